package bribevan.android.watchface.base.activity;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.adapter.QuickActionAdapter;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.geo.GeoNameResult;
import java.util.List;

/**
 * Config screen for the watch face. Most handle* methods read a flag from Prefs and set the
 * visibility of the matching panels, so calling one again after a pref changes redraws that part
 * of the preview.
 */
public class ConfigActivity extends BaseAppFeaturesActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        ValueChangeThrottler.OnValueChangedFinishedListener, App.DeviceInfoReceivedListener {
    private int mTimeFromHour;
    private int mTimeFromMinute;
    private int mTimeToHour;
    private int mTimeToMinute;
    @BindView(R.id.midCircle)
    ImageView mMidCircle;
    @BindView(R.id.midSecondCircle)
    ImageView mMidSecondCircle;
    @BindView(R.id.handInnerColorLayout)
    RelativeLayout mHandInnerColorLayout;
    @BindView(R.id.handOuterColorLayout)
    RelativeLayout mHandOuterColorLayout;
    @BindView(R.id.handIv)
    ImageView mHandIv;
    @BindView(R.id.handAccentIv)
    ImageView mHandAccentIv;
    @BindView(R.id.secondHandView)
    View mSecondHandView;
    @BindView(R.id.secondHandLayout)
    RelativeLayout mSecondHandLayout;
    @BindView(R.id.secondTv)
    TextView mSecondTv;
    @BindView(R.id.dayTv)
    TextView mDayTv;
    @BindView(R.id.timeTv)
    TextView mTimeTv;
    @BindView(R.id.amPmTv)
    TextView mAmPmTv;
    @BindView(R.id.showSecondsHandSwitch)
    Switch mShowSecondsHandSwitch;

    @BindView(R.id.picker)
    ColorPicker mColorPicker;
    @BindView(R.id.donateParentLayout)
    RelativeLayout mDonateParentLayout;
    @BindView(R.id.appInfoUninstallSwitch)
    Switch mAppInfoUninstallSwitch;
    @BindView(R.id.bolderFontSwitch)
    Switch mBolderFontSwitch;
    @BindView(R.id.indicatorSizeSpinner)
    Spinner mIndicatorSizeSpinner;
    @BindView(R.id.intervalSpinner)
    Spinner mIntervalSpinner;
    @BindView(R.id.dateFormatSpinner)
    Spinner mDateFormatSpinner;
    @BindView(R.id.languageSpinner)
    Spinner mLanguageSpinner;
    @BindView(R.id.languageEnableTranslationSwitch)
    Switch mLanguageEnableTranslationSwitch;
    @BindView(R.id.translationLayout)
    RelativeLayout mTranslationLayout;

    @BindView(R.id.showLeftIndicatorSwitch)
    Switch mShowLeftIndicatorSwitch;
    @BindView(R.id.showMidIndicatorSwitch)
    Switch mShowMidIndicatorSwitch;
    @BindView(R.id.showRightIndicatorSwitch)
    Switch mShowRightIndicatorSwitch;
    @BindView(R.id.leftIndicatorWarning)
    TextView mBatteryIndicatorWarning;
    @BindView(R.id.midIndicatorWarning)
    TextView mMidIndicatorWarning;
    @BindView(R.id.rightIndicatorWarning)
    TextView mRightIndicatorWarning;

    @BindView(R.id.enableQaLeftSwitch)
    Switch mEnableQaLeftSwitch;
    @BindView(R.id.enableQaRightSwitch)
    Switch mEnableQaRightSwitch;
    @BindView(R.id.enableTopShortcutSwitch)
    Switch mEnableTopShortcutSwitch;
    @BindView(R.id.leftQaLayout)
    LinearLayout mLeftQaLayout;
    @BindView(R.id.leftQaIconLayout)
    RelativeLayout mLeftQaIconLayout;
    @BindView(R.id.rightQaLayout)
    LinearLayout mRightQaLayout;
    @BindView(R.id.rightQaIconLayout)
    RelativeLayout mRightQaIconLayout;

