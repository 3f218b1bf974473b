/*
 * Shows one seek bar that edits a single integer level kept in Prefs, with mId choosing which
 * setting it edits. onInitViews maps mId to a prefs key, default, maximum and offset. It sizes the
 * bar to max minus offset and attaches a listener that adds the offset back and passes the level
 * to propagateConfigChange. onSetDataFromPrefs reads the stored level, or the default, and
 * subtracts the offset to place the thumb, so it depends on the values onInitViews picks.
 */
package bribevan.android.watchface.base.activity.config;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.shared.Const;

public class BrightnessConfigActivity extends BaseWearConfigActivity {
    /**
     * Level used when nothing is stored under the key; it stays 0 if mId matches no case.
     */
    private int mDefaultLevel;
    private int mMaxLevel;
    /**
     * Lowest level; progress starts at 0, so stored level = progress + offset.
     */
    private int mOffsetLevel;
    @BindView(R.id.titleLayout)
    ActivityTitleLayout mTitleLayout;
    @BindView(R.id.brightnessSeekBar)
    AppCompatSeekBar mSeekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_brightness);
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        if (!TextUtils.isEmpty(mPrefsKey)) {
            // Case 1 example: with nothing stored this reads default 1, minus offset 1, so the
            // thumb sits at 0.
            mSeekBar.setProgress(Prefs.getInt(mPrefsKey, mDefaultLevel) - mOffsetLevel);
        }
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Cases 4 to 7 share one key and max, so they read and write the same stored value and
        // differ only in title and description.
        switch (mId) {
            case 1: {
                mTitle = getString(R.string.config_night_mode_interactive_level);
                mPrefsKey = "KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE";
                mDefaultLevel = 1;
                mMaxLevel = 5;
                mOffsetLevel = 1;
                break;
            }
            // Cases 2 and 3 show the same title but store under different keys.
            case 2: {
                mTitle = getString(R.string.config_night_mode_ambient_level);
                mPrefsKey = "KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE_AMBIENT";
                mDefaultLevel = 11;
                mMaxLevel = 11;
                mOffsetLevel = 1;
                break;
            }
            case 3: {
                mTitle = getString(R.string.config_night_mode_ambient_level);
                mPrefsKey = "KEY_CONFIG_BRIGHTNESS_LEVEL_AMBIENT";
                mDefaultLevel = 11;
                mMaxLevel = 11;
                mOffsetLevel = 1;
                break;
            }
            case 4: {
                mTitle = getString(R.string.config_christmas_indicator);
                mPrefsKey = "KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL";
                mDefaultLevel = 10;
                mMaxLevel = 10;
                mOffsetLevel = 0;
                break;
            }
            case 5: {
                mDesc = getString(R.string.config_rw_item_transparency_desc);
                mTitle = getString(R.string.config_rw_item_transparency_title);
                mPrefsKey = "KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL";
                mDefaultLevel = 10;
                mMaxLevel = 10;
                mOffsetLevel = 0;
                break;
            }
            case 6:
            case 7: {
                mTitle = getString(R.string.config_christmas_indicator);
                mPrefsKey = "KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL";
                // Unlike cases 4 and 5, the default is not fixed but comes from Const for the
                // current context id.
                mDefaultLevel = Const.getDefaultIndicatorTransparencyLevel(getContextId());
                mMaxLevel = 10;
                mOffsetLevel = 0;
                break;
            }
            // An unknown mId leaves all three levels at 0, so the bar gets max 0, and the key
            // keeps whatever value it held before.
            default:
        }
        mTitleLayout.setTitle(mTitle);
        mTitleLayout.setDesc(mDesc);
        // Case 1: max 5 minus offset 1 gives progress 0 to 4, which maps to levels 1 to 5; cases 4
        // to 7 use offset 0, so progress equals the level, 0 to 10.
        mSeekBar.setMax(mMaxLevel - mOffsetLevel);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so a change made by setProgress in onSetDataFromPrefs
                // is propagated as well.
                if (!TextUtils.isEmpty(mPrefsKey)) {
                    int level = getBrightnessLevelByProgress(progress);
                    propagateConfigChange(mPrefsKey, level);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Inverse of the subtraction in onSetDataFromPrefs; progress 4 with offset 1 gives level 5.
     */
    private int getBrightnessLevelByProgress(int progress) {
        return progress + mOffsetLevel;
    }
}
