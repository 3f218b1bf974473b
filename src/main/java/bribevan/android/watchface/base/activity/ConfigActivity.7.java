package bribevan.android.watchface.base.activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.Const;

/**
 * Settings screen that copies stored preferences into its widgets and shows or hides dependent
 * panels based on the switch states.
 */
public class ConfigActivity extends BaseAppFeaturesActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        ValueChangeThrottler.OnValueChangedFinishedListener,
        App.DeviceInfoReceivedListener {

    @BindView(R.id.appInfoUninstallSwitch)
    Switch mAppInfoUninstallSwitch;

    @BindView(R.id.blinkFastRb)
    RadioButton mBlinkFastRb;
    @BindView(R.id.blinkNormalRb)
    RadioButton mBlinkNormalRb;
    @BindView(R.id.blinkSlowRb)
    RadioButton mBlinkSlowRb;

    @BindView(R.id.bolderFontSwitch)
    Switch mBolderFontSwitch;

    @BindView(R.id.celsiusRadioButton)
    RadioButton mCelsiusRb;

    @BindView(R.id.darkBgColorAmbientSwitch)
    Switch mDarkBgColorAmbientSwitch;

    @BindView(R.id.enableAutoLockSwitch)
    Switch mEnableAutoLockSwitch;

    @BindView(R.id.enableHandsShadowSwitch)
    Switch mEnableHandsShadowSwitch;

    @BindView(R.id.enableQaMiddleSwitch)
    Switch mEnableQaMiddleSwitch;

    @BindView(R.id.enableTopShortcutSwitch)
    Switch mEnableTopShortcutSwitch;

    @BindView(R.id.fahrenheitRadioButton)
    RadioButton mFahrenheitRb;

    @BindView(R.id.enableFullHourSwitch)
    Switch mFullHourEnableSwitch;
    @BindView(R.id.fullHourSoundSwitch)
    Switch mFullHourSoundSwitch;
    @BindView(R.id.fullHourVibrationSwitch)
    Switch mFullHourVibrationSwitch;

    @BindView(R.id.imperialRadioButton)
    RadioButton mImperialRb;

    @BindView(R.id.indicatorSizeSpinner)
    Spinner mIndicatorSizeSpinner;

    @BindView(R.id.intervalSpinner)
    Spinner mIntervalSpinner;

    @BindView(R.id.languageEnableTranslationSwitch)
    Switch mLanguageEnableTranslationSwitch;

    @BindView(R.id.languageSupportedTv)
    TextView mLanguageSupportedTv;

    @BindView(R.id.launcherType22Rb)
    RadioButton mLauncherType22Rb;
    @BindView(R.id.launcherType32Rb)
    RadioButton mLauncherType32Rb;

    @BindView(R.id.enableLostConnSwitch)
    Switch mLostConnEnableSwitch;
    @BindView(R.id.lostConnVibrationNmSwitch)
    Switch mLostConnVibrationNmSwitch;
    @BindView(R.id.lostConnVibrationSwitch)
    Switch mLostConnVibrationSwitch;
    @BindView(R.id.lostConnWithNotificationSwitch)
    Switch mLostConnWithNotificationSwitch;

    @BindView(R.id.metricRadioButton)
    RadioButton mMetricRb;

    @BindView(R.id.renderNoDataSwitch)
    Switch mRenderNoDataSwitch;

    @BindView(R.id.safeAccentColorSwitch)
    Switch mSafeAccentColorSwitch;

    @BindView(R.id.screenTimeSpinner)
    Spinner mScreenTimeSpinner;

    @BindView(R.id.shortcutSizeSpinner)
    Spinner mShortcutSizeSpinner;

    @BindView(R.id.showAutoLockIconSwitch)
    Switch mShowAutoLockIconSwitch;

    @BindView(R.id.showDigitalDateAmbientSwitch)
    Switch mShowDigitalDateAmbientSwitch;

    @BindView(R.id.showDigitalDateSwitch)
    Switch mShowDigitalDateSwitch;

    @BindView(R.id.showDigitalTimeAmbientSwitch)
    Switch mShowDigitalTimeAmbientSwitch;

    @BindView(R.id.showDigitalTimeSwitch)
    Switch mShowDigitalTimeSwitch;

    @BindView(R.id.showGradientAmbientSwitch)
    Switch mShowGradientAmbientSwitch;

    @BindView(R.id.showGradientSwitch)
    Switch mShowGradientSwitch;

    @BindView(R.id.showGrayScaleColorBgSwitch)
    Switch mShowGrayScaleColorBgSwitch;

    @BindView(R.id.showLeftIndicatorAmbientSwitch)
    Switch mShowLeftIndicatorAmbientSwitch;

    @BindView(R.id.showLeftIndicatorSwitch)
    Switch mShowLeftIndicatorSwitch;

    @BindView(R.id.showLeftSideQaIconAmbientSwitch)
    Switch mShowLeftSideQaIconAmbientSwitch;

    @BindView(R.id.showMarkersAmbientSwitch)
    Switch mShowMarkersAmbientSwitch;

    @BindView(R.id.showMenuIconAmbientSwitch)
    Switch mShowMenuIconAmbientSwitch;

    @BindView(R.id.showMidIndicatorAmbientSwitch)
    Switch mShowMidIndicatorAmbientSwitch;

    @BindView(R.id.showMidIndicatorSwitch)
    Switch mShowMidIndicatorSwitch;

    @Override
    protected void onSetDataFromPrefs() {
        // The superclass fills its own widgets first. Several handle* calls below read switches
        // whose state may be set there, such as the true black, smooth second and touch feedback
        // switches.
        super.onSetDataFromPrefs();
        mShowGradientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_GRADIENT", true));
        mUseTrueBlackSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_USE_TRUE_BLACK", Const.getDefaultUseTrueBlack(2)));
        mFullHourEnableSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_ENABLED", false));
        mFullHourVibrationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED", true));
        mFullHourSoundSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED", true));
        mSoundDndSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED", true));
        mSoundNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED", true));
        mSoundChargerSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED", true));
        mVibrationDndSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED", true));
        mVibrationNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED", true));
        mVibrationChargerSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED", true));
        // This must run after all full hour switches are set, because it decides visibility from
        // their checked state.
        handleSoundVibrationBlockVisibility();

        mLostConnVibrationNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED", true));
        mLostConnVibrationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED", true));
        mLostConnEnableSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_ENABLED", false));
        mLostConnWithNotificationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION", true));
        // Runs after the enable and vibration switches are set, since both decide which lost
        // connection rows are shown.
        handleLostConnBlockVisibility();

        mEnableAutoLockSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AUTO_LOCK_ENABLED", false));
        mShowAutoLockIconSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN", true));
        // Placed after both auto lock switches so the view reflects their stored state.
        handleAutoLockView();

        mShowMenuIconAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN", true));
        mShowLeftSideQaIconAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED", false));
        mShowRightSideQaIconAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED", false));

        mEnableQaMiddleSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_QA_MIDDLE_ENABLED", true));
        // The middle quick action panel follows the switch just set. Moving this call above the
        // setChecked would show the previous state.
        handleMiddleQaVisibility();

        mEnableTopShortcutSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_TOP_SHORTCUTS", true));
        // The top shortcut panel follows the switch just set, so the order matters here too.
        handleTopShortcutsVisibility();

        mSafeAccentColorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SAFE_ACCENT_COLOR", true));
        // Marks the stored accent color as selected. The false argument is passed through to
        // handleSelected.
        handleSelected(getAccentViewByIndex(getSelectedAccentColorIndex()), false);

        mShowGradientAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_GRADIENT", true));
        mSmoothSecondSwitch.setChecked(Prefs.getBoolean("CONFIG_SMOOTH_SECOND", Const.DEFAULT_CLASSIC_SMOOTH_SECOND));

        handleNumbersTypeSelected();
        handleMarkerColorTypeSelected();
        handleNumbersColorTypeSelected();
        handleHandOuterColorSelected();
        handleTimeZoneLabelText(false, null);
        handleSafeAccentColorPanel();

        // Stored in a local so the same value is used when the timezone options below are
        // evaluated.
        boolean ignoreDst = Prefs.getBoolean("KEY_CONFIG_TIMEZONE_IGNORE_DST", false);
        mTimezoneIgnoreDstSwitch.setChecked(ignoreDst);
        handleShowTimezoneOptions();
        handleShowTimezoneLabel();
        handleEditTimezoneLabel();

        mLanguageEnableTranslationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_LOCALIZATION", false));
        handleLanguageEnabled();
        // The supported language list is formatted into the string resource placeholder.
        mLanguageSupportedTv.setText(getString(R.string.language_options_currently_supported,
                Const.getSupportedLanguages(2)));

        handleQaEnabled(2, true);
        handleQaEnabled(3, true);
        handleLocationTypeSelected();

        mEnableHandsShadowSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_HANDS_SHADOW", true));
        mShowDigitalTimeSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_DIGITAL_CLOCK", true));
        // Passes the state just loaded instead of re-reading the preference, so the view and the
        // switch stay consistent.
        handleShowDigitalTime(mShowDigitalTimeSwitch.isChecked());
        mShowDigitalDateSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_DATE", true));
        handleShowDate(mShowDigitalDateSwitch.isChecked());
        mShowWatchHandsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_WATCH_HANDS", true));
        mShowSecondsHandSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_SECONDS_HANDS", true));
        // Called after both the hands and seconds hand switches are set, so it sees both stored
        // values.
        handleShowWatchHand(mShowWatchHandsSwitch.isChecked());
        handleNightModeAutomaticSelected();

        mShowWatchHandsAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_WATCH_HANDS", true));
        mShowDigitalDateAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_DATE", true));
        mShowDigitalTimeAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_DIGITAL_CLOCK", true));
        // Runs after the three ambient switches above are set, since the contrast panel is shown
        // based on them.
        handleShowAmbientContrastHandsPanel();

        mShowLeftIndicatorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR", true));
        mShowMidIndicatorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR", true));
        mShowRightIndicatorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR", true));
        mShowShortcutsAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_TOP_SHORTCUTS", true));
        mDarkBgColorAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_BG_COLOR_DARK", true));
        mShowMarkersAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_MARKERS", true));
        mShowNumbersAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_NUMBERS", true));
        mBolderFontSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_BOLDER_FONT_DATE", false));
        mWatchHandsAmbientContrastSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_CONTRAST_WATCH_HAND", false));
        mRenderNoDataSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED", true));
        mAppInfoUninstallSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_EXTENDED_CUSTOM_RUN", true));

        mShowLeftIndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_LEFT_INDICATOR", true));
        // Each indicator is handled right after its own switch is set, so each call sees that
        // indicator's stored state.
        handleShowIndicator(mShowLeftIndicatorSwitch, mShowLeftIndicatorSwitch.isChecked());
        mShowMidIndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_MID_INDICATOR", true));
        handleShowIndicator(mShowMidIndicatorSwitch, mShowMidIndicatorSwitch.isChecked());
        mShowRightIndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_RIGHT_INDICATOR", true));
        handleShowIndicator(mShowRightIndicatorSwitch, mShowRightIndicatorSwitch.isChecked());

        mShowTouchFeedbackSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_TOUCH_FEEDBACK",
                Const.DEFAULT_ENABLE_TOUCH_FEEDBACK));
        mShowGrayScaleColorBgSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_GRAYSCALE_FOR_OLED", true));

        // A stored 1 checks the 32 button and 2 checks the 22 button. Any other value leaves both
        // unchecked.
        int launcherMode = Prefs.getInt("KEY_CONFIG_LAUNCHER_MODE", 1);
        if (launcherMode != 1) {
            if (launcherMode == 2) {
                mLauncherType22Rb.setChecked(true);
            }
        } else {
            mLauncherType32Rb.setChecked(true);
        }

        // stored size 1, 2, 3 maps to spinner position 0, 1, 2
        long timeTextSize = Prefs.getInt("KEY_CONFIG_TIME_TEXT_SIZE", 1);
        // Any value other than 2 or 3 falls back to position 0. For example, a stored 5 selects
        // the first entry.
        int timeTextSizeIndex = timeTextSize == 2L ? 1 : timeTextSize == 3L ? 2 : 0;
        // Passing false to setSelection selects the item without animating the change.
        mTimeTextSizeSpinner.setSelection(timeTextSizeIndex, false);
        long ambientTimeTextSize = Prefs.getInt("KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE", 1);
        int ambientTimeTextSizeIndex = ambientTimeTextSize == 2L ? 1 : ambientTimeTextSize == 3L ? 2 : 0;
        mTimeTextSizeAmbientSpinner.setSelection(ambientTimeTextSizeIndex, false);

        // A stored 1 checks top and 2 checks center. Any other value leaves neither button
        // checked.
        int timePosition = Prefs.getInt("KEY_CONFIG_TIME_POSITION", 1);
        if (timePosition != 1) {
            if (timePosition == 2) {
                mTimeCenterRb.setChecked(true);
            }
        } else {
            mTimeTopRb.setChecked(true);
        }

        // Same mapping as the interactive position, but kept under a separate key for ambient
        // mode.
        int ambientTimePosition = Prefs.getInt("KEY_CONFIG_AMBIENT_TIME_POSITION", 1);
        if (ambientTimePosition != 1) {
            if (ambientTimePosition == 2) {
                mTimeCenterAmbientRb.setChecked(true);
            }
        } else {
            mTimeTopAmbientRb.setChecked(true);
        }

        // Only 250, 500 and 1000 map to fast, normal and slow. Any other stored value leaves no
        // blink button checked.
        int blinkRate = Prefs.getInt("KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 500);
        if (blinkRate != 250) {
            if (blinkRate != 500) {
                if (blinkRate == 1000) {
                    mBlinkSlowRb.setChecked(true);
                }
            } else {
                mBlinkNormalRb.setChecked(true);
            }
        } else {
            mBlinkFastRb.setChecked(true);
        }

        if (Prefs.getBoolean("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", Const.DEFAULT_UNIT_IN_CELSIUS)) {
            mCelsiusRb.setChecked(true);
        } else {
            mFahrenheitRb.setChecked(true);
        }

        if (Prefs.getBoolean("CONFIG_SPEED_UNIT_IN_METRIC", Const.DEFAULT_SPEED_UNIT_IN_METRIC)) {
            mMetricRb.setChecked(true);
        } else {
            mImperialRb.setChecked(true);
        }

        String[] intervals = getResources().getStringArray(R.array.interval_array);
        // Each array entry is converted and compared exactly with the stored value. The selection
        // and the interval alert happen only on a match. With no match, the spinner keeps its
        // current position and no alert is raised.
        long weatherInterval = Prefs.getLong("CONFIG_WEATHER_UPDATE_INTERVAL", 14400000L);
        for (int i = 0; i < intervals.length; i++) {
            // The loop stops at the first match, so with duplicate converted values the earliest
            // entry wins.
            if (convertTimeStringToInt(intervals[i]) == weatherInterval) {
                mIntervalSpinner.setSelection(i, false);
                handleAlertWeatherInterval(weatherInterval);
                break;
            }
        }

        String[] screenTimes = getResources().getStringArray(R.array.screen_time_array);
        // The comparison below reads the same key with the same default, so it gets the same value
        // as this local. The alert is raised only when an entry matches.
        long screenTime = Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", 0L);
        for (int i = 0; i < screenTimes.length; i++) {
            if (convertScreenTimeStringToInt(screenTimes[i]) == Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", 0L)) {
                mScreenTimeSpinner.setSelection(i, false);
                handleAlertScreenTime(screenTime);
                break;
            }
        }

        // Only a stored 2 selects position 1. Everything else, including the default 1, selects
        // position 0.
        int shortcutSizeIndex = Prefs.getInt("KEY_CONFIG_SHORTCUT_SIZE", 1) == 2L ? 1 : 0;
        mShortcutSizeSpinner.setSelection(shortcutSizeIndex, false);
        // Same two-position mapping as the shortcut size.
        int indicatorSizeIndex = Prefs.getInt("KEY_CONFIG_INDICATOR_SIZE", 1) == 2L ? 1 : 0;
        mIndicatorSizeSpinner.setSelection(indicatorSizeIndex, false);

        // The spinners are filled last, after all switches and panels above have been set from
        // preferences.
        setShortcutSpinnerSelected(1);
        setShortcutSpinnerSelected(2);
        setTimezoneSpinnerSelected();
        setDataForQa();
        setDataForIndicator();
        setDateFormatSpinnerSelected();
        setLanguageSelected();
        setDataForLaunchBarSpinners();
    }

    /**
     * The middle quick action layout is shown only while its enable switch is checked.
     */
    private void handleMiddleQaVisibility() {
        if (mEnableQaMiddleSwitch.isChecked()) {
            mQaMiddleLayout.setVisibility(View.VISIBLE);
        } else {
            mQaMiddleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The top shortcut layout is shown only while its enable switch is checked.
     */
    private void handleTopShortcutsVisibility() {
        if (mEnableTopShortcutSwitch.isChecked()) {
            mTopShortcutLayout.setVisibility(View.VISIBLE);
        } else {
            mTopShortcutLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The enable switch controls both the settings layout and the notification switch together.
     */
    private void handleLostConnBlockVisibility() {
        if (mLostConnEnableSwitch.isChecked()) {
            mLostConnSettingsLayout.setVisibility(View.VISIBLE);
            mLostConnWithNotificationSwitch.setVisibility(View.VISIBLE);
        } else {
            mLostConnSettingsLayout.setVisibility(View.GONE);
            mLostConnWithNotificationSwitch.setVisibility(View.GONE);
        }

        // The night mode vibration row follows the vibration switch alone. It is evaluated even
        // while the whole lost connection block is hidden, so its state is already correct when
        // the block is shown again.
        if (mLostConnVibrationSwitch.isChecked()) {
            mLostConnVibrationNmLayout.setVisibility(View.VISIBLE);
        } else {
            mLostConnVibrationNmLayout.setVisibility(View.GONE);
        }
    }
}
