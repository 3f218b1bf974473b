package bribevan.android.watchface.base.activity.config.hand;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;

/**
 * Edits the hand transparency level with a seek bar and propagates each change under mPrefsKey.
 */
public class TransparencyLevelConfigActivity extends BaseWearConfigActivity {

  @BindView(R.id.brightnessSeekBar) AppCompatSeekBar mSeekBar;

  /**
   * Transparency level
   */
  private int mDefaultLevel;
  private int mMaxLevel;
  private int mOffsetLevel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_config_hand_transparency);
  }

  @Override
  protected void onSetDataFromPrefs() {
    super.onSetDataFromPrefs();
    // The stored level is shifted down by the offset to give the bar position; with the default 10
    // the bar starts full.
    mSeekBar.setProgress(Prefs.getInt(mPrefsKey, mDefaultLevel) - mOffsetLevel);
  }

  @Override
  protected void onInitListeners() {
    super.onInitListeners();
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();

    mPrefsKey = "KEY_CONFIG_HAND_TRANSPARENCY_LEVEL";
    mDefaultLevel = 10;
    mMaxLevel = 10;
    mOffsetLevel = 0;

    // Levels run from 0 to 10, the steps BaseConfigManager.setTransparencyLevel maps to an alpha,
    // so every bar position maps to a valid level.
    mSeekBar.setMax(mMaxLevel - mOffsetLevel);
    mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes are propagated only when a prefs key is set; this also fires for programmatic
        // setProgress, not just user drags.
        if (!TextUtils.isEmpty(mPrefsKey)) {
          int level = getLevel(progress);
          propagateConfigChange(mPrefsKey, level);
        }
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
  }

  /**
   * Converts a bar position to a level; with no offset, position 10 gives level 10.
   */
  private int getLevel(int progress) {
    return progress + mOffsetLevel;
  }
}
