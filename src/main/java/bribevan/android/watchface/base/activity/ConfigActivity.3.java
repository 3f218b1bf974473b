package bribevan.android.watchface.base.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.BindView;
import com.larswerkman.holocolorpicker.ColorPicker;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;

/**
 * Configuration screen: view bindings for the settings controls and the listener setup for
 * spinners, switches, radio buttons and the color picker.
 */
public class ConfigActivity extends BaseAppFeaturesActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener, ValueChangeThrottler.OnValueChangedFinishedListener, App.DeviceInfoReceivedListener {

    // indicator size
    @BindView(R.id.indicatorSizeSpinner)
    Spinner mIndicatorSizeSpinner;
    // Interval
    @BindView(R.id.intervalSpinner)
    Spinner mIntervalSpinner;
    // date format
    @BindView(R.id.dateFormatSpinner)
    Spinner mDateFormatSpinner;

    // numbers style
    @BindView(R.id.numbersHourRb)
    RadioButton mNumbersHourRb;
    @BindView(R.id.numbersMinuteRb)
    RadioButton mNumbersMinuteRb;
    @BindView(R.id.numbersPureRb)
    RadioButton mNumbersPureRb;
    @BindView(R.id.numbersAccentRb)
    RadioButton mNumbersAccentRb;
    @BindView(R.id.numbersWhiteRb)
    RadioButton mNumbersWhiteRb;
    // launcher style 2x2
    @BindView(R.id.launcherType22Rb)
    RadioButton mLauncherType22Rb;
    @BindView(R.id.launcherType32Rb)
    RadioButton mLauncherType32Rb;

    // time position
    @BindView(R.id.timeTopRb)
    RadioButton mTimeTopRb;

    // metric
    @BindView(R.id.metricRadioButton)
    RadioButton mMetricRb;
    // imperial
    @BindView(R.id.imperialRadioButton)
    RadioButton mImperialRb;

    // blink speed
    @BindView(R.id.blinkNormalRb)
    RadioButton mBlinkNormalRb;
    @BindView(R.id.blinkFastRb)
    RadioButton mBlinkFastRb;
    @BindView(R.id.blinkSlowRb)
    RadioButton mBlinkSlowRb;

    // fahrenheit
    @BindView(R.id.fahrenheitRadioButton)
    RadioButton mFahrenheitRb;
    // celsius
    @BindView(R.id.celsiusRadioButton)
    RadioButton mCelsiusRb;

    // RADIO BUTTON
    // marker
    @BindView(R.id.markerBlackRb)
    RadioButton mMarkerBlackRb ;
    @BindView(R.id.markerWhiteRb)
    RadioButton mMarkerWhiteRb;
    @BindView(R.id.markerAccentRb)
    RadioButton mMarkerAccentRb;

    // marker style
    @BindView(R.id.markerStyle1Rb)
    RadioButton mMarkerStyle1Rb;
    @BindView(R.id.markerStyle2Rb)
    RadioButton mMarkerStyle2Rb;
    @BindView(R.id.markerStyle3Rb)
    RadioButton mMarkerStyle3Rb;
    @BindView(R.id.markerStyle4Rb)
    RadioButton mMarkerStyle4Rb;
    @BindView(R.id.markerStyle5Rb)
    RadioButton mMarkerStyle5Rb;

    // hand
    @BindView(R.id.handBlackRb)
    RadioButton mHandBlackRb;
    @BindView(R.id.handWhiteRb)
    RadioButton mHandWhiteRb;
    @BindView(R.id.handAccentRb)
    RadioButton mHandAccentRb;

    // hand outer
    @BindView(R.id.handOuterDKGrayRb)
    RadioButton mHandOuterDKGrayRb;
    @BindView(R.id.handOuterLTGrayRb)
    RadioButton mHandOuterLTGrayRb;
    @BindView(R.id.handOuterWhiteRb)
    RadioButton mHandOuterWhiteRb;

