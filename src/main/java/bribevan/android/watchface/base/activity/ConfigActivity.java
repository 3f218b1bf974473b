package bribevan.android.watchface.base.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.picasso.Target;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.adapter.AvailableLanguagesAdapter;
import bribevan.android.watchface.base.adapter.DateFormatAdapter;
import bribevan.android.watchface.base.adapter.LauncherAdapter;
import bribevan.android.watchface.base.adapter.QuickActionAdapter;
import bribevan.android.watchface.base.adapter.TimeZoneAdapter;
import bribevan.android.watchface.base.ui.ColorPickerLinearLayout;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import java.util.List;

// Settings screen of the watch face; holds the bound views and the editing state.
public class ConfigActivity extends BaseAppFeaturesActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        ValueChangeThrottler.OnValueChangedFinishedListener,
        App.DeviceInfoReceivedListener {

    /**
     * Request code for the start-time picker dialog; it must differ from TIME_PICKER_DIALOG_TO so
     * the two pickers' results can be told apart.
     */
    private static final int TIME_PICKER_DIALOG_FROM=12345;
    /**
     * Request code for the end-time picker dialog; keep it distinct from TIME_PICKER_DIALOG_FROM.
     */
    private static final int TIME_PICKER_DIALOG_TO=55545;



    private DateFormatAdapter mDateFormatAdapter;
    private TimeZoneAdapter mTimeZoneAdapter;
    /**
     * Accent color currently chosen on this screen; it is only meaningful once mIsAccentColorSet
     * is true.
     */
    private int mAccentColor;

    /**
     * Tells whether mAccentColor holds a chosen value, since an int field alone cannot mark "not
     * set yet".
     */
    private boolean mIsAccentColorSet;

    /**
     * Adapter for the indicator spinners, kept apart from mQaSpinnerAdapter though both are
     * QuickActionAdapter.
     */
    private QuickActionAdapter mIndicatorSpinnerAdapter;
    /**
     * Adapter shared by the quick action spinners.
     */
    private QuickActionAdapter mQaSpinnerAdapter;

    /**
     * Held in a field so the Picasso Target keeps a strong reference while the icon loads; Picasso
     * holds targets weakly, and a target referenced only from a local can be collected before the
     * bitmap arrives.
     */
    private Target mBitmapIconTarget;
    /**
     * Throttles color value changes; the activity receives the settled value through
     * OnValueChangedFinishedListener, which it implements.
     */
    private ValueChangeThrottler mColorValueChangedThrottler;
    /**
     * Views that make up the background, grouped so they can be updated together.
     */
    private List<View> mBgVies;
    private LauncherAdapter mActionSpinnerAdapter;
    private AvailableLanguagesAdapter mLanguagesAdapter;

    /**
     * The fields annotated with BindView are filled by ButterKnife when binding runs and stay null
     * before that, so they must not be touched earlier in the lifecycle.
     */
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    /**
     * Main color wheel; SVBar and the hex edit field below edit the same color.
     */
    @BindView(R.id.picker)
    ColorPicker mColorPicker;
    @BindView(R.id.svbar) SVBar mSVBar;
    /**
     * Text field for the color in hex form.
     */
    @BindView(R.id.hexColorEdt) MaterialEditText mHexColorEdt;
    @BindView(R.id.presetParentLayout) LinearLayout mPresetParentLayout;

    /**
     * Snackbars are anchored to this CoordinatorLayout.
     */
    @BindView(R.id.snackbarPosition) CoordinatorLayout mSnackBarPosition;
    /**
     * Notice shown about gray scale colors.
     */
    @BindView(R.id.noticeGrayScaleColorTv) TextView mGrayScaleAlerttTv;

    @BindView(R.id.colorPickerLayout) ColorPickerLinearLayout mColorPickerLayout;

    /**
     * The views below show or unlock premium content.
     */
    @BindView(R.id.premiumContentTv) TextView mPremiumContentTv;
    @BindView(R.id.premiumContentLayout) LinearLayout mPremiumContentLayout;
    @BindView(R.id.unlockPremiumButton) AppCompatButton mPremiumContentButton;

    @BindView(R.id.screenTimeAlert) TextView mScreenTimeAlertTv;

    /**
     * Warning texts for the three indicator slots; the left one is kept in
     * mBatteryIndicatorWarning.
     */
    @BindView(R.id.midIndicatorWarning) TextView mMidIndicatorWarning;
    @BindView(R.id.leftIndicatorWarning) TextView mBatteryIndicatorWarning;
    @BindView(R.id.rightIndicatorWarning) TextView mRightIndicatorWarning;

    /**
     * Static image standing in for the watch face in the preview.
     */
    @BindView(R.id.previewFake) ImageView mPreviewFakeImageView;

    @BindView(R.id.safeAccentColorSwitch) Switch mSafeAccentColorSwitch;
    @BindView(R.id.safeAccentColorLayout) LinearLayout mSafeAccentColorLayout;
    @BindView(R.id.languageEnableTranslationSwitch) Switch mLanguageEnableTranslationSwitch;
    @BindView(R.id.showGrayScaleColorBgSwitch) Switch mShowGrayScaleColorBgSwitch;

    @BindView(R.id.showSecondsHandSwitch) Switch mShowSecondsHandSwitch;
    /**
     * Time position options; each pair of buttons forms one choice, with separate pairs for the
     * interactive and ambient modes.
     */
    @BindView(R.id.timeCenterRb) RadioButton mTimeCenterRb;
    @BindView(R.id.timeTopRb) RadioButton mTimeTopRb;
    @BindView(R.id.timeCenterAmbientRb) RadioButton mTimeCenterAmbientRb;
    @BindView(R.id.timeTopAmbientRb) RadioButton mTimeTopAmbientRb;
    /**
     * Blink speed choices: slow, normal and fast.
     */
    @BindView(R.id.blinkSlowRb) RadioButton mBlinkSlowRb;
    @BindView(R.id.blinkNormalRb) RadioButton mBlinkNormalRb;
    @BindView(R.id.blinkFastRb) RadioButton mBlinkFastRb;

    /**
     * Inner hand color choices.
     */
    @BindView(R.id.handWhiteRb) RadioButton mHandWhiteRb;
    @BindView(R.id.handBlackRb) RadioButton mHandBlackRb;
    @BindView(R.id.handAccentRb) RadioButton mHandAccentRb;

    /**
     * Outer hand color choices, in white, light gray and dark gray.
     */
    @BindView(R.id.handOuterWhiteRb) RadioButton mHandOuterWhiteRb;
    @BindView(R.id.handOuterLTGrayRb) RadioButton mHandOuterLTGrayRb;
    @BindView(R.id.handOuterDKGrayRb) RadioButton mHandOuterDKGrayRb;

    @BindView(R.id.secondsWhiteRb)  RadioButton mSecondsWhiteRb;
    @BindView(R.id.secondsBlackRb) RadioButton mSecondsBlackRb;
    @BindView(R.id.secondsAccentRb) RadioButton mSecondsAccentRb;

    @BindView(R.id.markerWhiteRb)  RadioButton mMarkerWhiteRb;
    @BindView(R.id.markerBlackRb) RadioButton mMarkerBlackRb;
    @BindView(R.id.markerAccentRb) RadioButton mMarkerAccentRb;
    /**
     * Marker style choices, one button per style 1 to 5.
     */
    @BindView(R.id.markerStyle1Rb)  RadioButton mMarkerStyle1Rb;
    @BindView(R.id.markerStyle2Rb) RadioButton mMarkerStyle2Rb;
    @BindView(R.id.markerStyle3Rb) RadioButton mMarkerStyle3Rb;
    @BindView(R.id.markerStyle4Rb) RadioButton mMarkerStyle4Rb;
    @BindView(R.id.markerStyle5Rb) RadioButton mMarkerStyle5Rb;

    /**
     * Number style choices, five in all.
     */
    @BindView(R.id.numbersWhiteRb)  RadioButton mNumbersWhiteRb;
    @BindView(R.id.numbersHourRb) RadioButton mNumbersHourRb;
    @BindView(R.id.numbersMinuteRb) RadioButton mNumbersMinuteRb;
    @BindView(R.id.numbersAccentRb) RadioButton mNumbersAccentRb;
    @BindView(R.id.numbersPureRb) RadioButton mNumbersPureRb;

    /**
     * Launcher layout choices, types 22 and 32.
     */
    @BindView(R.id.launcherType22Rb) RadioButton mLauncherType22Rb;
    @BindView(R.id.launcherType32Rb) RadioButton mLauncherType32Rb;

    /**
     * Temperature unit choices.
     */
    @BindView(R.id.celsiusRadioButton)  RadioButton mCelsiusRb;
    @BindView(R.id.fahrenheitRadioButton) RadioButton mFahrenheitRb;

    /**
     * Measurement system choices.
     */
    @BindView(R.id.metricRadioButton)  RadioButton mMetricRb;
    @BindView(R.id.imperialRadioButton) RadioButton mImperialRb;

    /**
     * Preview texts for time, day, seconds and AM/PM.
     */
    @BindView(R.id.timeTv) TextView mTimeTv;
    @BindView(R.id.dayTv) TextView mDayTv;
    @BindView(R.id.secondTv) TextView mSecondTv;
    @BindView(R.id.amPmTv) TextView mAmPmTv;

    /**
     * Each top slot pairs an icon with the spinner that picks its content.
     */
    @BindView(R.id.leftTopLbIv) ImageView mLeftTopLbIv;
    @BindView(R.id.leftTopLbSpinner) Spinner mLeftTopLbSpinner;
    @BindView(R.id.middleTopLbIv) ImageView mMiddleTopLbIv;
    @BindView(R.id.middleTopLbSpinner) Spinner mMiddleTopLbSpinner;
    @BindView(R.id.rightTopLbIv) ImageView mRightTopLbIv;
    @BindView(R.id.rightTopLbSpinner) Spinner mRightTopLbSpinner;

    /**
     * Bottom slots, paired the same way as the top ones.
     */
    @BindView(R.id.leftBottomLbIv) ImageView mLeftBottomLbIv;
    @BindView(R.id.leftBottomLbSpinner) Spinner mLeftBottomLbSpinner;
    @BindView(R.id.rightBottomLbIv) ImageView mRightBottomLbIv;
    @BindView(R.id.rightBottomLbSpinner) Spinner mRightBottomLbSpinner;

    /**
     * Indicator slots, each an icon with its spinner.
     */
    @BindView(R.id.leftIndicatorIv) ImageView mLeftIndicatorIv;
    @BindView(R.id.leftIndicatorSpinner) Spinner mLeftIndicatorSpinner;
    @BindView(R.id.rightIndicatorIv) ImageView mRightIndicatorIv;
    @BindView(R.id.rightIndicatorSpinner) Spinner mRightIndicatorSpinner;
    @BindView(R.id.midIndicatorIv) ImageView mMidIndicatorIv;
    @BindView(R.id.midIndicatorSpinner) Spinner mMidIndicatorSpinner;

    @BindView(R.id.indicatorSizeSpinner) Spinner mIndicatorSizeSpinner;
    @BindView(R.id.shortcutSizeSpinner) Spinner mShortcutSizeSpinner;
    @BindView(R.id.intervalSpinner) Spinner mIntervalSpinner;

    @BindView(R.id.leftQaLayout) LinearLayout mLeftQaLayout;
    @BindView(R.id.qaMiddleLayout) LinearLayout mQaMiddleLayout;
    @BindView(R.id.rightQaLayout) LinearLayout mRightQaLayout;

    @BindView(R.id.leftQaIconLayout) RelativeLayout mLeftQaIconLayout;
    @BindView(R.id.rightQaIconLayout) RelativeLayout mRightQaIconLayout;

    /**
     * Middle quick action spinners; the layout ids qaSpinner1 to qaSpinner4 map to fields 1 to 4.
     */
    @BindView(R.id.qaSpinner1) Spinner mQaShortcutSpinner1;
    @BindView(R.id.qaSpinner2) Spinner mQaShortcutSpinner2;
    @BindView(R.id.qaSpinner3) Spinner mQaShortcutSpinner3;
    @BindView(R.id.qaSpinner4) Spinner mQaShortcutSpinner4;

    /**
     * Left quick action spinners; layout ids qaSpinner5 to qaSpinner8 map to L1 to L4, so a
     * field's suffix does not match its id number.
     */
    @BindView(R.id.qaSpinner5) Spinner mQaShortcutSpinnerL1;
    @BindView(R.id.qaSpinner6) Spinner mQaShortcutSpinnerL2;
    @BindView(R.id.qaSpinner7) Spinner mQaShortcutSpinnerL3;
    @BindView(R.id.qaSpinner8) Spinner mQaShortcutSpinnerL4;

    /**
     * Right quick action spinners; layout ids qaSpinner9 to qaSpinner12 map to R1 to R4.
     */
    @BindView(R.id.qaSpinner9) Spinner mQaShortcutSpinnerR1;
    @BindView(R.id.qaSpinner10) Spinner mQaShortcutSpinnerR2;
    @BindView(R.id.qaSpinner11) Spinner mQaShortcutSpinnerR3;
    @BindView(R.id.qaSpinner12) Spinner mQaShortcutSpinnerR4;

    /**
     * The right image is bound to mShortcut2ImageView and the left one to mShortcut1ImageView.
     */
    @BindView(R.id.rightSmallIv) ImageView mShortcut2ImageView;
    @BindView(R.id.leftSmallIv) ImageView mShortcut1ImageView;
    /**
     * The "shorcut" spelling must match the layout ids exactly, or the bindings will not be found.
     */
    @BindView(R.id.shorcutSpinner2) Spinner mShorcutSpinner2;
    @BindView(R.id.shorcutSpinner1) Spinner mShorcutSpinner1;

    @BindView(R.id.enableTopShortcutSwitch) Switch mEnableTopShortcutSwitch;

    @BindView(R.id.enableQaLeftSwitch) Switch mEnableQaLeftSwitch;
    @BindView(R.id.enableQaRightSwitch) Switch mEnableQaRightSwitch;
    @BindView(R.id.enableQaMiddleSwitch) Switch mEnableQaMiddleSwitch;

    @BindView(R.id.smoothSecondSwitch) Switch mSmoothSecondSwitch;
    @BindView(R.id.bolderFontSwitch) Switch mBolderFontSwitch;
    @BindView(R.id.enableHandsShadowSwitch) Switch mEnableHandsShadowSwitch;

    @BindView(R.id.dateFormatSpinner) Spinner mDateFormatSpinner;

    /**
     * Timezone options; the label layout holds the field for editing the label.
     */
    @BindView(R.id.timezoneEnableForDigitalTimeSwitch) Switch mTimezoneEnableForDigitalTimeSwitch;
    @BindView(R.id.timezoneIgnoreDstSwitch) Switch mTimezoneIgnoreDstSwitch;
    @BindView(R.id.timezoneEditLabelSwitch) Switch mTimezoneEditLabelSwitch;
    @BindView(R.id.timezoneEditLabelLayout) RelativeLayout mTimezoneEditLabelLayout;

    /**
     * Hand preview image and the two color option layouts for the hand.
     */
    @BindView(R.id.handIv) ImageView mHandIv;
    @BindView(R.id.handInnerColorLayout) RelativeLayout mHandInnerColorLayout;
    @BindView(R.id.handOuterColorLayout) RelativeLayout mHandOuterColorLayout;

    /**
     * Preview images for the markers and the numbers.
     */
    @BindView(R.id.markersFake) ImageView mMarkersImageView;
    @BindView(R.id.numbersFake) ImageView mNumbersImageView;

    @BindView(R.id.fullHourSettingsLayout) LinearLayout mFullHourSettingsLayout;
    @BindView(R.id.enableFullHourSwitch) Switch mFullHourEnableSwitch;

    /**
     * Second hand preview, made of the hand and the two center circles.
     */
    @BindView(R.id.secondHandLayout) RelativeLayout mSecondHandLayout;
    @BindView(R.id.secondHandView) View mSecondHandView;
    @BindView(R.id.midCircle) ImageView mMidCircle;
    @BindView(R.id.midSecondCircle) ImageView mMidSecondCircle;

    @BindView(R.id.showMarkersAmbientSwitch) Switch mShowMarkersAmbientSwitch;
    @BindView(R.id.showNumbersAmbientSwitch) Switch mShowNumbersAmbientSwitch;

    @BindView(R.id.showRightIndicatorAmbientSwitch) Switch mShowRightIndicatorAmbientSwitch;
    @BindView(R.id.showLeftIndicatorAmbientSwitch) Switch mShowLeftIndicatorAmbientSwitch;
    @BindView(R.id.showMidIndicatorAmbientSwitch) Switch mShowMidIndicatorAmbientSwitch;

    @BindView(R.id.showWatchHandsSwitch) Switch mShowWatchHandsSwitch;
    @BindView(R.id.showWatchHandsAmbientSwitch) Switch mShowWatchHandsAmbientSwitch;

    @BindView(R.id.timeTextSizeSpinner) Spinner mTimeTextSizeSpinner;
    @BindView(R.id.timeTextSizeAmbientSpinner) Spinner mTimeTextSizeAmbientSpinner;

    /**
     * Sound and do-not-disturb settings.
     */
    @BindView(R.id.soundDndSwitch) Switch mSoundDndSwitch;
    @BindView(R.id.soundNmSwitch) Switch mSoundNmSwitch;
    @BindView(R.id.soundChargerSwitch) Switch mSoundChargerSwitch;
    @BindView(R.id.soundDndLayout) LinearLayout mSoundDndLayout;

    /**
     * Lost connection alert settings, with a button to test the alert.
     */
    @BindView(R.id.enableLostConnSwitch) Switch mLostConnEnableSwitch;
    @BindView(R.id.lostConnVibrationSwitch) Switch mLostConnVibrationSwitch;
    @BindView(R.id.lostConnTestBtn) Button mLostConnTestBtn;
    @BindView(R.id.lostConnVibrationNmSwitch) Switch mLostConnVibrationNmSwitch;
    @BindView(R.id.lostConnWithNotificationSwitch) Switch mLostConnWithNotificationSwitch;
    @BindView(R.id.lostConnSettingsLayout) LinearLayout mLostConnSettingsLayout;
    @BindView(R.id.lostConnVibrationNmLayout) LinearLayout mLostConnVibrationNmLayout;

    /**
     * Full hour alert settings, with a button to test the alert.
     */
    @BindView(R.id.fullHourSoundSwitch) Switch mFullHourSoundSwitch;
    @BindView(R.id.fullHourVibrationSwitch) Switch mFullHourVibrationSwitch;
    @BindView(R.id.fullHourTestBtn) Button mFullHourTestBtn;

    @BindView(R.id.darkBgColorAmbientSwitch) Switch mDarkBgColorAmbientSwitch;

    /**
     * Gradient preview image and its switches for normal and ambient mode.
     */
    @BindView(R.id.gradientFakeIv) ImageView mGradientFakeIv;
    @BindView(R.id.showGradientSwitch) Switch mShowGradientSwitch;
    @BindView(R.id.showGradientAmbientSwitch) Switch mShowGradientAmbientSwitch;

    @BindView(R.id.renderNoDataSwitch) Switch mRenderNoDataSwitch;

    /**
     * View that takes focus away from the edit fields.
     */
    @BindView(R.id.focusThiefView) View mFocusThiefView;

    @BindView(R.id.showLeftIndicatorSwitch) Switch mShowLeftIndicatorSwitch;
    @BindView(R.id.showRightIndicatorSwitch) Switch mShowRightIndicatorSwitch;
    @BindView(R.id.showMidIndicatorSwitch) Switch mShowMidIndicatorSwitch;

    @BindView(R.id.showRightSideQaIconAmbientSwitch) Switch mShowRightSideQaIconAmbientSwitch;
    @BindView(R.id.showLeftSideQaIconAmbientSwitch) Switch mShowLeftSideQaIconAmbientSwitch;

    /**
     * Auto lock settings and their icon.
     */
    @BindView(R.id.enableAutoLockSwitch) Switch mEnableAutoLockSwitch;
    @BindView(R.id.showAutoLockIconSwitch) Switch mShowAutoLockIconSwitch;
    @BindView(R.id.autoLockIconIv) ImageView mAutoLockIconIv;

    @BindView(R.id.screenTimeSpinner) Spinner mScreenTimeSpinner;

    @BindView(R.id.donateParentLayout) RelativeLayout mDonateParentLayout;

    /**
     * Ad banner view.
     */
    @BindView(R.id.ad_view) AdView mAdView;

    @BindView(R.id.showTimezoneLayout) LinearLayout mShowTimezoneLayout;
    @BindView(R.id.showTimezoneLabelLayout) LinearLayout mShowTimezoneLabelLayout;

    @BindView(R.id.showDigitalTimeSwitch) Switch mShowDigitalTimeSwitch;
    @BindView(R.id.showDigitalTimeAmbientSwitch) Switch mShowDigitalTimeAmbientSwitch;

    @BindView(R.id.showDigitalDateSwitch) Switch mShowDigitalDateSwitch;
    @BindView(R.id.showDigitalDateAmbientSwitch) Switch mShowDigitalDateAmbientSwitch;

    @BindView(R.id.showMenuIconAmbientSwitch) Switch mShowMenuIconAmbientSwitch;
    @BindView(R.id.showTouchFeedbackSwitch) Switch mShowTouchFeedbackSwitch;

    @BindView(R.id.showShortcutsAmbientSwitch) Switch mShowShortcutsAmbientSwitch;
    @BindView(R.id.appInfoUninstallSwitch) Switch mAppInfoUninstallSwitch;
    /**
     * Only one of these two containers is meant to be shown, depending on whether a device is
     * connected.
     */
    @BindView(R.id.notConnectedContainer) LinearLayout mNotConnectedContainer;
    @BindView(R.id.connectedContainer) LinearLayout mConnectedContainer;
    @BindView(R.id.connectedToTv) TextView mConnectedToTv;
    @BindView(R.id.languageSpinner) Spinner mLanguageSpinner;
    @BindView(R.id.languageSupportedTv) TextView mLanguageSupportedTv;
    /**
     * Text view for the log tag and its layout.
     */
    @BindView(R.id.logTag) TextView mLogTextTv;
    @BindView(R.id.logTagLayout) RelativeLayout mLogTagLayout;
    @BindView(R.id.timezoneSpinner) Spinner mTimeZoneSpinner;
    @BindView(R.id.handAccentIv) ImageView mHandAccentIv;
    /**
     * Field for the custom timezone label.
     */
    @BindView(R.id.timezoneLabelEdt) EditText mTimezoneLabelEdt;

    /**
     * Theme icons 1 to 12, one per selectable theme.
     */
    @BindView(R.id.theme1Icon)
    ImageView mTheme1Icon;
    @BindView(R.id.theme2Icon)
    ImageView mTheme2Icon;
    @BindView(R.id.theme3Icon)
    ImageView mTheme3Icon;
    @BindView(R.id.theme4Icon)
    ImageView mTheme4Icon;
    @BindView(R.id.theme5Icon)
    ImageView mTheme5Icon;
    @BindView(R.id.theme6Icon)
    ImageView mTheme6Icon;
    @BindView(R.id.theme7Icon)
    ImageView mTheme7Icon;
    @BindView(R.id.theme8Icon)
    ImageView mTheme8Icon;
    @BindView(R.id.theme9Icon)
    ImageView mTheme9Icon;
    @BindView(R.id.theme10Icon)
    ImageView mTheme10Icon;
    @BindView(R.id.theme11Icon)
    ImageView mTheme11Icon;
    @BindView(R.id.theme12Icon)
    ImageView mTheme12Icon;

    /**
     * Start of the chosen time range, as hour and minute, set through the TIME_PICKER_DIALOG_FROM
     * picker.
     */
    private int mTimeFromHour;
    private int mTimeFromMinute;

    /**
     * End of the chosen time range, set through the TIME_PICKER_DIALOG_TO picker.
     */
    private int mTimeToHour;
    private int mTimeToMinute;
}
