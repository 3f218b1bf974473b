/*
 * Shows a settings screen of switches and two-line rows for a watch face and sends each change out
 * through propagateConfigChange. A switch flip goes straight out under a fixed preference key.
 * Tapping a row opens a list activity with its own request code, and onActivityResult maps that
 * code back to a key, passes on the picked value and refreshes the row's description.
 * onSetDataFromPrefs fills every control from Prefs with defaults, and onHandleFeatureVisibility
 * shows or hides options according to the watch face style number. The description helpers only
 * change a row's text when the value maps to a known label.
 */
package bribevan.android.watchface.base.activity.config.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.DateFormatItem;

import java.util.List;

public class PremiumOtherConfigActivity extends BaseWearConfigActivity implements
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  @BindView(R.id.keepScreenAwakeConfig)
  TwoLineConfigItemLayout mKeepScreenAwakeConfig;

  @BindView(R.id.dateFormatConfig)
  TwoLineConfigItemLayout mDateFormatConfig;

  @BindView(R.id.launcherModeConfig)
  TwoLineConfigItemLayout mLauncherModeConfig;

  @BindView(R.id.flashLightConfig)
  TwoLineConfigItemLayout mFlashLightConfig;

  @BindView(R.id.dateTextSizeConfig)
  TwoLineConfigItemLayout mDateTextSizeConfig;

  @BindView(R.id.fitRoundingSwitch)
  Switch mFitRoundingSwitch;

  @BindView(R.id.appInfoSwitch)
  Switch mAppInfoSwitch;

  @BindView(R.id.smoothSecondSwitch)
  Switch mSmoothSecondSwitch;

  @BindView(R.id.animationEnabledSwitch)
  Switch mAnimationEnabledSwitch;

  @BindView(R.id.blackOuterRingSwitch)
  Switch mBlackOuterRingSwitch;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_config_premium_other);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
    // A cancelled or failed pick is ignored, so the setting and the row text stay as they were.
    if (resultCode == Activity.RESULT_OK) {
      getKeyFromIntent(dataIntent);
      int value = getIdFromIntent(dataIntent);
      // Stays null for an unknown request code; in that case mPrefsKey keeps whatever it already
      // held, and both are still passed to propagateConfigChange.
      Number newVal = null;
      switch (requestCode) {
        case 819:
          // screen time is stored in milliseconds
          long screenTime = value != 0 ? value * 1000 : value;
          mPrefsKey = "CONFIG_SCREEN_TIME_INTERVAL";
          // Picking the 15 item gives screenTime 15000, which is sent out, and setTime(15000)
          // divides back to 15 to choose the label.
          setTime((int) screenTime);
          newVal = screenTime;
          break;
        case 820:
          newVal = value;
          mPrefsKey = "KEY_CONFIG_DATE_FORMAT";
          setDateFormat(value);
          break;
        case 821:
          newVal = value;
          mPrefsKey = "KEY_CONFIG_LAUNCHER_MODE";
          setLMDesc(mLauncherModeConfig, value);
          break;
        case 822:
          newVal = value;
          mPrefsKey = "KEY_CONFIG_FLASH_LIGHT_BLINK_RATE";
          setSpeedDescByVal(mFlashLightConfig, value);
          break;
        case 823:
          newVal = value;
          mPrefsKey = "KEY_CONFIG_DATE_TEXT_SIZE";
          setSizeDesc(mDateTextSizeConfig, value);
          break;
        default:
          break;
      }
      // One call serves all five cases, so each case only has to set mPrefsKey and newVal.
      propagateConfigChange(mPrefsKey, newVal);
    }
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Reference comparison against the bound switches chooses the key; a switch not in this chain
    // is ignored.
    if (buttonView == mFitRoundingSwitch) {
      propagateConfigChange("KEY_CONFIG_FIT_ROUNDING_ENABLED", buttonView.isChecked());
    } else if (buttonView == mAppInfoSwitch) {
      propagateConfigChange("KEY_CONFIG_EXTENDED_CUSTOM_RUN", buttonView.isChecked());
    } else if (buttonView == mSmoothSecondSwitch) {
      propagateConfigChange("CONFIG_SMOOTH_SECOND", buttonView.isChecked());
    } else if (buttonView == mAnimationEnabledSwitch) {
      propagateConfigChange("CONFIG_ENABLE_ANIMATIONS", buttonView.isChecked());
    } else if (buttonView == mBlackOuterRingSwitch) {
      propagateConfigChange("KEY_CONFIG_SHOW_OUTER_RING", buttonView.isChecked());
    }
  }

  /**
   * The generated binding wires these five rows to this method through a debouncing listener. Each
   * request code used here must match a case in onActivityResult, or the picked value is not
   * stored under the right key.
   */
  @Override
  @OnClick({
      R.id.keepScreenAwakeConfig,
      R.id.dateFormatConfig,
      R.id.launcherModeConfig,
      R.id.flashLightConfig,
      R.id.dateTextSizeConfig,
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.keepScreenAwakeConfig:
        runPostDelayedActivity(ScreenTimeConfigListActivity.class, 0, true,
            819);
        break;
      case R.id.dateFormatConfig:
        runPostDelayedActivity(DateFormatConfigListActivity.class, 0, true,
            820);
        break;
      case R.id.launcherModeConfig:
        runPostDelayedActivity(LauncherModeConfigListActivity.class, 0, true,
            821);
        break;
      case R.id.flashLightConfig:
        runPostDelayedActivity(FlashlightRateConfigListActivity.class, 0, true,
            822);
        break;
      case R.id.dateTextSizeConfig:
        runPostDelayedActivity(DateTextSizeConfigListActivity.class, 0, true,
            823);
        break;
      default:
        break;
    }
  }

  @Override
  protected void onSetDataFromPrefs() {
    super.onSetDataFromPrefs();

    // The keys read here must match the ones written in onCheckedChanged and onActivityResult, or
    // the controls will not reflect saved changes.
    mFitRoundingSwitch.setChecked(
        Prefs.getBoolean("KEY_CONFIG_FIT_ROUNDING_ENABLED", true));

    mAppInfoSwitch.setChecked(
        Prefs.getBoolean("KEY_CONFIG_EXTENDED_CUSTOM_RUN", true));

    mSmoothSecondSwitch.setChecked(
        Prefs.getBoolean("CONFIG_SMOOTH_SECOND",
            Const.DEFAULT_CLASSIC_SMOOTH_SECOND));

    mAnimationEnabledSwitch.setChecked(
        Prefs.getBoolean("CONFIG_ENABLE_ANIMATIONS", Const.IS_ANIMATION_ENABLED));

    mBlackOuterRingSwitch.setChecked(
        Prefs.getBoolean("KEY_CONFIG_SHOW_OUTER_RING", true));

    // Screen time is stored as a long in milliseconds and cast to int; setTime then converts it
    // back to seconds.
    setTime((int) Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", 0));

    setDateFormat(Prefs.getInt("KEY_CONFIG_DATE_FORMAT",
        Const.getDefaultDateFormat(getContextId())));

    // Defaults to mode 1, which setLMDesc shows as the 3x2 grid label.
    setLMDesc(mLauncherModeConfig,
        Prefs.getInt("KEY_CONFIG_LAUNCHER_MODE", 1));

    setSpeedDescByVal(mFlashLightConfig,
        Prefs.getInt("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 500));

    setSizeDesc(mDateTextSizeConfig,
        Prefs.getInt("KEY_CONFIG_DATE_TEXT_SIZE", 1));
  }

  @Override
  protected void onInitListeners() {
    super.onInitListeners();

    mFitRoundingSwitch.setOnCheckedChangeListener(this);
    mAppInfoSwitch.setOnCheckedChangeListener(this);
    mSmoothSecondSwitch.setOnCheckedChangeListener(this);
    mAnimationEnabledSwitch.setOnCheckedChangeListener(this);
    mBlackOuterRingSwitch.setOnCheckedChangeListener(this);
  }

  @Override
  protected void onHandleFeatureVisibility(int watchFaceStyle) {
    super.onHandleFeatureVisibility(watchFaceStyle);

    // Starts with only the date format row shown, then turns on extras for particular styles.
    int visibilityOuterRing = View.GONE;
    int visibilitySmooth = View.GONE;
    int visibilityAnimation = View.GONE;
    int visibilityDateSize = View.GONE;
    int visibilityDateFormat = View.VISIBLE;

    // options shown depend on the watch face style
    switch (watchFaceStyle) {
      // Style 7 adds date text size; style 8 adds smooth second, animations and the outer ring;
      // style 22 hides the date format. The listed styles from 10 to 25 keep the defaults. Any
      // other number, such as 3, 9 or 14, falls to default and also shows smooth second.
      case 7:
        visibilityDateSize = View.VISIBLE;
        break;
      case 8:
        visibilitySmooth = View.VISIBLE;
        visibilityAnimation = View.VISIBLE;
        visibilityOuterRing = View.VISIBLE;
        break;
      case 22:
        visibilityDateFormat = View.GONE;
        break;
      case 10:
      case 11:
      case 12:
      case 13:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 23:
      case 24:
      case 25:
        break;
      default:
        visibilitySmooth = View.VISIBLE;
        break;
    }

    mDateFormatConfig.setVisibility(visibilityDateFormat);
    mSmoothSecondSwitch.setVisibility(visibilitySmooth);
    mAnimationEnabledSwitch.setVisibility(visibilityAnimation);
    mBlackOuterRingSwitch.setVisibility(visibilityOuterRing);
    mDateTextSizeConfig.setVisibility(visibilityDateSize);

    mBlackOuterRingSwitch.setText(getString(R.string.config_other_black_outer_ring));
    mFitRoundingSwitch.setVisibility(View.GONE); // not available
  }

  /**
   * Text comes from getSize in the base class; a null layout is skipped.
   */
  private void setSizeDesc(TwoLineConfigItemLayout layout, int val) {
    if (layout != null) {
      layout.setDesc(getSize(val));
    }
  }

  /**
   * Text comes from getRate in the base class; a null layout is skipped.
   */
  private void setSpeedDescByVal(TwoLineConfigItemLayout layout, int val) {
    if (layout != null) {
      layout.setDesc(getRate(val));
    }
  }

  /**
   * Only modes 1 and 2 have labels; any other mode leaves the row's previous description in place.
   */
  private void setLMDesc(TwoLineConfigItemLayout layout, int mode) {
    if (layout != null) {
      String modeDesc = null;
      switch (mode) {
        case 1:
          modeDesc = getString(R.string.config_other_launcher_grid_32);
          break;
        case 2:
          modeDesc = getString(R.string.config_other_launcher_grid_22);
          break;
      }
      if (!TextUtils.isEmpty(modeDesc)) {
        layout.setDesc(modeDesc);
      }
    }
  }

  /**
   * Searches getDateFormatList in order for the item whose id equals format, skipping null
   * entries. The first match's example text becomes the description, and no match leaves the row
   * unchanged.
   */
  private void setDateFormat(int format) {
    List<DateFormatItem> list = getDateFormatList();
    String formatDesc = null;
    for (int i = 0; i < list.size(); i++) {
      DateFormatItem dFormatItem = list.get(i);
      if (dFormatItem != null) {
        int itemId = dFormatItem.getId();
        if (itemId == format) {
          formatDesc = dFormatItem.getDateExample();
          break;
        }
      }
    }

    if (!TextUtils.isEmpty(formatDesc)) {
      mDateFormatConfig.setDesc(formatDesc);
    }
  }

  /**
   * Takes milliseconds and converts them to whole seconds, so both 15000 and 15999 become 15. Only
   * 0, 5, 7, 10, 15, 20 and 25 seconds have labels, matching the ids offered by
   * ScreenTimeConfigListActivity. A stored 12000 leaves the row's text as it was.
   */
  private void setTime(int timeInterval) {
    timeInterval = timeInterval != 0 ? timeInterval / 1000 : timeInterval;
    String timeDesc = null;
    switch (timeInterval) {
      case 0:
        timeDesc = getString(R.string.time_0);
        break;
      case 5:
        timeDesc = getString(R.string.time_5);
        break;
      case 7:
        timeDesc = getString(R.string.time_7);
        break;
      case 10:
        timeDesc = getString(R.string.time_10);
        break;
      case 15:
        timeDesc = getString(R.string.time_15);
        break;
      case 20:
        timeDesc = getString(R.string.time_20);
        break;
      case 25:
        timeDesc = getString(R.string.time_25);
        break;
    }

    if (!TextUtils.isEmpty(timeDesc)) {
      mKeepScreenAwakeConfig.setDesc(timeDesc);
    }
  }

}