    // Language
    @BindView(R.id.languageSpinner)
    Spinner mLanguageSpinner;
    @BindView(R.id.languageEnableTranslationSwitch)
    Switch mLanguageEnableTranslationSwitch;

    // appearance
    @BindView(R.id.enableHandsShadowSwitch)
    Switch mEnableHandsShadowSwitch;
    @BindView(R.id.bolderFontSwitch)
    Switch mBolderFontSwitch;
    @BindView(R.id.darkBgColorAmbientSwitch)
    Switch mDarkBgColorAmbientSwitch;

    // Quick Access
    @BindView(R.id.enableQaLeftSwitch)
    Switch mEnableQaLeftSwitch;
    @BindView(R.id.enableQaMiddleSwitch)
    Switch mEnableQaMiddleSwitch;
    @BindView(R.id.enableQaRightSwitch)
    Switch mEnableQaRightSwitch;
    @BindView(R.id.enableTopShortcutSwitch)
    Switch mEnableTopShortcutSwitch;

    // auto lock
    @BindView(R.id.enableAutoLockSwitch)
    Switch mEnableAutoLockSwitch;

    // uninstall
    @BindView(R.id.appInfoUninstallSwitch)
    Switch mAppInfoUninstallSwitch;

    // full hour
    @BindView(R.id.enableFullHourSwitch)
    Switch mFullHourEnableSwitch;
    @BindView(R.id.fullHourSoundSwitch)
    Switch mFullHourSoundSwitch;
    @BindView(R.id.fullHourVibrationSwitch)
    Switch mFullHourVibrationSwitch;

    // Lost connection
    @BindView(R.id.enableLostConnSwitch)
    Switch mLostConnEnableSwitch;
    @BindView(R.id.lostConnVibrationNmSwitch)
    Switch mLostConnVibrationNmSwitch;
    @BindView(R.id.lostConnVibrationSwitch)
    Switch mLostConnVibrationSwitch;
    @BindView(R.id.lostConnWithNotificationSwitch)
    Switch mLostConnWithNotificationSwitch;

    /**
     * Wires every settings control to its handler. Spinners use anonymous listeners that map a
     * position to a config key, while switches and radio buttons share this activity's
     * onCheckedChanged.
     */
    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // The color picker is set up before the other listeners.
        initColorPicker();
        // The language position goes straight to the handler; the mapping from position to
        // language is decided there.
        mLanguageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleLanguageSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mDateFormatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleDateFormatSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mTimeZoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleTimeZoneSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        // Shortcut slots are numbered from 1, not from 0.
        mShorcutSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleShortcutSelected(1, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mShorcutSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleShortcutSelected(2, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mIntervalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner items are time strings, so the selected label is converted back to a
                // number here. For example, a label for one hour becomes whatever value
                // convertTimeStringToInt returns for it.
                long newInterval = convertTimeStringToInt((String) parent.getItemAtPosition(position));
                // A result of 0 is not stored, so the last saved weather interval stays in effect.
                // The alert handler below still runs, even with 0.
                if (newInterval != 0) updateConfigData("CONFIG_WEATHER_UPDATE_INTERVAL", newInterval);
                // This runs on every selection, including a 0 interval that was not saved, so any
                // warning reflects the chosen item rather than the stored value.
                handleAlertWeatherInterval(newInterval);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        mIndicatorSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to size 1 and position 1 maps to size 2. Any other position
                // keeps the default of 1, so a longer item list would silently save size 1 for the
                // extra entries.
                int size = 1;
                switch(position) {
                    case 0: size = 1; break;
                    case 1: size = 2; break;
                }
                if (size > 0) updateConfigData("KEY_CONFIG_INDICATOR_SIZE", size);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mShortcutSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same mapping as the indicator size: 0 gives 1, 1 gives 2, and anything
                // else gives 1.
                int size = 1;
                switch(position) {
                    case 0: size = 1; break;
                    case 1: size = 2; break;
                }
                if (size > 0) updateConfigData("KEY_CONFIG_SHORTCUT_SIZE", size);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mTimeTextSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Three sizes are mapped here: 0 gives 1, 1 gives 2 and 2 gives 3. Further
                // positions fall back to 1.
                int size = 1;
                switch(position) {
                    case 0: size = 1; break;
                    case 1: size = 2; break;
                    case 2: size = 3; break;
                }
                if (size > 0) updateConfigData("KEY_CONFIG_TIME_TEXT_SIZE", size);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mTimeTextSizeAmbientSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The ambient time size uses the same three-step mapping as the interactive time
                // size, with a fallback of 1.
                int size = 1;
                switch(position) {
                    case 0: size = 1; break;
                    case 1: size = 2; break;
                    case 2: size = 3; break;
                }
                if (size > 0) updateConfigData("KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE", size);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mScreenTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the weather interval, the screen time is saved whatever the conversion
                // returns, including 0.
                long screenTime = convertScreenTimeStringToInt((String) parent.getItemAtPosition(position));
                updateConfigData("CONFIG_SCREEN_TIME_INTERVAL", screenTime);
                handleAlertScreenTime(screenTime);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mTimezoneLabelEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(final Editable s) {
                // An empty or null Editable is passed on as an empty string, so the handler never
                // receives null. The first argument is always true when the change comes from
                // typing.
                handleTimeZoneLabelText(true, !TextUtils.isEmpty(s) ? s.toString() : "");
            }
        });