    @BindView(R.id.timezoneShowLabelSwitch)
    Switch mTimezoneShowLabelSwitch;
    @BindView(R.id.timezoneEnableForDigitalTimeSwitch)
    Switch mTimezoneEnableForDigitalTimeSwitch;
    @BindView(R.id.showTimezoneLabelLayout)
    LinearLayout mShowTimezoneLabelLayout;
    @BindView(R.id.showTimezoneLayout)
    LinearLayout mShowTimezoneLayout;
    @BindView(R.id.timezoneTv)
    TextView mTimezoneTv;
    @BindView(R.id.timezoneEditLabelLayout)
    RelativeLayout mTimezoneEditLabelLayout;
    @BindView(R.id.timezoneEditLabelSwitch)
    Switch mTimezoneEditLabelSwitch;
    @BindView(R.id.leftBottomLbIv)
    ImageView mLeftBottomLbIv;
    @BindView(R.id.enableQaMiddleSwitch)
    Switch mEnableQaMiddleSwitch;
    @BindView(R.id.enableAutoLockSwitch)
    Switch mEnableAutoLockSwitch;
    @BindView(R.id.showAutoLockIconSwitch)
    Switch mShowAutoLockIconSwitch;
    @BindView(R.id.autoLockIconIv)
    ImageView mAutoLockIconIv;
    @BindView(R.id.watchHandsAmbientContrastLayout)
    LinearLayout mWatchHandsAmbientContrastLayout;


