package bribevan.android.watchface.base.activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;

import butterknife.BindView;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;

/**
 * Settings screen for the watch face: every switch and radio button here writes one config key
 * through updateConfigData, and some also refresh dependent parts of the screen. Many widgets used
 * in onCheckedChanged are not bound in this class and come from BaseAppFeaturesActivity.
 */
public class ConfigActivity extends BaseAppFeaturesActivity
    implements
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    ValueChangeThrottler.OnValueChangedFinishedListener,
    App.DeviceInfoReceivedListener {

  @BindView(R.id.numbersPureRb) RadioButton mNumbersPureRb;
  @BindView(R.id.numbersMinuteRb)
  RadioButton mNumbersMinuteRb;
  @BindView(R.id.numbersHourRb) RadioButton mNumbersHourRb;
  @BindView(R.id.numbersWhiteRb) RadioButton mNumbersWhiteRb;
  @BindView(R.id.numbersAccentRb) RadioButton mNumbersAccentRb;

  @BindView(R.id.markerAccentRb) RadioButton mMarkerAccentRb;
  @BindView(R.id.markerWhiteRb) RadioButton mMarkerWhiteRb;
  @BindView(R.id.markerBlackRb) RadioButton mMarkerBlackRb;

  @BindView(R.id.launcherType22Rb) RadioButton mLauncherType22Rb;
  @BindView(R.id.launcherType32Rb) RadioButton mLauncherType32Rb;

  @BindView(R.id.handBlackRb) RadioButton mHandBlackRb;
  @BindView(R.id.handWhiteRb) RadioButton mHandWhiteRb;
  @BindView(R.id.handAccentRb) RadioButton mHandAccentRb;

  @BindView(R.id.celsiusRadioButton)
  RadioButton mCelsiusRb;
  @BindView(R.id.fahrenheitRadioButton) RadioButton mFahrenheitRb;
  @BindView(R.id.metricRadioButton) RadioButton mMetricRb;
  @BindView(R.id.imperialRadioButton) RadioButton mImperialRb;

  @BindView(R.id.secondsBlackRb) RadioButton mSecondsBlackRb;
  @BindView(R.id.secondsAccentRb) RadioButton mSecondsAccentRb;

  @BindView(R.id.handOuterDKGrayRb) RadioButton mHandOuterDKGrayRb;
  @BindView(R.id.handOuterLTGrayRb) RadioButton mHandOuterLTGrayRb;
  @BindView(R.id.handOuterWhiteRb) RadioButton mHandOuterWhiteRb;

  @BindView(R.id.blinkNormalRb) RadioButton mBlinkNormalRb;
  @BindView(R.id.blinkFastRb) RadioButton mBlinkFastRb;
  @BindView(R.id.blinkSlowRb) RadioButton mBlinkSlowRb;

  @BindView(R.id.markerStyle1Rb) RadioButton mMarkerStyle1Rb;
  @BindView(R.id.markerStyle2Rb) RadioButton mMarkerStyle2Rb;
  @BindView(R.id.markerStyle3Rb) RadioButton mMarkerStyle3Rb;
  @BindView(R.id.markerStyle4Rb) RadioButton mMarkerStyle4Rb;
  @BindView(R.id.markerStyle5Rb) RadioButton mMarkerStyle5Rb;

  @BindView(R.id.appInfoUninstallSwitch) Switch mAppInfoUninstallSwitch;
  @BindView(R.id.bolderFontSwitch) Switch mBolderFontSwitch;
  @BindView(R.id.darkBgColorAmbientSwitch) Switch mDarkBgColorAmbientSwitch;
  @BindView(R.id.enableAutoLockSwitch) Switch mEnableAutoLockSwitch;
  @BindView(R.id.enableHandsShadowSwitch) Switch mEnableHandsShadowSwitch;
  @BindView(R.id.enableQaLeftSwitch) Switch mEnableQaLeftSwitch;
  @BindView(R.id.enableQaMiddleSwitch) Switch mEnableQaMiddleSwitch;
  @BindView(R.id.enableQaRightSwitch) Switch mEnableQaRightSwitch;
  @BindView(R.id.enableTopShortcutSwitch) Switch mEnableTopShortcutSwitch;
  @BindView(R.id.enableFullHourSwitch) Switch mFullHourEnableSwitch;
  @BindView(R.id.fullHourSoundSwitch) Switch mFullHourSoundSwitch;
  @BindView(R.id.fullHourVibrationSwitch) Switch mFullHourVibrationSwitch;
  @BindView(R.id.languageEnableTranslationSwitch) Switch mLanguageEnableTranslationSwitch;
  @BindView(R.id.enableLostConnSwitch) Switch mLostConnEnableSwitch;
  @BindView(R.id.lostConnVibrationNmSwitch) Switch mLostConnVibrationNmSwitch;
  @BindView(R.id.lostConnVibrationSwitch) Switch mLostConnVibrationSwitch;
  @BindView(R.id.lostConnWithNotificationSwitch) Switch mLostConnWithNotificationSwitch;
  @BindView(R.id.renderNoDataSwitch) Switch mRenderNoDataSwitch;
  @BindView(R.id.safeAccentColorSwitch) Switch mSafeAccentColorSwitch;

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The base class sees every toggle first, so widgets it handles itself still reach it even
    // when no branch below matches.
    super.onCheckedChanged(button, isChecked);

    // Radio buttons fire once for the button being unchecked and once for the one being checked.
    // The isChecked test keeps each group from writing its value twice, and keeps the deselected
    // button from overwriting the new choice.
    if (button == mFahrenheitRb && isChecked) {
      // Temperature unit: false selects Fahrenheit and true selects Celsius, so this flag must
      // stay paired with the matching button.
      handleUnit(false);

    } else if (button == mCelsiusRb && isChecked) {
      handleUnit(true);

    } else if (button == mImperialRb && isChecked) {
      // Speed unit uses the same convention: false is imperial and true is metric.
      handleSpeedUnit(false);

    } else if (button == mMetricRb && isChecked) {
      handleSpeedUnit(true);

    } else if (button == mShowLeftIndicatorSwitch) {
      // The visibility handling runs before the key is written, so the screen updates even if
      // saving is slow.
      handleShowIndicator(mShowLeftIndicatorSwitch,
                          mShowLeftIndicatorSwitch.isChecked());
      updateConfigData("KEY_CONFIG_SHOW_LEFT_INDICATOR",
                       mShowLeftIndicatorSwitch.isChecked());

    } else if (button == mShowMidIndicatorSwitch) {
      handleShowIndicator(mShowMidIndicatorSwitch,
                          mShowMidIndicatorSwitch.isChecked());
      updateConfigData("KEY_CONFIG_SHOW_MID_INDICATOR",
                       mShowMidIndicatorSwitch.isChecked());

    } else if (button == mShowRightIndicatorSwitch) {
      handleShowIndicator(mShowRightIndicatorSwitch,
                          mShowRightIndicatorSwitch.isChecked());
      updateConfigData("KEY_CONFIG_SHOW_RIGHT_INDICATOR",
                       mShowRightIndicatorSwitch.isChecked());

    } else if (button == mShowTouchFeedbackSwitch) {
      updateConfigData("KEY_CONFIG_ENABLE_TOUCH_FEEDBACK",
                       mShowTouchFeedbackSwitch.isChecked());

    } else if (button == mShowGrayScaleColorBgSwitch) {
      updateConfigData("KEY_CONFIG_ENABLE_GRAYSCALE_FOR_OLED",
                       mShowGrayScaleColorBgSwitch.isChecked());

    } else if (button == mNumbersPureRb && isChecked) {
      handleNumbersType(button);

    } else if (button == mNumbersMinuteRb && isChecked) {
      handleNumbersType(button);

    } else if (button == mNumbersHourRb && isChecked) {
      handleNumbersType(button);

    } else if (button == mSmoothSecondSwitch) {
      updateConfigData("CONFIG_SMOOTH_SECOND", mSmoothSecondSwitch.isChecked());

    } else if (button == mShowGradientSwitch) {
      // Here the gradient handler is given true. The true-black branch below calls the same
      // handler with false, so the flag tells the handler which control caused the call.
      handleShowGradient(true);

    } else if (button == mHandBlackRb && isChecked) {
      handleHandType(button);

    } else if (button == mHandWhiteRb && isChecked) {
      handleHandType(button);

    } else if (button == mHandAccentRb && isChecked) {
      handleHandType(button);

    } else if (button == mLauncherType22Rb && isChecked) {
      // Launcher mode values do not follow button order: the 22 button stores 2 and the 32 button
      // stores 1. Anything that reads KEY_CONFIG_LAUNCHER_MODE has to use the same mapping.
      updateConfigData("KEY_CONFIG_LAUNCHER_MODE", 2);

    } else if (button == mLauncherType32Rb && isChecked) {
      updateConfigData("KEY_CONFIG_LAUNCHER_MODE", 1);

    } else if (button == mShowDigitalTimeSwitch) {
      handleShowDigitalTime(mShowDigitalTimeSwitch.isChecked());
      updateConfigData("KEY_CONFIG_SHOW_DIGITAL_CLOCK",
                       mShowDigitalTimeSwitch.isChecked());

    } else if (button == mShowDigitalDateSwitch) {
      handleShowDate(mShowDigitalDateSwitch.isChecked());
      updateConfigData("KEY_CONFIG_SHOW_DATE",
                       mShowDigitalDateSwitch.isChecked());

    } else if (button == mEnableHandsShadowSwitch) {
      updateConfigData("KEY_CONFIG_ENABLE_HANDS_SHADOW",
                       mEnableHandsShadowSwitch.isChecked());

    } else if (button == mNumbersWhiteRb && isChecked) {
      handleNumbersColorType(button);

    } else if (button == mNumbersAccentRb && isChecked) {
      handleNumbersColorType(button);

    } else if (button == mMarkerAccentRb && isChecked) {
      handleMarkerColorType(button);

    } else if (button == mMarkerWhiteRb && isChecked) {
      handleMarkerColorType(button);

    } else if (button == mMarkerBlackRb && isChecked) {
      handleMarkerColorType(button);

    } else if (button == mSecondsBlackRb && isChecked) {
      handleSecondsColor(button);

    } else if (button == mSecondsWhiteRb && isChecked) {
      handleSecondsColor(button);

    } else if (button == mSecondsAccentRb && isChecked) {
      handleSecondsColor(button);

    } else if (button == mHandOuterDKGrayRb && isChecked) {
      handleHandsOuterColor(button);

    } else if (button == mHandOuterLTGrayRb && isChecked) {
      handleHandsOuterColor(button);

    } else if (button == mHandOuterWhiteRb && isChecked) {
      handleHandsOuterColor(button);

    } else if (button == mShowWatchHandsSwitch) {
      // For watch hands the key is written before the view is refreshed, which is the reverse of
      // the indicator branches. The handler may read the stored setting.
      updateConfigData("KEY_CONFIG_SHOW_WATCH_HANDS",
                       mShowWatchHandsSwitch.isChecked());
      handleShowWatchHand(mShowWatchHandsSwitch.isChecked());

    } else if (button == mTimeTopRb && isChecked) {
      // Time position uses 1 for top and 2 for center. The ambient variant below uses the same
      // pair of values under its own key.
      updateConfigData("KEY_CONFIG_TIME_POSITION", 1);

    } else if (button == mTimeCenterRb && isChecked) {
      updateConfigData("KEY_CONFIG_TIME_POSITION", 2);

    } else if (button == mShowWatchHandsAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_SHOW_WATCH_HANDS",
                       mShowWatchHandsAmbientSwitch.isChecked());
      // The ambient contrast panel depends on the ambient watch hands setting, so it is refreshed
      // right after that setting is saved.
      handleShowAmbientContrastHandsPanel();

    } else if (button == mShowDigitalDateAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_SHOW_DATE",
                       mShowDigitalDateAmbientSwitch.isChecked());

    } else if (button == mShowDigitalTimeAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_SHOW_DIGITAL_CLOCK",
                       mShowDigitalTimeAmbientSwitch.isChecked());

    } else if (button == mShowLeftIndicatorAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR",
                       mShowLeftIndicatorAmbientSwitch.isChecked());

    } else if (button == mShowMidIndicatorAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR",
                       mShowMidIndicatorAmbientSwitch.isChecked());

    } else if (button == mShowRightIndicatorAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR",
                       mShowRightIndicatorAmbientSwitch.isChecked());

    } else if (button == mShowShortcutsAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_SHOW_TOP_SHORTCUTS",
                       mShowShortcutsAmbientSwitch.isChecked());

    } else if (button == mTimeTopAmbientRb && isChecked) {
      updateConfigData("KEY_CONFIG_AMBIENT_TIME_POSITION", 1);

    } else if (button == mTimeCenterAmbientRb && isChecked) {
      updateConfigData("KEY_CONFIG_AMBIENT_TIME_POSITION", 2);

    } else if (button == mUseTrueBlackSwitch) {
      // True black affects two other features. After the key is saved, the gradient option and the
      // marker style selection are updated so they stay consistent with it.
      updateConfigData("KEY_CONFIG_USE_TRUE_BLACK",
                       mUseTrueBlackSwitch.isChecked());
      handleShowGradient(false);
      handleMarkerStyleSelected();

    } else if (button == mBlinkNormalRb && isChecked) {
      // Blink rates are stored as numbers: normal is 500, fast is 250 and slow is 1000. A smaller
      // value means a faster blink.
      updateConfigData("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 500);

    } else if (button == mBlinkFastRb && isChecked) {
      updateConfigData("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 250);

    } else if (button == mBlinkSlowRb && isChecked) {
      updateConfigData("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 1000);

    } else if (button == mBolderFontSwitch) {
      updateConfigData("KEY_CONFIG_BOLDER_FONT_DATE",
                       mBolderFontSwitch.isChecked());

    } else if (button == mDarkBgColorAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_BG_COLOR_DARK",
                       mDarkBgColorAmbientSwitch.isChecked());

    } else if (button == mShowNumbersAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_SHOW_NUMBERS",
                       mShowNumbersAmbientSwitch.isChecked());

    } else if (button == mShowMarkersAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_SHOW_MARKERS",
                       mShowMarkersAmbientSwitch.isChecked());

    } else if (button == mShowGradientAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_SHOW_GRADIENT",
                       mShowGradientAmbientSwitch.isChecked());

    } else if (button == mTimezoneEnableForDigitalTimeSwitch) {
      updateConfigData("KEY_CONFIG_TIMEZONE_USE_FOR_DIGI_TIME",
                       mTimezoneEnableForDigitalTimeSwitch.isChecked());
      // The timezone switches are written first and then refresh their dependent options. The
      // label editor depends on the show-label setting, and the other options depend on whether
      // the timezone is used for the digital time.
      handleShowTimezoneOptions();

    } else if (button == mTimezoneShowLabelSwitch) {
      updateConfigData("KEY_CONFIG_TIMEZONE_SHOW_LABEL",
                       mTimezoneShowLabelSwitch.isChecked());
      handleShowTimezoneLabel();

    } else if (button == mTimezoneEditLabelSwitch) {
      updateConfigData("KEY_CONFIG_TIMEZONE_IS_CUSTOM_LABEL",
                       mTimezoneEditLabelSwitch.isChecked());
      handleEditTimezoneLabel();

    } else if (button == mTimezoneIgnoreDstSwitch) {
      updateConfigData("KEY_CONFIG_TIMEZONE_IGNORE_DST",
                       mTimezoneIgnoreDstSwitch.isChecked());

    } else if (button == mEnableQaLeftSwitch) {
      updateConfigData("KEY_CONFIG_QA_LEFT_ENABLED",
                       mEnableQaLeftSwitch.isChecked());
      // The left and right quick actions share one handler, identified by 2 for left and 3 for
      // right. The middle switch uses its own visibility handler instead.
      handleQaEnabled(2, false);

    } else if (button == mEnableQaRightSwitch) {
      updateConfigData("KEY_CONFIG_QA_RIGHT_ENABLED",
                       mEnableQaRightSwitch.isChecked());
      handleQaEnabled(3, false);

    } else if (button == mLanguageEnableTranslationSwitch) {
      updateConfigData("KEY_CONFIG_ENABLE_LOCALIZATION",
                       mLanguageEnableTranslationSwitch.isChecked());
      handleLanguageEnabled();

    } else if (button == mShowSecondsHandSwitch) {
      updateConfigData("KEY_CONFIG_SHOW_SECONDS_HANDS",
                       mShowSecondsHandSwitch.isChecked());
      handleShowSecondHand(mShowSecondsHandSwitch.isChecked());

    } else if (button == mMarkerStyle1Rb && isChecked) {
      // All five marker style buttons go to one handler, which tells them apart by the button
      // passed in.
      handleMarkerStyle(button);

    } else if (button == mMarkerStyle2Rb && isChecked) {
      handleMarkerStyle(button);

    } else if (button == mMarkerStyle3Rb && isChecked) {
      handleMarkerStyle(button);

    } else if (button == mMarkerStyle4Rb && isChecked) {
      handleMarkerStyle(button);

    } else if (button == mMarkerStyle5Rb && isChecked) {
      handleMarkerStyle(button);

    } else if (button == mSafeAccentColorSwitch) {
      updateConfigData("KEY_CONFIG_SAFE_ACCENT_COLOR",
                       mSafeAccentColorSwitch.isChecked());
      // The safe accent option can limit which accent colors are allowed, so the selection is
      // re-checked once the key is saved.
      handleSafeAccentColorSelected();

    } else if (button == mWatchHandsAmbientContrastSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_CONTRAST_WATCH_HAND",
                       mWatchHandsAmbientContrastSwitch.isChecked());

    } else if (button == mRenderNoDataSwitch) {
      updateConfigData("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED",
                       mRenderNoDataSwitch.isChecked());

    } else if (button == mAppInfoUninstallSwitch) {
      // This uninstall switch stores its value under KEY_CONFIG_EXTENDED_CUSTOM_RUN, not under a
      // key with a matching name.
      updateConfigData("KEY_CONFIG_EXTENDED_CUSTOM_RUN",
                       mAppInfoUninstallSwitch.isChecked());

    } else if (button == mFullHourEnableSwitch) {
      updateConfigData("KEY_CONFIG_FULL_HOUR_ENABLED",
                       mFullHourEnableSwitch.isChecked());
      // The full-hour enable, sound and vibration switches each re-run the same visibility
      // handler. This is because the sound and vibration sub-options depend on all three values.
      // The DND, NM and charger switches below only store their value.
      handleSoundVibrationBlockVisibility();

    } else if (button == mFullHourSoundSwitch) {
      updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED",
                       mFullHourSoundSwitch.isChecked());
      handleSoundVibrationBlockVisibility();

    } else if (button == mFullHourVibrationSwitch) {
      updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED",
                       mFullHourVibrationSwitch.isChecked());
      handleSoundVibrationBlockVisibility();

    } else if (button == mSoundDndSwitch) {
      updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED",
                       mSoundDndSwitch.isChecked());

    } else if (button == mSoundNmSwitch) {
      updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED",
                       mSoundNmSwitch.isChecked());

    } else if (button == mVibrationDndSwitch) {
      updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED",
                       mVibrationDndSwitch.isChecked());

    } else if (button == mVibrationNmSwitch) {
      updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED",
                       mVibrationNmSwitch.isChecked());

    } else if (button == mSoundChargerSwitch) {
      updateConfigData("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED",
                       mSoundChargerSwitch.isChecked());

    } else if (button == mVibrationChargerSwitch) {
      updateConfigData("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED",
                       mVibrationChargerSwitch.isChecked());

    } else if (button == mLostConnEnableSwitch) {
      updateConfigData("KEY_CONFIG_LOST_CONN_ENABLED",
                       mLostConnEnableSwitch.isChecked());
      // The lost-connection enable and vibration switches both refresh the lost-connection block.
      // The vibration NM and notification switches only store their value.
      handleLostConnBlockVisibility();

    } else if (button == mLostConnVibrationSwitch) {
      updateConfigData("KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED",
                       mLostConnVibrationSwitch.isChecked());
      handleLostConnBlockVisibility();

    } else if (button == mLostConnVibrationNmSwitch) {
      updateConfigData("KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED",
                       mLostConnVibrationNmSwitch.isChecked());

    } else if (button == mLostConnWithNotificationSwitch) {
      updateConfigData("KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION",
                       mLostConnWithNotificationSwitch.isChecked());

    } else if (button == mEnableQaMiddleSwitch) {
      updateConfigData("KEY_CONFIG_QA_MIDDLE_ENABLED",
                       mEnableQaMiddleSwitch.isChecked());
      handleMiddleQaVisibility();

    } else if (button == mEnableTopShortcutSwitch) {
      updateConfigData("KEY_CONFIG_SHOW_TOP_SHORTCUTS",
                       mEnableTopShortcutSwitch.isChecked());
      handleTopShortcutsVisibility();

    } else if (button == mEnableAutoLockSwitch) {
      updateConfigData("KEY_CONFIG_AUTO_LOCK_ENABLED",
                       mEnableAutoLockSwitch.isChecked());
      // The auto-lock enable and icon switches share one view refresh, so the auto-lock section
      // always reflects both values.
      handleAutoLockView();

    } else if (button == mShowAutoLockIconSwitch) {
      updateConfigData("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN",
                       mShowAutoLockIconSwitch.isChecked());
      handleAutoLockView();

    } else if (button == mShowMenuIconAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN",
                       mShowMenuIconAmbientSwitch.isChecked());

    } else if (button == mShowLeftSideQaIconAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED",
                       mShowLeftSideQaIconAmbientSwitch.isChecked());

    } else if (button == mShowRightSideQaIconAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED",
                       mShowRightSideQaIconAmbientSwitch.isChecked());
    }
  }
}