        // Attaches the hex input watcher. The true flag is passed as it stands to the base class
        // helper.
        hexTextWatcher(true);

        // All switch and radio callbacks go to one handler, which tells them apart by the button
        // instance. A new control needs both a line here and a branch there.
        mSmoothSecondSwitch.setOnCheckedChangeListener(this);
        mCelsiusRb.setOnCheckedChangeListener(this);
        mFahrenheitRb.setOnCheckedChangeListener(this);
        mMetricRb.setOnCheckedChangeListener(this);
        mImperialRb.setOnCheckedChangeListener(this);
        mShowLeftIndicatorSwitch.setOnCheckedChangeListener(this);
        mShowMidIndicatorSwitch.setOnCheckedChangeListener(this);
        mShowRightIndicatorSwitch.setOnCheckedChangeListener(this);
        mShowGrayScaleColorBgSwitch.setOnCheckedChangeListener(this);
        mShowTouchFeedbackSwitch.setOnCheckedChangeListener(this);
        mShowGradientSwitch.setOnCheckedChangeListener(this);
        mShowGradientAmbientSwitch.setOnCheckedChangeListener(this);
        // The number style radios are registered here, while the number color radios are
        // registered further down.
        mNumbersHourRb.setOnCheckedChangeListener(this);
        mNumbersMinuteRb.setOnCheckedChangeListener(this);
        mNumbersPureRb.setOnCheckedChangeListener(this);
        mHandBlackRb.setOnCheckedChangeListener(this);
        mHandWhiteRb.setOnCheckedChangeListener(this);
        mHandAccentRb.setOnCheckedChangeListener(this);
        mLauncherType22Rb.setOnCheckedChangeListener(this);
        mLauncherType32Rb.setOnCheckedChangeListener(this);
        mShowDigitalTimeSwitch.setOnCheckedChangeListener(this);
        mShowDigitalDateSwitch.setOnCheckedChangeListener(this);
        mEnableHandsShadowSwitch.setOnCheckedChangeListener(this); // hands shadow
        // marker colors
        mMarkerBlackRb.setOnCheckedChangeListener(this);
        mMarkerWhiteRb.setOnCheckedChangeListener(this);
        mMarkerAccentRb.setOnCheckedChangeListener(this);
        // seconds hand colors
        mSecondsBlackRb.setOnCheckedChangeListener(this);
        mSecondsWhiteRb.setOnCheckedChangeListener(this);
        mSecondsAccentRb.setOnCheckedChangeListener(this);
        // colors hand outer
        mHandOuterDKGrayRb.setOnCheckedChangeListener(this);
        mHandOuterLTGrayRb.setOnCheckedChangeListener(this);
        mHandOuterWhiteRb.setOnCheckedChangeListener(this);