    /**
     * The icon preview is hidden first and shown again only when auto lock is on and the show-icon
     * switch is checked. With auto lock off, the show-icon switch itself is hidden as well.
     */
    private void handleAutoLockView() {
        boolean isOn = mEnableAutoLockSwitch.isChecked();
        mAutoLockIconIv.setVisibility(View.GONE);
        if (isOn) {
            mShowAutoLockIconSwitch.setVisibility(View.VISIBLE);
            if (mShowAutoLockIconSwitch.isChecked()) {
                mAutoLockIconIv.setVisibility(View.VISIBLE);
            }
        } else {
            mShowAutoLockIconSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * This panel follows the ambient watch hands pref, which is on by default.
     */
    private void handleShowAmbientContrastHandsPanel() {
        boolean show = Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_WATCH_HANDS", true);
        if (show) {
            mWatchHandsAmbientContrastLayout.setVisibility(View.VISIBLE);
        } else {
            mWatchHandsAmbientContrastLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The safe accent colour affects both the markers and the numbers, so both are refreshed.
     */
    private void handleSafeAccentColorSelected() {
        handleMarkerStyleSelected();
        handleNumbersColorTypeSelected();
    }

    /**
     * The translation panel appears only while localization is enabled, which is off by default.
     */
    private void handleLanguageEnabled() {
        boolean isOn = Prefs.getBoolean("KEY_CONFIG_ENABLE_LOCALIZATION", false);
        if (isOn) {
            mTranslationLayout.setVisibility(View.VISIBLE);
        } else {
            mTranslationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The timezone label shows only when both the label pref and the digital-time timezone pref
     * are set. The label switch is synced from Prefs before the panels change.
     */
    private void handleShowTimezoneLabel() {
        boolean isShowLabelTz = Prefs.getBoolean("KEY_CONFIG_TIMEZONE_SHOW_LABEL", true);
        boolean isEnableTz = Prefs.getBoolean("KEY_CONFIG_TIMEZONE_USE_FOR_DIGI_TIME", false);
        mTimezoneShowLabelSwitch.setChecked(isShowLabelTz);
        if (isShowLabelTz) {
            mShowTimezoneLabelLayout.setVisibility(View.VISIBLE);
        } else {
            mShowTimezoneLabelLayout.setVisibility(View.GONE);
        }
        if (isEnableTz && isShowLabelTz) {
            mTimezoneTv.setVisibility(View.VISIBLE);
        } else {
            mTimezoneTv.setVisibility(View.GONE);
        }
    }

    /**
     * After the panel visibility is set, the label text is refreshed with the arguments false and
     * null.
     */
    private void handleEditTimezoneLabel() {
        boolean isCustomLabelTz = Prefs.getBoolean("KEY_CONFIG_TIMEZONE_IS_CUSTOM_LABEL", false);
        mTimezoneEditLabelSwitch.setChecked(isCustomLabelTz);
        if (isCustomLabelTz) {
            mTimezoneEditLabelLayout.setVisibility(View.VISIBLE);
        } else {
            mTimezoneEditLabelLayout.setVisibility(View.GONE);
        }
        handleTimeZoneLabelText(false, null);
    }

    /**
     * This syncs the switch from Prefs, shows or hides the options panel, and then refreshes the
     * label panel, because the label visibility also depends on this pref.
     */
    private void handleShowTimezoneOptions() {
        boolean isEnableTz = Prefs.getBoolean("KEY_CONFIG_TIMEZONE_USE_FOR_DIGI_TIME", false);
        mTimezoneEnableForDigitalTimeSwitch.setChecked(isEnableTz);
        if (isEnableTz) {
            mShowTimezoneLayout.setVisibility(View.VISIBLE);
        } else {
            mShowTimezoneLayout.setVisibility(View.GONE);
        }
        handleShowTimezoneLabel();
    }

    /**
     * The id 2 selects the left quick action and 3 selects the right. Any other id does nothing.
     * With force set, the switch is reset from Prefs. Without it, the switch is left as is, which
     * lets the checked-change listener call this without setting the switch again.
     */
    private void handleQaEnabled(int id, boolean force) {
        if (id == 2) {
            boolean isQaLeftEnable = Prefs.getBoolean("KEY_CONFIG_QA_LEFT_ENABLED", false);
            if (force) {
                mEnableQaLeftSwitch.setChecked(isQaLeftEnable);
            }
            if (isQaLeftEnable) {
                mLeftQaLayout.setVisibility(View.VISIBLE);
                mLeftQaIconLayout.setVisibility(View.VISIBLE);
            } else {
                mLeftQaLayout.setVisibility(View.GONE);
                mLeftQaIconLayout.setVisibility(View.GONE);
            }
        } else if (id == 3) {
            boolean isQaRightEnable = Prefs.getBoolean("KEY_CONFIG_QA_RIGHT_ENABLED", false);
            if (force) {
                mEnableQaRightSwitch.setChecked(isQaRightEnable);
            }
            if (isQaRightEnable) {
                mRightQaLayout.setVisibility(View.VISIBLE);
                mRightQaIconLayout.setVisibility(View.VISIBLE);
            } else {
                mRightQaLayout.setVisibility(View.GONE);
                mRightQaIconLayout.setVisibility(View.GONE);
            }
        }
    }

    private void handleNightModeAutomaticSelected() {
        // These reads discard their result, so they change no state here.
        Prefs.getBoolean("KEY_CONFIG_NIGHT_MODE_AUTOMATIC", false);
        // Both defaults are millisecond offsets from midnight. They are split into the hour and
        // minute fields below.
        long fromTime = Prefs.getLong("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_FROM", 21600000L);
        long toTime = Prefs.getLong("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_TO", 0x44aa200L);
        Prefs.getBoolean("KEY_CONFIG_NIGHT_MODE_DECREASE_BRIGHTNESS", true);
        // Stored times are milliseconds from midnight. The hour and minute come from whole-minute
        // division. The default 21600000 gives 360 minutes, so the hour is 6 and the minute is 0.
        mTimeToMinute = (int) ((toTime / (1000 * 60)) % 60);
        // The % 24 keeps the hour in 0..23 even if a stored value is a day or more.
        mTimeToHour = (int) (((toTime / (1000 * 60 * 60)) % 24));
        mTimeFromMinute = (int) ((fromTime / (1000 * 60)) % 60);
        mTimeFromHour = (int) (((fromTime / (1000 * 60 * 60)) % 24));
        handShowNightModeBrightnessLayout();
    }

    private boolean isWatchHandShown() {
        return Prefs.getBoolean("KEY_CONFIG_SHOW_WATCH_HANDS", true);
    }

    private void handleShowWatchHandSelected() {
        boolean show = isWatchHandShown();
        handleShowWatchHand(show);
    }

    private void handleShowWatchHand(boolean on) {
        int visibility = on ? View.VISIBLE : View.GONE;
        mHandIv.setVisibility(visibility);
        mHandAccentIv.setVisibility(visibility);
        mSecondHandView.setVisibility(visibility);
        mSecondHandLayout.setVisibility(visibility);
        mHandInnerColorLayout.setVisibility(visibility);
        mHandOuterColorLayout.setVisibility(visibility);
        mHandTransparencyLayout.setVisibility(visibility);

        // Hiding all hands above also hides the second hand view. This call then shows or hides
        // the second hand and centre circles according to the seconds switch, so they follow that
        // switch and not the all-hands flag.
        handleShowSecondHand(mShowSecondsHandSwitch.isChecked());
    }

    /**
     * The outer hand colour pref picks the centre-circle drawable. Values 1, 2 and 3 map to black,
     * gray and white. Any other value keeps the current drawable, but the circle is still shown.
     */
    private void handleShowSecondHand(boolean on) {
        int defaultOuterColor = Const.getDefaultHandOuterColor(2);
        int handStyle = Prefs.getInt("KEY_CONFIG_HAND_OUTER_COLOR", defaultOuterColor);
        if (on) {
            int drawableId = 0;
            switch (handStyle) {
                case 1:
                    drawableId = R.drawable.ic_mid_black;
                    break;
                case 2:
                    drawableId = R.drawable.ic_mid_gray;
                    break;
                case 3:
                    drawableId = R.drawable.ic_mid_white;
                    break;
            }
            if (drawableId != 0) {
                mMidSecondCircle.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), drawableId));
            }
            mMidSecondCircle.setVisibility(View.VISIBLE);
            mMidCircle.setVisibility(View.VISIBLE);
            mSecondHandView.setVisibility(View.VISIBLE);
        } else {
            mMidCircle.setVisibility(View.GONE);
            mMidSecondCircle.setVisibility(View.GONE);
            mSecondHandView.setVisibility(View.GONE);
        }
    }

    private void handleShowDigitalTime(boolean show) {
        if (show) {
            mAmPmTv.setVisibility(View.VISIBLE);
            mTimeTv.setVisibility(View.VISIBLE);
            mSecondTv.setVisibility(View.VISIBLE);
        } else {
            mAmPmTv.setVisibility(View.GONE);
            // The time view becomes INVISIBLE, not GONE, so it keeps its space in the layout while
            // AM/PM and seconds collapse.
            mTimeTv.setVisibility(View.INVISIBLE);
            mSecondTv.setVisibility(View.GONE);
        }
        // The preview text is refreshed after the visibility change.
        setTimeAndDate();
    }

    private void handleShowDate(boolean show) {
        if (show) {
            mDayTv.setVisibility(View.VISIBLE);
        } else {
            mDayTv.setVisibility(View.GONE);
        }
    }

    // The warning next to an indicator is visible only while that indicator is hidden
    private void handleShowIndicator(Switch switchView, boolean show) {
        if (switchView == mShowLeftIndicatorSwitch) {
            if (show) {
                mBatteryIndicatorWarning.setVisibility(View.GONE);
            } else {
                mBatteryIndicatorWarning.setVisibility(View.VISIBLE);
            }
        } else if (switchView == mShowMidIndicatorSwitch) {
            if (show) {
                mMidIndicatorWarning.setVisibility(View.GONE);
            } else {
                mMidIndicatorWarning.setVisibility(View.VISIBLE);
            }
        } else if (switchView == mShowRightIndicatorSwitch) {
            if (show) {
                mRightIndicatorWarning.setVisibility(View.GONE);
            } else {
                mRightIndicatorWarning.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleUnit(boolean inCelsius) {
        // The resulting string is discarded. Only the config update below has an effect.
        getString(inCelsius ? R.string.mock_temp_celsius : R.string.mock_temp_fahrenheit);
        updateConfigData("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", inCelsius);
    }

    private void handleSpeedUnit(boolean inMetric) {
        updateConfigData("CONFIG_SPEED_UNIT_IN_METRIC", inMetric);
    }

    // Converts strings like "5 min" into milliseconds
    private int convertTimeStringToInt(String s) {
        // The int result overflows past about 596 hours.
        String[] split = s.split(" ");
        if (split[1].startsWith("hour")) {
            return Integer.parseInt(split[0]) * 3600000;
        }
        if (split[1].startsWith("min")) {
            return Integer.parseInt(split[0]) * 60000;
        }
        if (split[1].startsWith("sec")) {
            return Integer.parseInt(split[0]) * 1000;
        }
        return 0;
    }

    /**
     * The seconds count before the first space becomes milliseconds. For example, "15 sec" gives
     * 15000. A first word of "default" in any case gives 0.
     */
    private int convertScreenTimeStringToInt(String s) {
        String[] split = s.split(" ");
        // split never returns an empty array for a non-empty string, so the length check only adds
        // a guard.
        if (split.length <= 0 || split[0].equalsIgnoreCase("default")) {
            return 0;
        }
        return Integer.parseInt(split[0]) * 1000;
    }

    /**
     * This enables or disables every premium control at once. It also stores the unlocked state in
     * the config data and shows ads only while locked.
     */
    @Override
    public void onPremiumFeaturesStateChange(boolean unlocked) {
        super.onPremiumFeaturesStateChange(unlocked);
        if (unlocked) {
            mPremiumContentTv.setVisibility(View.GONE);
            // The premium button becomes INVISIBLE so it keeps its space in the layout.
            mPremiumContentButton.setVisibility(View.INVISIBLE);
        } else {
            mPremiumContentTv.setVisibility(View.VISIBLE);
            mPremiumContentButton.setVisibility(View.VISIBLE);
        }
        onEnableDisablePremium(unlocked);
        disableEnableControls(unlocked, mDonateParentLayout);

        setViewEnabled(mColorPicker, unlocked);
        setViewEnabled(mSVBar, unlocked);

        setViewEnabled(mSafeAccentColorSwitch, unlocked);
        setViewEnabled(mRenderNoDataSwitch, unlocked);
        setViewEnabled(mAppInfoUninstallSwitch, unlocked);

        disableEnableControls(unlocked, mPremiumContentLayout);

        setViewEnabled(mIndicatorSizeSpinner, unlocked);
        setViewEnabled(mShortcutSizeSpinner, unlocked);

        setViewEnabled(mLeftIndicatorSpinner, unlocked);
        setViewEnabled(mRightIndicatorSpinner, unlocked);
        setViewEnabled(mMidIndicatorSpinner, unlocked);

        setViewEnabled(mShorcutSpinner1, unlocked);
        setViewEnabled(mShorcutSpinner2, unlocked);

        setViewEnabled(mQaShortcutSpinner1, unlocked);
        setViewEnabled(mQaShortcutSpinner2, unlocked);
        setViewEnabled(mQaShortcutSpinner3, unlocked);
        setViewEnabled(mQaShortcutSpinner4, unlocked);

        setViewEnabled(mEnableQaRightSwitch, unlocked);
        setViewEnabled(mEnableQaLeftSwitch, unlocked);

        setViewEnabled(mBolderFontSwitch, unlocked);

        setViewEnabled(mQaShortcutSpinnerL1, unlocked);
        setViewEnabled(mQaShortcutSpinnerL2, unlocked);
        setViewEnabled(mQaShortcutSpinnerL3, unlocked);
        setViewEnabled(mQaShortcutSpinnerL4, unlocked);
        setViewEnabled(mQaShortcutSpinnerR1, unlocked);
        setViewEnabled(mQaShortcutSpinnerR2, unlocked);
        setViewEnabled(mQaShortcutSpinnerR3, unlocked);
        setViewEnabled(mQaShortcutSpinnerR4, unlocked);

        setViewEnabled(mScreenTimeSpinner, unlocked);

        setViewEnabled(mIntervalSpinner, unlocked);
        setViewEnabled(mTimeTextSizeSpinner, unlocked);
        setViewEnabled(mWeatherUpdateInvervalLayout, unlocked);
        setViewEnabled(mTimeZoneSpinner, unlocked);

        setViewEnabled(mTimezoneShowLabelSwitch, unlocked);
        setViewEnabled(mTimezoneEnableForDigitalTimeSwitch, unlocked);
        setViewEnabled(mTimezoneLabelEdt, unlocked);
        setViewEnabled(mTimezoneEditLabelSwitch, unlocked);
        setViewEnabled(mTimezoneIgnoreDstSwitch, unlocked);
        setViewEnabled(mDateFormatSpinner, unlocked);
        setViewEnabled(mLanguageSpinner, unlocked);

        setViewEnabled(mLanguageEnableTranslationSwitch, unlocked);

        setViewEnabled(mLostConnVibrationNmSwitch, unlocked);
        setViewEnabled(mLostConnVibrationSwitch, unlocked);
        setViewEnabled(mLostConnEnableSwitch, unlocked);
        setViewEnabled(mLostConnWithNotificationSwitch, unlocked);


        setViewEnabled(mEnableTopShortcutSwitch, unlocked);
        setViewEnabled(mEnableQaMiddleSwitch, unlocked);
        setViewEnabled(mEnableAutoLockSwitch, unlocked);
        setViewEnabled(mShowAutoLockIconSwitch, unlocked);

        // The first four themes stay enabled whatever the premium state. Themes 5 to 12 follow the
        // unlocked flag.
        boolean shouldEnable = true;
        setViewEnabled(mTheme1Icon, shouldEnable);
        setViewEnabled(mTheme2Icon, shouldEnable);
        setViewEnabled(mTheme3Icon, shouldEnable);
        setViewEnabled(mTheme4Icon, shouldEnable);
        setViewEnabled(mTheme5Icon, unlocked);
        setViewEnabled(mTheme6Icon, unlocked);
        setViewEnabled(mTheme7Icon, unlocked);
        setViewEnabled(mTheme8Icon, unlocked);
        setViewEnabled(mTheme9Icon, unlocked);
        setViewEnabled(mTheme10Icon, unlocked);
        setViewEnabled(mTheme11Icon, unlocked);
        setViewEnabled(mTheme12Icon, unlocked);

        // The preset parent view is toggled itself, and its child controls are toggled by the call
        // below.
        setViewEnabled(mPresetParentLayout, unlocked);

        disableEnableControls(unlocked, mPresetParentLayout);

        setViewEnabled(mLeftTopLbSpinner, unlocked);
        setViewEnabled(mMiddleTopLbSpinner, unlocked);
        setViewEnabled(mRightTopLbSpinner, unlocked);
        setViewEnabled(mRightBottomLbSpinner, unlocked);
        setViewEnabled(mLeftBottomLbSpinner, unlocked);

        setViewEnabled(mLeftTopLbIv, unlocked);
        setViewEnabled(mMiddleTopLbIv, unlocked);
        setViewEnabled(mRightTopLbIv, unlocked);
        setViewEnabled(mLeftBottomLbIv, unlocked);
        setViewEnabled(mRightBottomLbIv, unlocked);

        setViewEnabled(mSmoothSecondSwitch, unlocked);
        setViewEnabled(mUseTrueBlackSwitch, unlocked);
        setViewEnabled(mShowWatchHandsSwitch, unlocked);
        setViewEnabled(mShowSecondsHandSwitch, unlocked);

        // This is written last, after all controls match the new state.
        updateConfigData("KEY_CONFIG_PREMIUM_UNLOCKED", unlocked);
        setAdsState(!unlocked);
        checkOnSaleWatchFaceItem(unlocked);
    }

    /**
     * After a city is saved from search, a manual weather update runs so the weather reflects the
     * new location.
     */
    @Override
    protected void onSaveSearchResult(GeoNameResult city) {
        super.onSaveSearchResult(city);
        startWeatherManualUpdate();
    }

    /**
     * Once quick actions are populated, the package icon list at 20dp is pushed into the spinner
     * adapter. The adapter keeps its old data if either the list or the adapter is null. Spinner
     * data is set before the listeners are attached.
     */
    @Override
    protected void onQuickActionPopulated() {
        super.onQuickActionPopulated();

        List cacheList = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(20.0F));
        if (cacheList != null && mQaSpinnerAdapter != null) {
            mQaSpinnerAdapter.setData(cacheList);
        }

        // A null list is logged as a count of 0.
        Log.d("H_WF", "onQuickActionPopulated data populated count:" + (cacheList != null ? cacheList.size() : 0));

        setDataForQa();
        setDataForIndicator();
        setDataForLaunchBarSpinners();
        setIndicatorListeners();
    }

    /**
     * The quick action, indicator and launch bar spinner listeners are attached in addition to
     * those set by the superclass.
     */
    @Override
    protected void setIndicatorListeners() {
        super.setIndicatorListeners();

        setQaSpinnersListeners();
        setIndicatorSpinnersListeners();
        setLaunchBarSpinnersListeners();
    }
}