        mNumbersAccentRb.setOnCheckedChangeListener(this);
        mNumbersWhiteRb.setOnCheckedChangeListener(this);
        mVersionTv.setText("1.77 (18081)");
        // time position
        mTimeTopRb.setOnCheckedChangeListener(this);
        mShowWatchHandsSwitch.setOnCheckedChangeListener(this);

        mTimeCenterRb.setOnCheckedChangeListener(this);
        mShowWatchHandsAmbientSwitch.setOnCheckedChangeListener(this);

        mShowDigitalDateAmbientSwitch.setOnCheckedChangeListener(this);
        mShowDigitalTimeAmbientSwitch.setOnCheckedChangeListener(this);
        mShowLeftIndicatorAmbientSwitch.setOnCheckedChangeListener(this);
        mShowMidIndicatorAmbientSwitch.setOnCheckedChangeListener(this);
        mShowRightIndicatorAmbientSwitch.setOnCheckedChangeListener(this);
        mShowShortcutsAmbientSwitch.setOnCheckedChangeListener(this);

        mTimeTopAmbientRb.setOnCheckedChangeListener(this);
        mTimeCenterAmbientRb.setOnCheckedChangeListener(this);

        mUseTrueBlackSwitch.setOnCheckedChangeListener(this);

        mBlinkNormalRb.setOnCheckedChangeListener(this);
        mBlinkFastRb.setOnCheckedChangeListener(this);
        mBlinkSlowRb.setOnCheckedChangeListener(this);
        mBolderFontSwitch.setOnCheckedChangeListener(this);
        mDarkBgColorAmbientSwitch.setOnCheckedChangeListener(this);

        mShowNumbersAmbientSwitch.setOnCheckedChangeListener(this);
        mShowMarkersAmbientSwitch.setOnCheckedChangeListener(this);

        mTimezoneEnableForDigitalTimeSwitch.setOnCheckedChangeListener(this);
        mTimezoneShowLabelSwitch.setOnCheckedChangeListener(this);
        mTimezoneEditLabelSwitch.setOnCheckedChangeListener(this);
        mTimezoneIgnoreDstSwitch.setOnCheckedChangeListener(this);
        // Quick Access
        mEnableQaRightSwitch.setOnCheckedChangeListener(this);
        mEnableQaLeftSwitch.setOnCheckedChangeListener(this);
        // LANGUAGE
        mLanguageEnableTranslationSwitch.setOnCheckedChangeListener(this);
        // seconds hand
        mShowSecondsHandSwitch.setOnCheckedChangeListener(this);
        // markers
        mMarkerStyle2Rb.setOnCheckedChangeListener(this);
        mMarkerStyle1Rb.setOnCheckedChangeListener(this);
        mMarkerStyle3Rb.setOnCheckedChangeListener(this);
        mMarkerStyle4Rb.setOnCheckedChangeListener(this);
        mMarkerStyle5Rb.setOnCheckedChangeListener(this);
        // Improve Accent color contrast
        mSafeAccentColorSwitch.setOnCheckedChangeListener(this);

        // high contrast watch hands
        mWatchHandsAmbientContrastSwitch.setOnCheckedChangeListener(this);
        // Render no data
        mRenderNoDataSwitch.setOnCheckedChangeListener(this);

        // uninstall
        mAppInfoUninstallSwitch.setOnCheckedChangeListener(this);

        // full hour
        mFullHourEnableSwitch.setOnCheckedChangeListener(this);
        mFullHourSoundSwitch.setOnCheckedChangeListener(this);
        mFullHourVibrationSwitch.setOnCheckedChangeListener(this);

        // ringer sound
        mSoundDndSwitch.setOnCheckedChangeListener(this);
        mSoundNmSwitch.setOnCheckedChangeListener(this);
        mSoundChargerSwitch.setOnCheckedChangeListener(this);

        // ringer vibration
        mVibrationDndSwitch.setOnCheckedChangeListener(this);
        mVibrationNmSwitch.setOnCheckedChangeListener(this);
        mVibrationChargerSwitch.setOnCheckedChangeListener(this);

        // Lost connection vibration
        mLostConnVibrationNmSwitch.setOnCheckedChangeListener(this);
        mLostConnVibrationSwitch.setOnCheckedChangeListener(this);
        mLostConnEnableSwitch.setOnCheckedChangeListener(this);
        mLostConnWithNotificationSwitch.setOnCheckedChangeListener(this);
        // Top Quick Action shortcut
        mEnableTopShortcutSwitch.setOnCheckedChangeListener(this);
        mEnableQaMiddleSwitch.setOnCheckedChangeListener(this);
        // Registers this activity with the application singleton so it is called back when device
        // info arrives. Only one listener is held there, so this replaces any earlier one.
        App.getInstance().setDeviceInfoReceivedListener(this);

        // auto lock
        mEnableAutoLockSwitch.setOnCheckedChangeListener(this);

        // ambient icons
        mShowMenuIconAmbientSwitch.setOnCheckedChangeListener(this);
        mShowAutoLockIconSwitch.setOnCheckedChangeListener(this);
        mShowLeftSideQaIconAmbientSwitch.setOnCheckedChangeListener(this);
        mShowRightSideQaIconAmbientSwitch.setOnCheckedChangeListener(this);
    }


    /**
     * Listeners are cleared first and then attached again. This lets the method run more than once
     * without stacking handlers, and it avoids callbacks firing while adapters are being reset.
     */
    private void setIndicatorSpinnersListeners(){
        mLeftIndicatorSpinner.setOnItemSelectedListener(null);
        mMidIndicatorSpinner.setOnItemSelectedListener(null);
        mRightIndicatorSpinner.setOnItemSelectedListener(null);

        // Slot numbers 1, 2 and 3 mean left, middle and right for handleIndicatorSelected. They
        // must stay in line with the shortcut slots 1 and 2 used above.
        mLeftIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleIndicatorSelected(1, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mMidIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleIndicatorSelected(2, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mRightIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                handleIndicatorSelected(3, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The SV bar has to be attached before setColor, so the bar follows the initial accent color.
     */
    private void initColorPicker(){
        mColorPicker.addSVBar(mSVBar);
        // The picker starts at the current accent color.
        mColorPicker.setColor(getAccentColor());
        // The old center color is set to the same value, so the picker shows no difference until
        // the user drags.
        mColorPicker.setOldCenterColor(mColorPicker.getColor());
        // The listener is attached last, so setting the initial color above does not trigger a
        // save.
        initColorPickerListener();
    }

    /**
     * Initialize color picker change listener
     */
    @Override
    protected void initColorPickerListener() {
        // The base class setup runs first. The picker listener set below then overrides any picker
        // listener the base class may have set.
        super.initColorPickerListener();
        // The color picker may be missing in some layouts, so a missing picker just skips the
        // listener.
        if (mColorPicker != null) {
            mColorPicker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    // Each change is recorded in the throttler, so only the final value of a drag
                    // is acted on when the throttler reports that the change has finished.
                    // Meanwhile setColors updates the preview right away.
                    mColorValueChangedThrottler.setLastIntValue(color);
                    setColors(color);
                }
            });
        }
    }

    /**
     * Remove color picker listener
     */
    @Override
    protected void removeColorPickerListener() {
        // Paired with initColorPickerListener: clearing it lets the color be changed in code
        // without firing saves. Attach it again afterwards.
        super.removeColorPickerListener();
        if (mColorPicker != null) {
            mColorPicker.setOnColorChangedListener(null);
        }
    }
}
