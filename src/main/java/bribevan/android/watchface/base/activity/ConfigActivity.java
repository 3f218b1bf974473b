/*
 * Restores the watch-face settings from Prefs into bound widgets and a static preview, and saves
 * each user change through updateConfigData or updateSelectedConfigData. onSetDataFromPrefs is the
 * load path. It sets switches, radio buttons and spinner positions first, then calls the handle*
 * redraw methods, several of which read widget state rather than Prefs. Switches and radio buttons
 * report to onCheckedChanged. Spinners map a position to an item in a list fetched again from App
 * or Const, so each adapter list and its lookup list must keep the same order. The accent color is
 * cached behind mIsAccentColorSet; picker changes redraw the preview at once and are saved later
 * through the throttler.
 */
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
import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.adapter.AvailableLanguagesAdapter;
import bribevan.android.watchface.base.adapter.DateFormatAdapter;
import bribevan.android.watchface.base.adapter.LauncherAdapter;
import bribevan.android.watchface.base.adapter.QuickActionAdapter;
import bribevan.android.watchface.base.adapter.TimeZoneAdapter;
import bribevan.android.watchface.base.ui.ColorPickerLinearLayout;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import java.util.List;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.AdapterView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.CustomTimeZone;
import bribevan.android.watchface.shared.model.DateFormatItem;
import bribevan.android.watchface.shared.model.DeviceItem;
import bribevan.android.watchface.shared.model.LauncherItem;
import bribevan.android.watchface.shared.model.LocaleItem;
import bribevan.android.watchface.base.model.geo.GeoNameResult;
import butterknife.OnClick;
import butterknife.Optional;
import com.google.android.gms.wearable.Node;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.AssetItem;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

// Settings screen of the watch face; holds the bound views and the editing state.
/**
 * Configuration screen: view bindings for the settings controls and the listener setup for
 * spinners, switches, radio buttons and the color picker.
 *
 * Settings screen that copies stored preferences into its widgets and shows or hides dependent
 * panels based on the switch states.
 *
 * Settings screen for the watch face: every switch and radio button here writes one config key
 * through updateConfigData, and some also refresh dependent parts of the screen. Many widgets used
 * in onCheckedChanged are not bound in this class and come from BaseAppFeaturesActivity.
 *
 * Config screen for the watch face. Most handle* methods read a flag from Prefs and set the
 * visibility of the matching panels, so calling one again after a pref changes redraws that part
 * of the preview.
 */
public class ConfigActivity extends BaseAppFeaturesActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        ValueChangeThrottler.OnValueChangedFinishedListener,
        App.DeviceInfoReceivedListener {

    private static final int TIME_PICKER_DIALOG_FROM=12345;
    private static final int TIME_PICKER_DIALOG_TO=55545;



    /**
     * Adapters are built once in onInitViews. The handle*Selected methods take the positions these
     * adapters report and look them up in lists fetched separately, so each adapter must list its
     * items in the same order as the matching lookup list.
     */
    private DateFormatAdapter mDateFormatAdapter;
    private TimeZoneAdapter mTimeZoneAdapter;
    /**
     * Cached accent color. getAccentColor fills it from Prefs on first use, and setColors
     * overwrites it on every picker change. It can therefore hold a newer color than the stored
     * one until the throttler reports back and onValueChangedFinished saves it.
     */
    private int mAccentColor;

    /**
     * False means mAccentColor may be stale, and the next getAccentColor call reloads
     * CONFIG_ACCENT_COLOR. onPostApplyPreset clears it, and onConfigChanged clears it when the
     * accent key changed.
     */
    private boolean mIsAccentColorSet;

    /**
     * Final adapter of the three indicator spinners. setDataForIndicator replaces its data with
     * the current indicator package list before it restores the selections.
     */
    private QuickActionAdapter mIndicatorSpinnerAdapter;
    /**
     * Shared by the twelve quick-action spinners and the five launch-bar spinners.
     * onQuickActionPopulated swaps in the current package list, so every spinner using it changes
     * together.
     */
    private QuickActionAdapter mQaSpinnerAdapter;

    private Target mBitmapIconTarget;
    /**
     * Created in onCreate with THROTTLER_COLOR_PICKER. The picker listener hands it every color,
     * and onValueChangedFinished saves the value it reports when the request code matches.
     */
    private ValueChangeThrottler mColorValueChangedThrottler;
    /**
     * The twelve theme icons in theme order. An index into this list is also used as an index into
     * mAccentColors, so both lists must stay parallel.
     */
    private List<View> mThemeIcons;
    /**
     * Backs both top shortcut spinners with the default action list built from "ic_g_" icons.
     */
    private LauncherAdapter mActionSpinnerAdapter;
    private AvailableLanguagesAdapter mLanguagesAdapter;

    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.picker)
    ColorPicker mColorPicker;
    @BindView(R.id.svbar) SVBar mSVBar;
    @BindView(R.id.hexColorEdt) MaterialEditText mHexColorEdt;
    @BindView(R.id.presetParentLayout) LinearLayout mPresetParentLayout;

    @BindView(R.id.snackbarPosition) CoordinatorLayout mSnackBarPosition;
    @BindView(R.id.noticeGrayScaleColorTv) TextView mGrayScaleAlerttTv;

    /**
     * Its intercept listener, set in onInitViews, swallows touches while mColorPicker is disabled.
     * Together with setViewEnabled in onPremiumFeaturesStateChange, this keeps the locked picker
     * from reacting.
     */
    @BindView(R.id.colorPickerLayout) ColorPickerLinearLayout mColorPickerLayout;

    @BindView(R.id.premiumContentTv) TextView mPremiumContentTv;
    @BindView(R.id.premiumContentLayout) LinearLayout mPremiumContentLayout;
    @BindView(R.id.unlockPremiumButton) AppCompatButton mPremiumContentButton;

    @BindView(R.id.screenTimeAlert) TextView mScreenTimeAlertTv;

    /**
     * Warning texts for the three indicator slots; the left one is kept in
     * mLeftIndicatorWarning.
     */
    @BindView(R.id.midIndicatorWarning) TextView mMidIndicatorWarning;
    @BindView(R.id.leftIndicatorWarning) TextView mLeftIndicatorWarning;
    @BindView(R.id.rightIndicatorWarning) TextView mRightIndicatorWarning;

    /**
     * setPreviewColor paints this image's drawable with the preview background color and
     * invalidates it.
     */
    @BindView(R.id.previewFake) ImageView mPreviewFakeImageView;

    /**
     * setChecked from the stored KEY_CONFIG_SAFE_ACCENT_COLOR flag. The surrounding layout is
     * shown only while markers or numbers use the accent color.
     */
    @BindView(R.id.safeAccentColorSwitch) Switch mSafeAccentColorSwitch;
    @BindView(R.id.safeAccentColorLayout) LinearLayout mSafeAccentColorLayout;
    @BindView(R.id.languageEnableTranslationSwitch) Switch mLanguageEnableTranslationSwitch;
    @BindView(R.id.showGrayScaleColorBgSwitch) Switch mShowGrayScaleColorBgSwitch;

    @BindView(R.id.showSecondsHandSwitch) Switch mShowSecondsHandSwitch;
    @BindView(R.id.timeCenterRb) RadioButton mTimeCenterRb;
    // time position
    @BindView(R.id.timeTopRb) RadioButton mTimeTopRb;
    @BindView(R.id.timeCenterAmbientRb) RadioButton mTimeCenterAmbientRb;
    @BindView(R.id.timeTopAmbientRb) RadioButton mTimeTopAmbientRb;
    @BindView(R.id.blinkSlowRb) RadioButton mBlinkSlowRb;
    // blink speed
    @BindView(R.id.blinkNormalRb) RadioButton mBlinkNormalRb;
    @BindView(R.id.blinkFastRb) RadioButton mBlinkFastRb;

    @BindView(R.id.handWhiteRb) RadioButton mHandWhiteRb;
    // hand
    @BindView(R.id.handBlackRb) RadioButton mHandBlackRb;
    @BindView(R.id.handAccentRb) RadioButton mHandAccentRb;

    @BindView(R.id.handOuterWhiteRb) RadioButton mHandOuterWhiteRb;
    @BindView(R.id.handOuterLTGrayRb) RadioButton mHandOuterLTGrayRb;
    // hand outer
    @BindView(R.id.handOuterDKGrayRb) RadioButton mHandOuterDKGrayRb;

    @BindView(R.id.secondsWhiteRb)  RadioButton mSecondsWhiteRb;
    @BindView(R.id.secondsBlackRb) RadioButton mSecondsBlackRb;
    @BindView(R.id.secondsAccentRb) RadioButton mSecondsAccentRb;

    @BindView(R.id.markerWhiteRb)  RadioButton mMarkerWhiteRb;
    // RADIO BUTTON
    // marker
    @BindView(R.id.markerBlackRb) RadioButton mMarkerBlackRb;
    @BindView(R.id.markerAccentRb) RadioButton mMarkerAccentRb;
    /**
     * Marker style choices, one button per style 1 to 5.
     */
    // marker style
    @BindView(R.id.markerStyle1Rb)  RadioButton mMarkerStyle1Rb;
    @BindView(R.id.markerStyle2Rb) RadioButton mMarkerStyle2Rb;
    @BindView(R.id.markerStyle3Rb) RadioButton mMarkerStyle3Rb;
    @BindView(R.id.markerStyle4Rb) RadioButton mMarkerStyle4Rb;
    @BindView(R.id.markerStyle5Rb) RadioButton mMarkerStyle5Rb;

    @BindView(R.id.numbersWhiteRb)  RadioButton mNumbersWhiteRb;
    // numbers style
    @BindView(R.id.numbersHourRb) RadioButton mNumbersHourRb;
    @BindView(R.id.numbersMinuteRb) RadioButton mNumbersMinuteRb;
    @BindView(R.id.numbersAccentRb) RadioButton mNumbersAccentRb;
    @BindView(R.id.numbersPureRb) RadioButton mNumbersPureRb;

    /**
     * Launcher layout choices, types 22 and 32.
     */
    // launcher style 2x2
    @BindView(R.id.launcherType22Rb) RadioButton mLauncherType22Rb;
    @BindView(R.id.launcherType32Rb) RadioButton mLauncherType32Rb;

    /**
     * Temperature unit choices.
     */
    // celsius
    @BindView(R.id.celsiusRadioButton)  RadioButton mCelsiusRb;
    // fahrenheit
    @BindView(R.id.fahrenheitRadioButton) RadioButton mFahrenheitRb;

    /**
     * Measurement system choices.
     */
    // metric
    @BindView(R.id.metricRadioButton)  RadioButton mMetricRb;
    // imperial
    @BindView(R.id.imperialRadioButton) RadioButton mImperialRb;

    /**
     * Preview texts. setTimeAndDate fills them only while the activity is visible, and
     * handleShowDigitalTime and handleShowDate switch their visibility.
     */
    @BindView(R.id.timeTv) TextView mTimeTv;
    @BindView(R.id.dayTv) TextView mDayTv;
    @BindView(R.id.secondTv) TextView mSecondTv;
    @BindView(R.id.amPmTv) TextView mAmPmTv;

    /**
     * Launch-bar icon and spinner pairs. Their enabled state follows the premium unlock, and the
     * spinners share mQaSpinnerAdapter.
     */
    @BindView(R.id.leftTopLbIv) ImageView mLeftTopLbIv;
    @BindView(R.id.leftTopLbSpinner) Spinner mLeftTopLbSpinner;
    @BindView(R.id.middleTopLbIv) ImageView mMiddleTopLbIv;
    @BindView(R.id.middleTopLbSpinner) Spinner mMiddleTopLbSpinner;
    @BindView(R.id.rightTopLbIv) ImageView mRightTopLbIv;
    @BindView(R.id.rightTopLbSpinner) Spinner mRightTopLbSpinner;

    @BindView(R.id.leftBottomLbIv) ImageView mLeftBottomLbIv;
    @BindView(R.id.leftBottomLbSpinner) Spinner mLeftBottomLbSpinner;
    @BindView(R.id.rightBottomLbIv) ImageView mRightBottomLbIv;
    @BindView(R.id.rightBottomLbSpinner) Spinner mRightBottomLbSpinner;

    /**
     * Indicator slot icons. handleIndicatorSelected and setIndicatorSelected set them to the
     * selected item's bitmap.
     */
    @BindView(R.id.leftIndicatorIv) ImageView mLeftIndicatorIv;
    @BindView(R.id.leftIndicatorSpinner) Spinner mLeftIndicatorSpinner;
    @BindView(R.id.rightIndicatorIv) ImageView mRightIndicatorIv;
    @BindView(R.id.rightIndicatorSpinner) Spinner mRightIndicatorSpinner;
    @BindView(R.id.midIndicatorIv) ImageView mMidIndicatorIv;
    @BindView(R.id.midIndicatorSpinner) Spinner mMidIndicatorSpinner;

    // indicator size
    @BindView(R.id.indicatorSizeSpinner) Spinner mIndicatorSizeSpinner;
    @BindView(R.id.shortcutSizeSpinner) Spinner mShortcutSizeSpinner;
    // Interval
    @BindView(R.id.intervalSpinner) Spinner mIntervalSpinner;

    /**
     * Preview panels for the left, middle and right quick-access sides. handleQaEnabled and
     * handleMiddleQaVisibility show or hide them.
     */
    @BindView(R.id.leftQaLayout) LinearLayout mLeftQaLayout;
    @BindView(R.id.qaMiddleLayout) LinearLayout mQaMiddleLayout;
    @BindView(R.id.rightQaLayout) LinearLayout mRightQaLayout;

    @BindView(R.id.leftQaIconLayout) RelativeLayout mLeftQaIconLayout;
    @BindView(R.id.rightQaIconLayout) RelativeLayout mRightQaIconLayout;

    /**
     * Main-side quick-access spinners, reported to handleQaShortcutSelected as watch side 1 with
     * slots 1 to 4.
     */
    @BindView(R.id.qaSpinner1) Spinner mQaShortcutSpinner1;
    @BindView(R.id.qaSpinner2) Spinner mQaShortcutSpinner2;
    @BindView(R.id.qaSpinner3) Spinner mQaShortcutSpinner3;
    @BindView(R.id.qaSpinner4) Spinner mQaShortcutSpinner4;

    /**
     * qaSpinner5 to 8 are the left side (watch side 2), slots 1 to 4 in order.
     */
    @BindView(R.id.qaSpinner5) Spinner mQaShortcutSpinnerL1;
    @BindView(R.id.qaSpinner6) Spinner mQaShortcutSpinnerL2;
    @BindView(R.id.qaSpinner7) Spinner mQaShortcutSpinnerL3;
    @BindView(R.id.qaSpinner8) Spinner mQaShortcutSpinnerL4;

    /**
     * qaSpinner9 to 12 are the right side (watch side 3), slots 1 to 4 in order.
     */
    @BindView(R.id.qaSpinner9) Spinner mQaShortcutSpinnerR1;
    @BindView(R.id.qaSpinner10) Spinner mQaShortcutSpinnerR2;
    @BindView(R.id.qaSpinner11) Spinner mQaShortcutSpinnerR3;
    @BindView(R.id.qaSpinner12) Spinner mQaShortcutSpinnerR4;

    /**
     * Top shortcut preview icons, drawn from the selected LauncherItem bitmap at 10 dp.
     */
    @BindView(R.id.rightSmallIv) ImageView mShortcut2ImageView;
    @BindView(R.id.leftSmallIv) ImageView mShortcut1ImageView;
    @BindView(R.id.shorcutSpinner2) Spinner mShorcutSpinner2;
    @BindView(R.id.shorcutSpinner1) Spinner mShorcutSpinner1;

    @BindView(R.id.enableTopShortcutSwitch) Switch mEnableTopShortcutSwitch;

    // Quick Access
    @BindView(R.id.enableQaLeftSwitch) Switch mEnableQaLeftSwitch;
    @BindView(R.id.enableQaRightSwitch) Switch mEnableQaRightSwitch;
    @BindView(R.id.enableQaMiddleSwitch) Switch mEnableQaMiddleSwitch;

    @BindView(R.id.smoothSecondSwitch) Switch mSmoothSecondSwitch;
    @BindView(R.id.bolderFontSwitch) Switch mBolderFontSwitch;
    // appearance
    @BindView(R.id.enableHandsShadowSwitch) Switch mEnableHandsShadowSwitch;

    // date format
    @BindView(R.id.dateFormatSpinner) Spinner mDateFormatSpinner;

    @BindView(R.id.timezoneEnableForDigitalTimeSwitch) Switch mTimezoneEnableForDigitalTimeSwitch;
    @BindView(R.id.timezoneIgnoreDstSwitch) Switch mTimezoneIgnoreDstSwitch;
    @BindView(R.id.timezoneEditLabelSwitch) Switch mTimezoneEditLabelSwitch;
    @BindView(R.id.timezoneEditLabelLayout) RelativeLayout mTimezoneEditLabelLayout;

    /**
     * Outer hand image. The handlers swap its drawable by the outer color choice, and
     * onHandTransparencyUpdated sets its alpha.
     */
    @BindView(R.id.handIv) ImageView mHandIv;
    @BindView(R.id.handInnerColorLayout) RelativeLayout mHandInnerColorLayout;
    @BindView(R.id.handOuterColorLayout) RelativeLayout mHandOuterColorLayout;

    @BindView(R.id.markersFake) ImageView mMarkersImageView;
    @BindView(R.id.numbersFake) ImageView mNumbersImageView;

    @BindView(R.id.fullHourSettingsLayout) LinearLayout mFullHourSettingsLayout;
    // full hour
    // inject views
    @BindView(R.id.enableFullHourSwitch) Switch mFullHourEnableSwitch;

    @BindView(R.id.secondHandLayout) RelativeLayout mSecondHandLayout;
    /**
     * Its background color is the preview seconds-hand color, set from black, white or the accent.
     */
    @BindView(R.id.secondHandView) View mSecondHandView;
    /**
     * Center circles of the preview. handleShowSecondHand shows or hides them, and the second
     * circle's drawable follows the stored outer hand color.
     */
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

    @BindView(R.id.soundDndSwitch) Switch mSoundDndSwitch;
    @BindView(R.id.soundNmSwitch) Switch mSoundNmSwitch;
    @BindView(R.id.soundChargerSwitch) Switch mSoundChargerSwitch;
    @BindView(R.id.soundDndLayout) LinearLayout mSoundDndLayout;

    /**
     * Lost connection alert settings, with a button to test the alert.
     */
    // Lost connection
    @BindView(R.id.enableLostConnSwitch) Switch mLostConnEnableSwitch;
    @BindView(R.id.lostConnVibrationSwitch) Switch mLostConnVibrationSwitch;
    @BindView(R.id.lostConnTestBtn) Button mLostConnTestBtn;
    @BindView(R.id.lostConnVibrationNmSwitch) Switch mLostConnVibrationNmSwitch;
    @BindView(R.id.lostConnWithNotificationSwitch) Switch mLostConnWithNotificationSwitch;
    @BindView(R.id.lostConnSettingsLayout) LinearLayout mLostConnSettingsLayout;
    @BindView(R.id.lostConnVibrationNmLayout) LinearLayout mLostConnVibrationNmLayout;

    @BindView(R.id.fullHourSoundSwitch) Switch mFullHourSoundSwitch;
    @BindView(R.id.fullHourVibrationSwitch) Switch mFullHourVibrationSwitch;
    @BindView(R.id.fullHourTestBtn) Button mFullHourTestBtn;

    @BindView(R.id.darkBgColorAmbientSwitch) Switch mDarkBgColorAmbientSwitch;

    @BindView(R.id.gradientFakeIv) ImageView mGradientFakeIv;
    @BindView(R.id.showGradientSwitch) Switch mShowGradientSwitch;
    @BindView(R.id.showGradientAmbientSwitch) Switch mShowGradientAmbientSwitch;

    @BindView(R.id.renderNoDataSwitch) Switch mRenderNoDataSwitch;

    @BindView(R.id.focusThiefView) View mFocusThiefView;

    @BindView(R.id.showLeftIndicatorSwitch) Switch mShowLeftIndicatorSwitch;
    @BindView(R.id.showRightIndicatorSwitch) Switch mShowRightIndicatorSwitch;
    @BindView(R.id.showMidIndicatorSwitch) Switch mShowMidIndicatorSwitch;

    @BindView(R.id.showRightSideQaIconAmbientSwitch) Switch mShowRightSideQaIconAmbientSwitch;
    @BindView(R.id.showLeftSideQaIconAmbientSwitch) Switch mShowLeftSideQaIconAmbientSwitch;

    /**
     * Auto lock settings and their icon.
     */
    // auto lock
    @BindView(R.id.enableAutoLockSwitch) Switch mEnableAutoLockSwitch;
    @BindView(R.id.showAutoLockIconSwitch) Switch mShowAutoLockIconSwitch;
    @BindView(R.id.autoLockIconIv) ImageView mAutoLockIconIv;

    /**
     * Screen time choices, parsed by convertScreenTimeStringToInt. A value above 7 seconds shows
     * mScreenTimeAlertTv.
     */
    @BindView(R.id.screenTimeSpinner) Spinner mScreenTimeSpinner;

    @BindView(R.id.donateParentLayout) RelativeLayout mDonateParentLayout;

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
    // uninstall
    @BindView(R.id.appInfoUninstallSwitch) Switch mAppInfoUninstallSwitch;
    @BindView(R.id.notConnectedContainer) LinearLayout mNotConnectedContainer;
    @BindView(R.id.connectedContainer) LinearLayout mConnectedContainer;
    @BindView(R.id.connectedToTv) TextView mConnectedToTv;
    // Language
    @BindView(R.id.languageSpinner) Spinner mLanguageSpinner;
    @BindView(R.id.languageSupportedTv) TextView mLanguageSupportedTv;
    /**
     * Shows the last log tag passed through onLogSend, and is hidden when that tag is empty.
     */
    @BindView(R.id.logTag) TextView mLogTextTv;
    @BindView(R.id.logTagLayout) RelativeLayout mLogTagLayout;
    @BindView(R.id.timezoneSpinner) Spinner mTimeZoneSpinner;
    @BindView(R.id.handAccentIv) ImageView mHandAccentIv;
    /**
     * Custom timezone label input. Each edit is saved and copied to mTimezoneTv by the watcher set
     * in onInitListeners.
     */
    @BindView(R.id.timezoneLabelEdt) EditText mTimezoneLabelEdt;

    /**
     * Theme icons 1 to 4 stay enabled even when premium is locked; icons 5 to 12 follow the unlock
     * state. A tap routes through onClick to handleSelected.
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
     * Night-mode window start and end, split into hour and minute by
     * handleNightModeAutomaticSelected from stored milliseconds.
     */
    private int mTimeFromHour;
    private int mTimeFromMinute;

    private int mTimeToHour;
    private int mTimeToMinute;

    /**
     * Request code given to the color throttler. onValueChangedFinished compares the incoming code
     * with the throttler's own code rather than with this constant.
     */
    private static final int THROTTLER_COLOR_PICKER = 123;

    @BindView(R.id.weatherUpdateInvervalLayout)
    RelativeLayout mWeatherUpdateInvervalLayout;

    @BindView(R.id.watchHandsAmbientContrastLayout)
    LinearLayout mWatchHandsAmbientContrastLayout;

    @BindView(R.id.topShortcutLayout)
    LinearLayout mTopShortcutLayout;

    @BindView(R.id.vibrationDndLayout)
    LinearLayout mVibrationDndLayout;

    @BindView(R.id.translationLayout)
    RelativeLayout mTranslationLayout;

    @BindView(R.id.vibrationDndSwitch)
    Switch mVibrationDndSwitch;

    @BindView(R.id.timezoneShowLabelSwitch)
    Switch mTimezoneShowLabelSwitch;

    @BindView(R.id.useTrueBlackSwitch)
    Switch mUseTrueBlackSwitch;

    @BindView(R.id.vibrationNmSwitch)
    Switch mVibrationNmSwitch;

    @BindView(R.id.vibrationChargerSwitch)
    Switch mVibrationChargerSwitch;

    @BindView(R.id.watchHandsAmbientContrastSwitch)
    Switch mWatchHandsAmbientContrastSwitch;

    @BindView(R.id.weatherIntervalAlert)
    TextView mWeatherIntervalAlertTv;

    @BindView(R.id.versionTv)
    TextView mVersionTv;

    @BindView(R.id.timezoneTv)
    TextView mTimezoneTv;

    /**
     * These formatters use an explicit English locale, so month names and digits do not change
     * with the device language.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("MMMM dd", Locale.ENGLISH);
    private SimpleDateFormat mTimeFormat12 = new SimpleDateFormat("h:mm", Locale.ENGLISH);
    private SimpleDateFormat mTimeFormat24 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    /**
     * No locale is given, so the AM/PM marker uses the default locale and follows the device
     * language.
     */
    private SimpleDateFormat mDateAmPmFormat = new SimpleDateFormat("aa");
    /**
     * A single Date instance that setTimeAndDate resets to the current time before each format.
     */
    private Date mDate = new Date();

    /**
     * Filled in onInitViews from the colors theme_1 to theme_N. Its indexes match mThemeIcons, and
     * getSelectedAccentColorIndex searches it for the stored accent color.
     */
    private List<Integer> mAccentColors = new ArrayList<>();
    /**
     * Per-theme selector and circle drawables, loaded in onInitViews in the same order as the
     * colors.
     */
    private List<Drawable> mDrawableSelectors = new ArrayList<>();
    private List<Drawable> mDrawableCircles = new ArrayList<>();
    // -258561174 marks "no accent color selected"
    private int mSelected = -258561174;

    // Applies a valid hex color typed by the user to the color picker
    private TextWatcher mHexTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field is passed on as an empty string, so validateColor decides how empty
            // input is treated. The error text is cleared for valid input and set for invalid
            // input.
            boolean isValid = validateColor(!TextUtils.isEmpty(s) ? s.toString() : "");
            mHexColorEdt.setError(isValid ? null : getString(R.string.set_color_directly_error));
            if (isValid) {
                // Only valid input reaches the picker, through parseColor; the keyboard is then
                // closed.
                mColorPicker.setColor(parseColor(!TextUtils.isEmpty(s) ? s.toString() : ""));
                hideKeyboard(mHexColorEdt, true);
            }
        }
    };

    @Override
    protected String getGAPageName() {
        return "ConfigActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the throttler and the lookups below, because later
        // callbacks use views from it.
        setContentView(R.layout.activity_main);

        // Created here, before any picker change can arrive, because the picker listener
        // dereferences this throttler on every color change.
        mColorValueChangedThrottler = new ValueChangeThrottler(50L, this, THROTTLER_COLOR_PICKER);

        handleGDPRMessageAndInitAd();

        // mPreviewLayout is a base-class field; it is looked up only after setContentView has
        // inflated the layout.
        mPreviewLayout = findViewById(R.id.previewLayout);
    }

    @Override
    protected AdView getAdView() {
        return mAdView;
    }

    @Override
    protected View getAdContainer() {
        // The scroll view serves as the ad container the base class asks for.
        return mScrollView;
    }

    @Override
    protected void onPostApplyPreset() {
        super.onPostApplyPreset();

        // Clearing the flag makes the next getAccentColor read the color the preset just stored,
        // instead of returning the cached one.
        mIsAccentColorSet = false;

        // Reapplies every widget and the preview from the stored preset values. The accent color
        // is reloaded through the flag cleared above.
        onSetDataFromPrefs();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                          String[] permissions,
                                          int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the preview date and the uninstall switch each time the screen returns, since
        // the time and the device info can change while it is away.
        setTimeAndDate();
        handleAW2Visibility();
    }

    @Override
    protected void onWearDisconnected() {
        // Shows the not-connected container and hides the connected one.
        showDisconnectedOrConnectedUI(View.VISIBLE, View.GONE);
    }

    private void showDisconnectedOrConnectedUI(final int notConnectedVisibility, final int connectedVisibility) {
        // Posted with runOnUiThread because connection callbacks may arrive off the UI thread; the
        // two visibilities are captured as final values for the runnable.
        runOnUiThread(new Runnable() {
            public void run() {
                mNotConnectedContainer.setVisibility(notConnectedVisibility);
                mConnectedContainer.setVisibility(connectedVisibility);
            }
        });
    }

    @Override
    protected void onWearConnected(final Node node)  {
        super.onWearConnected(node);

        showDisconnectedOrConnectedUI(View.GONE, View.VISIBLE);

        runOnUiThread(new Runnable() {
            public void run() {
                // A null node still shows the connected container, but it hides the device-name
                // line.
                if (node!=null) {
                    mConnectedToTv.setVisibility(View.VISIBLE);
                    mConnectedToTv.setText(getString(R.string.connected_to, node.getDisplayName()));

                    // Stores the node name app-wide, then rechecks the uninstall switch against
                    // the current device info.
                    App.getInstance().setConnectedNode(node.getDisplayName());
                    handleAW2Visibility();
                } else {
                    mConnectedToTv.setVisibility(View.GONE);
                }
            }
        });

        //Try to get packages now
        tryGetWatchPackages();
    }

    @Override
    @OnClick({R.id.theme1Icon, R.id.theme2Icon, R.id.theme3Icon, R.id.theme4Icon, R.id.theme5Icon, R.id.theme6Icon, R.id.theme7Icon, R.id.theme8Icon, R.id.resetPresetButton, R.id.moreAppBtn, R.id.savePresetButton, R.id.theme9Icon, R.id.restorePurchaseBtn, R.id.theme10Icon, R.id.theme11Icon, R.id.theme12Icon, R.id.reconnectButton, R.id.openChangeLogBtn, R.id.donateBtn, R.id.rateAppBtn, R.id.translationMoreInfoBtn, R.id.lostConnTestBtn, R.id.fullHourTestBtn, R.id.sendLogBtn, R.id.logoLayout, R.id.unlockPremiumButton})
    @Optional
    public void onClick(View view) {
        // The base class sees every click first; this switch then adds the actions for the ids
        // listed in the annotation.
        super.onClick(view);

        switch (view.getId()) {
            // Every theme icon goes through handleSelected with saving on, so one tap both
            // recolors the preview and stores CONFIG_ACCENT_COLOR.
            case R.id.theme1Icon:
                handleSelected(mTheme1Icon);
                break;
            case R.id.theme2Icon:
                handleSelected(mTheme2Icon);
                break;
            case R.id.theme3Icon:
                handleSelected(mTheme3Icon);
                break;
            case R.id.theme4Icon:
                handleSelected(mTheme4Icon);
                break;
            case R.id.theme5Icon:
                handleSelected(mTheme5Icon);
                break;
            case R.id.theme6Icon:
                handleSelected(mTheme6Icon);
                break;
            case R.id.theme7Icon:
                handleSelected(mTheme7Icon);
                break;
            case R.id.theme8Icon:
                handleSelected(mTheme8Icon);
                break;
            case R.id.theme9Icon:
                handleSelected(mTheme9Icon);
                break;
            case R.id.theme10Icon:
                handleSelected(mTheme10Icon);
                break;
            case R.id.theme11Icon:
                handleSelected(mTheme11Icon);
                break;
            case R.id.theme12Icon:
                handleSelected(mTheme12Icon);
                break;
            case R.id.savePresetButton:
                openSavePresetDialog();
                break;
            case R.id.unlockPremiumButton:
                onPremiumContentUpgradeButtonClicked();
                break;
            case R.id.resetPresetButton:
                startResetPresetToDefault();
                break;
            case R.id.reconnectButton:
                connectWearGoogleClient();
                break;
            case R.id.openChangeLogBtn:
                // Opening the change log also calls resetConsent.
                openWhatsNewDialogFragment();
                resetConsent();
                break;
            case R.id.donateBtn:
                openDonateActivity();
                break;
            case R.id.rateAppBtn:
                openOnPlay();
                break;
            // The more-apps button and the logo layout run the same openOnPlayMoreFromDeveloper
            // action.
            case R.id.moreAppBtn:
            case R.id.logoLayout:
                openOnPlayMoreFromDeveloper();
                break;
            case R.id.restorePurchaseBtn:
                handleInAppRestore();
                break;
            case R.id.translationMoreInfoBtn:
                openTranslationRequest();
                break;
            case R.id.lostConnTestBtn:
                lostConnTestRequest();
                break;
            case R.id.fullHourTestBtn:
                hourlySoundVibrationTestRequest();
                break;
            case R.id.sendLogBtn:
                sendLogToDeveloper();
                break;
        }
    }

    @Override
    protected void handlePlusMinus(AppCompatSeekBar seekBar, boolean isPlusClicked) {
        super.handlePlusMinus(seekBar, isPlusClicked);
        if (seekBar != null) {
            seekBar.getProgress();
            if (isPlusClicked) {
                seekBar.getMax();
            }
        }
    }

    @Override
    protected void setPlusMinus(AppCompatSeekBar seekBar) {
        super.setPlusMinus(seekBar);
        if (seekBar != null) {
            seekBar.getProgress();
            seekBar.getMax();
        }
    }


    /**
     * Formats an hour and minute in the device's 12- or 24-hour style. Minutes below 10 get a
     * leading zero; hours never do. In 12-hour mode 0 becomes 12 AM, 12 stays 12 PM, and 13 to 23
     * drop 12 and get PM: (0,5) gives "12:05 AM" and (13,7) gives "1:07 PM". In 24-hour mode
     * (13,7) gives "13:07".
     */
    private void setTimeText(Button tv, int hour, int minute) {
        String minutesTxt = String.valueOf(minute);
        String hourTxt = String.valueOf(hour);
        String amPm = "";

        if (minute < 10) {
            minutesTxt = "0" + minutesTxt;
        }
        if (!DateFormat.is24HourFormat(getApplicationContext())) {
            if (hour == 0) {
                hour = 12;
                amPm = " AM";
            } else if (hour == 12) {
                amPm = " PM";
            } else if (hour > 12) {
                hour = hour - 12;
                amPm = " PM";
            } else {
                amPm = " AM";
            }
            hourTxt = String.valueOf(hour);
        }
        tv.setText(hourTxt + ":" + minutesTxt + amPm);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        mColorPickerLayout.setOnInterceptTouchEventListener(new ColorPickerLinearLayout.OnInterceptTouchEventListener() {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                // Returning true while the picker is disabled intercepts touch events, so the
                // layout's child views never receive them.
                return !mColorPicker.isEnabled();
            }
        });

        // Shortcut choices use the "ic_g_" prefix and 20 dp icons. handleShortcutSelected later
        // reads a list built with "ic_w_" by the same position, so both lists must share their
        // order.
        mActionSpinnerAdapter = new LauncherAdapter(this, R.layout.inc_spinner_row_with_image, Const.getDefaultActionList("ic_g_", getApplicationContext()), convertDpToPixel(20.0F));
        mTimeZoneAdapter = new TimeZoneAdapter(this, android.R.layout.simple_list_item_2, Const.getTimeZoneList());
        mDateFormatAdapter  = new DateFormatAdapter(this, android.R.layout.simple_list_item_1, Const.getDateFormatList());
        mLanguagesAdapter  = new AvailableLanguagesAdapter(this, android.R.layout.simple_list_item_1, Const.getAvailableLanguagesForApp(ConfigManager.APPLICATION_ID));

        // Built from App's cached watch package list. onQuickActionPopulated later replaces its
        // data with the current list.
        mQaSpinnerAdapter = new QuickActionAdapter(this,
                R.layout.inc_spinner_row_with_image,
                App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(20.0F)),
                convertDpToPixel(20.0F));

        // Same construction as the quick-action adapter, but from the indicator package list.
        mIndicatorSpinnerAdapter = new QuickActionAdapter(this,
                R.layout.inc_spinner_row_with_image,
                App.getInstance().getListOfWatchPackagesForIndicator("ic_g_", convertDpToPixel(20.0F)),
                convertDpToPixel(20.0F));

        // Both alerts start hidden. The spinner handlers and onSetDataFromPrefs turn them on by
        // their thresholds.
        mScreenTimeAlertTv.setVisibility(View.GONE);
        mWeatherIntervalAlertTv.setVisibility(View.GONE);

        // Loads the colors named theme_1 to theme_N, where N is the theme_size integer resource. A
        // missing name gives identifier 0, and getColor then throws. The list order must match
        // mThemeIcons, because handleSelected uses one index for both.
        for (int i = 1; i <= getResources().getInteger(R.integer.theme_size); i++) {
            int color = getResources().getIdentifier("theme_" + i, "color", getPackageName());
            mAccentColors.add(getResources().getColor(color));
        }

        // Selector and circle drawables are looked up by name in the same theme order as the
        // colors.
        for (int i = 1; i <= getResources().getInteger(R.integer.theme_size); i++) {
            int drawable = getResources().getIdentifier("theme" + i + "_selector", "drawable", getPackageName());
            mDrawableSelectors.add(ContextCompat.getDrawable(getApplicationContext(), drawable));
            int drawableCircle = getResources().getIdentifier("theme" + i + "_circle", "drawable", getPackageName());
            mDrawableCircles.add(ContextCompat.getDrawable(getApplicationContext(), drawableCircle));
        }

        // Icon order defines the theme index used throughout; icon k sits at index k-1.
        mThemeIcons = new ArrayList<>();
        mThemeIcons.add(mTheme1Icon);
        mThemeIcons.add(mTheme2Icon);
        mThemeIcons.add(mTheme3Icon);
        mThemeIcons.add(mTheme4Icon);
        mThemeIcons.add(mTheme5Icon);
        mThemeIcons.add(mTheme6Icon);
        mThemeIcons.add(mTheme7Icon);
        mThemeIcons.add(mTheme8Icon);
        mThemeIcons.add(mTheme9Icon);
        mThemeIcons.add(mTheme10Icon);
        mThemeIcons.add(mTheme11Icon);
        mThemeIcons.add(mTheme12Icon);

        mShorcutSpinner1.setAdapter(mActionSpinnerAdapter);
        mShorcutSpinner2.setAdapter(mActionSpinnerAdapter);

        mQaShortcutSpinner1.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinner2.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinner3.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinner4.setAdapter(mQaSpinnerAdapter);

        // The indicator spinners get mQaSpinnerAdapter here, but the assignments at the end of
        // this method replace it.
        mLeftIndicatorSpinner.setAdapter(mQaSpinnerAdapter);
        mMidIndicatorSpinner.setAdapter(mQaSpinnerAdapter);
        mRightIndicatorSpinner.setAdapter(mQaSpinnerAdapter);

        mQaShortcutSpinnerL1.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinnerL2.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinnerL3.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinnerL4.setAdapter(mQaSpinnerAdapter);

        mQaShortcutSpinnerR1.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinnerR2.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinnerR3.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinnerR4.setAdapter(mQaSpinnerAdapter);

        // Spinner positions in these three adapters are read back against Const lists in the
        // handle*Selected methods.
        mTimeZoneSpinner.setAdapter(mTimeZoneAdapter);
        mDateFormatSpinner.setAdapter(mDateFormatAdapter);
        mLanguageSpinner.setAdapter(mLanguagesAdapter);

        mLeftTopLbSpinner.setAdapter(mQaSpinnerAdapter);
        mMiddleTopLbSpinner.setAdapter(mQaSpinnerAdapter);
        mRightTopLbSpinner.setAdapter(mQaSpinnerAdapter);

        mRightBottomLbSpinner.setAdapter(mQaSpinnerAdapter);
        mLeftBottomLbSpinner.setAdapter(mQaSpinnerAdapter);

        // These later assignments take effect, so the indicator spinners end up on
        // mIndicatorSpinnerAdapter.
        mLeftIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
        mMidIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
        mRightIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);


    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // initColorPicker runs first, so the picker already shows the stored accent color and its
        // change listener is in place.
        initColorPicker();
        mLanguageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A position from the user or from setSelection is turned into the language id and
                // saved.
                handleLanguageSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mDateFormatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the chosen format id and refreshes the preview date.
                handleDateFormatSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mTimeZoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the zone and its label; this blocks the UI thread briefly (see
                // handleTimeZoneSelected).
                handleTimeZoneSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mShorcutSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Slot 1 of the top shortcuts; slot 2 uses the same handler with 2.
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
                // The label is parsed into milliseconds, so "4 hours" becomes 14400000. A result
                // of 0, from a unit other than hour, min or sec, is not saved, but the alert is
                // still updated, and 0 whole hours shows it.
                long newInterval = convertTimeStringToInt((String) parent.getItemAtPosition(position));
                if (newInterval != 0) updateSelectedConfigData("CONFIG_WEATHER_UPDATE_INTERVAL", newInterval);
                handleAlertWeatherInterval(newInterval);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        mIndicatorSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores 1 and position 1 stores 2; any other position keeps the
                // starting value 1, so a size of at least 1 is always written.
                int size = 1;
                switch(position) {
                    case 0: size = 1; break;
                    case 1: size = 2; break;
                }
                if (size > 0) updateSelectedConfigData("KEY_CONFIG_INDICATOR_SIZE", size);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mShortcutSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping as the indicator size: position 0 stores 1, 1 stores 2, anything
                // else stores 1.
                int size = 1;
                switch(position) {
                    case 0: size = 1; break;
                    case 1: size = 2; break;
                }
                if (size > 0) updateSelectedConfigData("KEY_CONFIG_SHORTCUT_SIZE", size);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mTimeTextSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Three sizes: positions 0, 1 and 2 store 1, 2 and 3. onSetDataFromPrefs maps them
                // back the other way.
                int size = 1;
                switch(position) {
                    case 0: size = 1; break;
                    case 1: size = 2; break;
                    case 2: size = 3; break;
                }
                if (size > 0) updateSelectedConfigData("KEY_CONFIG_TIME_TEXT_SIZE", size);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mTimeTextSizeAmbientSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ambient counterpart with the same 0→1, 1→2, 2→3 mapping, stored under its own
                // key.
                int size = 1;
                switch(position) {
                    case 0: size = 1; break;
                    case 1: size = 2; break;
                    case 2: size = 3; break;
                }
                if (size > 0) updateSelectedConfigData("KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE", size);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mScreenTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Parsed by convertScreenTimeStringToInt: "10 sec" gives 10000 and "default" gives
                // 0. Unlike the weather interval, 0 is saved here.
                long screenTime = convertScreenTimeStringToInt((String) parent.getItemAtPosition(position));
                updateSelectedConfigData("CONFIG_SCREEN_TIME_INTERVAL", screenTime);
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
                // Every edit stores the text as the custom label and shows it in the preview, and
                // an empty field stores an empty string. Once this watcher is attached, the
                // setText in handleTimeZoneLabelText's load path also runs it.
                handleTimeZoneLabelText(true, !TextUtils.isEmpty(s) ? s.toString() : "");
            }
        });

        // Attached here and afterwards only toggled by setColors. Exactly one registration stays
        // in place as long as enable and disable calls stay paired.
        setHexTextWatcherEnabled(true);

        // Each switch and radio button below reports to onCheckedChanged, which picks the action
        // by comparing the button instance.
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
        // Device info updates arrive in onDeviceInfoReceived and refresh the uninstall switch's
        // visibility.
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
     * The number passed on is the slot, 1 left, 2 middle and 3 right, and selects the key in
     * handleIndicatorSelected. Old listeners are cleared before the new ones are set.
     */
    private void setIndicatorSpinnersListeners(){
        mLeftIndicatorSpinner.setOnItemSelectedListener(null);
        mMidIndicatorSpinner.setOnItemSelectedListener(null);
        mRightIndicatorSpinner.setOnItemSelectedListener(null);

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
     * Links the SV bar, shows the stored accent color and records it as the picker's old center
     * color before any change listener exists.
     */
    private void initColorPicker(){
        mColorPicker.addSVBar(mSVBar);
        mColorPicker.setColor(getAccentColor());
        mColorPicker.setOldCenterColor(mColorPicker.getColor());
        initColorPickerListener();
    }

    /**
     * Initialize color picker change listener
     */
    @Override
    protected void initColorPickerListener() {
        super.initColorPickerListener();
        if (mColorPicker != null) {
            mColorPicker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    // Each change first records the color in the throttler, then redraws the
                    // preview at once. Saving waits for onValueChangedFinished, so a fast drag
                    // produces many redraws but throttled writes.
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
        super.removeColorPickerListener();
        if (mColorPicker != null) {
            // Without the listener, picker changes neither redraw the preview nor reach the
            // throttler.
            mColorPicker.setOnColorChangedListener(null);
        }
    }

    /**
     * Lazy cache: reads CONFIG_ACCENT_COLOR once, falling back to the theme_1 color, and returns
     * the cached value until mIsAccentColorSet is cleared.
     */
    private int getAccentColor() {
        if (!mIsAccentColorSet) {
            mAccentColor = Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.theme_1));
            mIsAccentColorSet = true;
        }
        return mAccentColor;
    }
    private void setColors(int color) {
        // Stored first because the handle* calls below read the color back through getAccentColor.
        mAccentColor = color;
        handleNumbersColorTypeSelected();
        handleHandsSelected();
        handleSecondsColorSelected();
        handleMarkerColorTypeSelected();
        setPreviewColor();
        // The watcher is detached while the hex text is rewritten, so the change does not run
        // afterTextChanged and push the color back into the picker.
        setHexTextWatcherEnabled(false);
        // toHexString of an opaque color has eight digits, so 0xFF3366CC gives "ff3366cc".
        // Dropping the first two digits leaves the RGB part, "3366cc".
        String hex = Integer.toHexString(color);
        if(!TextUtils.isEmpty(hex) && hex.length() > 1) {
            mHexColorEdt.setText(hex.substring(2));
        }
        setHexTextWatcherEnabled(true);
    }

    /**
     * The third argument passed on is the side: 1 main, 2 left, 3 right. All twelve spinners are
     * cleared first and then get their slot and side listener.
     */
    private void setQaSpinnersListeners() {

        mQaShortcutSpinner1.setOnItemSelectedListener(null);
        mQaShortcutSpinner2.setOnItemSelectedListener(null);
        mQaShortcutSpinner3.setOnItemSelectedListener(null);
        mQaShortcutSpinner4.setOnItemSelectedListener(null);
        mQaShortcutSpinnerL1.setOnItemSelectedListener(null);
        mQaShortcutSpinnerL2.setOnItemSelectedListener(null);
        mQaShortcutSpinnerL3.setOnItemSelectedListener(null);
        mQaShortcutSpinnerL4.setOnItemSelectedListener(null);
        mQaShortcutSpinnerR1.setOnItemSelectedListener(null);
        mQaShortcutSpinnerR2.setOnItemSelectedListener(null);
        mQaShortcutSpinnerR3.setOnItemSelectedListener(null);
        mQaShortcutSpinnerR4.setOnItemSelectedListener(null);


        mQaShortcutSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(1, i, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(2 , i, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(3, i, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(4 , i, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mQaShortcutSpinnerL1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(1, i, 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerL2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(2 , i, 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerL3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(3, i, 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerL4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(4 , i, 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mQaShortcutSpinnerR1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(1, i, 3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerR2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(2 , i, 3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerR3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(3, i, 3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerR4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(4 , i, 3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Top spinners report slots 1 to 3. Bottom left reports 4 and bottom right 5, which matches
     * the key table in handleLaunchBarSelected.
     */
    private void setLaunchBarSpinnersListeners() {

        mLeftTopLbSpinner.setOnItemSelectedListener(null);
        mMiddleTopLbSpinner.setOnItemSelectedListener(null);
        mRightTopLbSpinner.setOnItemSelectedListener(null);
        mRightBottomLbSpinner.setOnItemSelectedListener(null);
        mLeftBottomLbSpinner.setOnItemSelectedListener(null);

        mLeftTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleLaunchBarSelected(1, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mMiddleTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleLaunchBarSelected(2, i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mRightTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleLaunchBarSelected(3, i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mRightBottomLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleLaunchBarSelected(5, i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mLeftBottomLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleLaunchBarSelected(4, i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /*1-3: top left, middle, right; 4-5: bottom left, right*/
    private void handleLaunchBarSelected(int index, int position) {

        // Looks the item up by spinner position in a list built with "ic_w_" at 40 dp, while the
        // spinners display mQaSpinnerAdapter; the two lists must share order. An empty list or a
        // position past the end writes nothing.
        List<AssetItem> watchItems = App.getInstance().getListOfWatchPackages("ic_w_", convertDpToPixel(40.0F));
        if(watchItems != null && watchItems.size() > 0) {
            if(watchItems.size() > position) {
                AssetItem selectedItem = watchItems.get(position);
                String prefName = null;
                if(selectedItem != null) {
                    if(index == 1) {
                        prefName = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT";
                    } else if(index == 2) {
                        prefName = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID";
                    } else if(index == 3) {
                        prefName = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT";
                    } else if(index == 4) {
                        prefName = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT";
                    } else if(index == 5) {
                        prefName = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT";
                    }
                }
                // prefName stays null for a null item or an index outside 1 to 5. This check
                // therefore also keeps selectedItem.identifier from being read on a null item.
                if(!TextUtils.isEmpty(prefName)) {
                    updateSelectedConfigData(prefName, selectedItem.identifier);
                }
            }
        }
    }

    /**
     * Selects one slot's stored identifier in its spinner, matching case-insensitively. Each slot
     * has its own default action; an unknown index, an empty list or an unmatched identifier
     * leaves the spinner as it is.
     */
    private void setLaunchBarSelected(int index) {

        List<AssetItem> watchItems = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(40.0F));
        String selectedItemKey = null;
        AssetItem selectedItem = null;
        int selectedItemPosition = 0;
        Spinner lbSpinner = null;
        if(index == 1) {
            lbSpinner = mLeftTopLbSpinner;
            selectedItemKey = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT", "WATCH_ACTION_WATCH_FACE_SETTINGS");
        } else if(index == 2) {
            lbSpinner = mMiddleTopLbSpinner;
            selectedItemKey = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID", "WATCH_APP_MY_PHONE_DIALER");
        } else if(index == 3) {
            lbSpinner = mRightTopLbSpinner;
            selectedItemKey = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT", "VIEW_MY_TOGGLES");
        } else if(index == 4) {
            lbSpinner = mLeftBottomLbSpinner;
            selectedItemKey = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT", "PHONE_ACTION_DECREASE_VOLUME");
        } else if(index == 5) {
            lbSpinner = mRightBottomLbSpinner;
            selectedItemKey = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT", "PHONE_ACTION_INCREASE_VOLUME");
        }
        // The first item whose identifier matches wins; items with null or empty identifiers are
        // skipped.
        if(watchItems != null && watchItems.size() > 0 && !TextUtils.isEmpty(selectedItemKey)) {
            for (int i = 0; i < watchItems.size(); i++) {
                AssetItem assetItem = watchItems.get(i);
                if(assetItem != null && !TextUtils.isEmpty(assetItem.identifier)) {
                    if(assetItem.identifier.equalsIgnoreCase(selectedItemKey)) {
                        selectedItem = assetItem;
                        selectedItemPosition = i;
                        break;
                    }
                }
            }
            if(selectedItem != null && lbSpinner != null) {
                // This selection can call the spinner's listener, which finds the same identifier
                // stored under the key and writes nothing.
                lbSpinner.setSelection(selectedItemPosition);
            }
        }
    }

    /**
     * Indicator version of the launch-bar lookup, by position in the indicator list. The slot's
     * preview icon is updated before its identifier is saved. An empty list, a position past the
     * end or a null item changes nothing.
     */
    private void handleIndicatorSelected(int index, int position) {

        List<AssetItem> watchItems = App.getInstance().getListOfWatchPackagesForIndicator("ic_w_", 40.0F);
        if(watchItems != null && watchItems.size() > 0) {
            if(watchItems.size() > position) {
                AssetItem selectedItem = watchItems.get(position);
                String prefName = null;
                if(selectedItem != null) {
                    if(index == 1) {
                        prefName = "KEY_CONFIG_INDICATOR_SHORTCUT_LEFT";
                        mLeftIndicatorIv.setImageBitmap(selectedItem.bitmap);
                    } else if(index == 2) {
                        prefName = "KEY_CONFIG_INDICATOR_SHORTCUT_MID";
                        mMidIndicatorIv.setImageBitmap(selectedItem.bitmap);
                    } else if(index == 3) {
                        prefName = "KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT";
                        mRightIndicatorIv.setImageBitmap(selectedItem.bitmap);
                    }
                }
                if(!TextUtils.isEmpty(prefName)) {
                    updateSelectedConfigData(prefName, selectedItem.identifier);
                }
            }
        }
    }

    /*watchSide: 1 = main, 2 = left, 3 = right*/
    private void handleQaShortcutSelected(int index, int position, int watchSide) {

        // Positions index a list built with "ic_g_" at 20, which must match the order of
        // mQaSpinnerAdapter.
        List<AssetItem> watchItems = App.getInstance().getListOfWatchPackages("ic_g_", 20.0F);
        if(watchItems != null && watchItems.size() > 0) {

            if(watchItems.size() > position) {

                AssetItem selectedItem = watchItems.get(position);

                // A null entry returns early, before any key is chosen.
                if(selectedItem == null)
                    return;
                String prefName = null;

                // Slot and side select the key: slot 3 on side 2 gives
                // KEY_CONFIG_QA_LEFT_SHORTCUT_3. A slot outside 1 to 4 or a side outside 1 to 3
                // leaves prefName null, and nothing is saved.
                if(index == 1) {
                    if(watchSide == 1)
                        prefName = "KEY_CONFIG_QA_SHORTCUT_1";
                    else if(watchSide == 2)
                        prefName = "KEY_CONFIG_QA_LEFT_SHORTCUT_1";
                    else if(watchSide == 3)
                        prefName = "KEY_CONFIG_QA_RIGHT_SHORTCUT_1";

                } else if(index == 2) {

                    if(watchSide == 1)
                        prefName = "KEY_CONFIG_QA_SHORTCUT_2";
                    else if(watchSide == 2)
                        prefName = "KEY_CONFIG_QA_LEFT_SHORTCUT_2";
                    else if(watchSide == 3)
                        prefName = "KEY_CONFIG_QA_RIGHT_SHORTCUT_2";
                } else if(index == 3) {

                    if(watchSide == 1)
                        prefName = "KEY_CONFIG_QA_SHORTCUT_3";
                    else if(watchSide == 2)
                        prefName = "KEY_CONFIG_QA_LEFT_SHORTCUT_3";
                    else if(watchSide == 3)
                        prefName = "KEY_CONFIG_QA_RIGHT_SHORTCUT_3";
                } else if(index == 4) {

                    if(watchSide == 1)
                        prefName = "KEY_CONFIG_QA_SHORTCUT_4";
                    else if(watchSide == 2)
                        prefName = "KEY_CONFIG_QA_LEFT_SHORTCUT_4";
                    else if(watchSide == 3)
                        prefName = "KEY_CONFIG_QA_RIGHT_SHORTCUT_4";
                }

                if(!TextUtils.isEmpty(prefName)) {
                    updateSelectedConfigData(prefName, selectedItem.identifier);
                }
            }
        }
    }

    //---------------------------------------------------------------------------------------------
    private void setQaShortcutSpinnerSelected(int shortcutNumber, int qaId) {
        // Reads the stored action for one slot on one side and selects it. The default depends
        // only on the slot number, so slot 1 defaults to PHONE_ACTION_DECREASE_VOLUME on all three
        // sides.
        List<AssetItem> watchPackages = App.getInstance().getListOfWatchPackages("ic_g_", 20);
        String tappedAction = null;

        switch (shortcutNumber) {
            case 1:
                String key = null;
                switch (qaId) {
                    case 1:
                        key = "KEY_CONFIG_QA_SHORTCUT_1";
                        break;
                    case 2:
                        key = "KEY_CONFIG_QA_LEFT_SHORTCUT_1";
                        break;
                    case 3:
                        key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_1";
                        break;
                    default:
                        break;
                }
                // A side outside 1 to 3 leaves the key null, so tappedAction stays null and
                // nothing below runs.
                if (!TextUtils.isEmpty(key)) {
                    tappedAction = Prefs.getString(key, "PHONE_ACTION_DECREASE_VOLUME");
                }
                break;
            case 2:
                String key2 = null;
                switch (qaId) {
                    case 1:
                        key2 = "KEY_CONFIG_QA_SHORTCUT_2";
                        break;
                    case 2:
                        key2 = "KEY_CONFIG_QA_LEFT_SHORTCUT_2";
                        break;
                    case 3:
                        key2 = "KEY_CONFIG_QA_RIGHT_SHORTCUT_2";
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(key2)) {
                    tappedAction = Prefs.getString(key2, "PHONE_ACTION_INCREASE_VOLUME");
                }
                break;
            case 3:
                String key3 = null;
                switch (qaId) {
                    case 1:
                        key3 = "KEY_CONFIG_QA_SHORTCUT_3";
                        break;
                    case 2:
                        key3 = "KEY_CONFIG_QA_LEFT_SHORTCUT_3";
                        break;
                    case 3:
                        key3 = "KEY_CONFIG_QA_RIGHT_SHORTCUT_3";
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(key3)) {
                    tappedAction = Prefs.getString(key3, "VIEW_MY_DEVICE_USAGE");
                }
                break;
            case 4:
                String key4 = null;
                switch (qaId) {
                    case 1:
                        key4 = "KEY_CONFIG_QA_SHORTCUT_4";
                        break;
                    case 2:
                        key4 = "KEY_CONFIG_QA_LEFT_SHORTCUT_4";
                        break;
                    case 3:
                        key4 = "KEY_CONFIG_QA_RIGHT_SHORTCUT_4";
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(key4)) {
                    tappedAction = Prefs.getString(key4, "WATCH_APP_FLASHLIGHT");
                }
                break;
            default:
                break;
        }
        // position keeps 0 until a match is found, but a spinner is moved only when selectedItem
        // is set, so an unmatched action leaves the spinner alone.
        int position = 0;
        if (watchPackages != null && watchPackages.size() > 0 && !TextUtils.isEmpty(tappedAction)) {
            AssetItem selectedItem = null;
            for (int i = 0; i < watchPackages.size(); i++) {
                AssetItem item = watchPackages.get(i);
                if (item != null && !TextUtils.isEmpty(item.identifier) && item.identifier.equalsIgnoreCase(tappedAction)) {
                    selectedItem = item;
                    position = i;
                    break;
                }
            }
            if (selectedItem != null) {
                // Picks the spinner with the same slot and side table used for the keys above.
                switch (shortcutNumber) {
                    case 1:
                        Spinner spinner = null;
                        switch (qaId) {
                            case 1:
                                spinner = mQaShortcutSpinner1;
                                break;
                            case 2:
                                spinner = mQaShortcutSpinnerL1;
                                break;
                            case 3:
                                spinner = mQaShortcutSpinnerR1;
                                break;
                            default:
                                break;
                        }

                        if (spinner != null) {
                            spinner.setSelection(position);
                        }

                        break;
                    case 2:
                        Spinner spinner2 = null;
                        switch (qaId) {
                            case 1:
                                spinner2 = mQaShortcutSpinner2;
                                break;
                            case 2:
                                spinner2 = mQaShortcutSpinnerL2;
                                break;
                            case 3:
                                spinner2 = mQaShortcutSpinnerR2;
                                break;
                            default:
                                break;
                        }

                        if (spinner2 != null) {
                            spinner2.setSelection(position);
                        }
                        break;
                    case 3:
                        Spinner spinner3 = null;
                        switch (qaId) {
                            case 1:
                                spinner3 = mQaShortcutSpinner3;
                                break;
                            case 2:
                                spinner3 = mQaShortcutSpinnerL3;
                                break;
                            case 3:
                                spinner3 = mQaShortcutSpinnerR3;
                                break;
                            default:
                                break;
                        }

                        if (spinner3 != null) {
                            spinner3.setSelection(position);
                        }
                        break;
                    case 4:
                        Spinner spinner4 = null;
                        switch (qaId) {
                            case 1:
                                spinner4 = mQaShortcutSpinner4;
                                break;
                            case 2:
                                spinner4 = mQaShortcutSpinnerL4;
                                break;
                            case 3:
                                spinner4 = mQaShortcutSpinnerR4;
                                break;
                            default:
                                break;
                        }

                        if (spinner4 != null) {
                            spinner4.setSelection(position);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Restores one indicator slot from Prefs. Left defaults to MY_BATTERY_1, middle to
     * MY_FIT_STEPS and right to VIEW_MY_WEATHER. A case-insensitive match sets both the slot icon
     * and the spinner position.
     */
    private void setIndicatorSelected(int shortcutNumber) {
        List<AssetItem> watchPackages = App.getInstance().getListOfWatchPackagesForIndicator("ic_w_", 40);
        String tappedAction = null;

        switch (shortcutNumber) {
            case 1:
                tappedAction = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_LEFT", "MY_BATTERY_1");
                break;
            case 2:
                tappedAction = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_MID", "MY_FIT_STEPS");
                break;
            case 3:
                tappedAction = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT", "VIEW_MY_WEATHER");
                break;
            default:
                break;
        }
        if (watchPackages != null && watchPackages.size() > 0 && !TextUtils.isEmpty(tappedAction)) {
            AssetItem selectedItem = null;
            int position = 0;
            for (int i = 0; i < watchPackages.size(); i++) {
                AssetItem item = watchPackages.get(i);
                if (item != null && !TextUtils.isEmpty(item.identifier) && item.identifier.equalsIgnoreCase(tappedAction)) {
                    selectedItem = item;
                    position = i;
                    break;
                }
            }
            if (selectedItem != null) {
                switch (shortcutNumber) {
                    case 1:
                        mLeftIndicatorIv.setImageBitmap(selectedItem.bitmap);
                        mLeftIndicatorSpinner.setSelection(position);
                        break;
                    case 2:
                        mMidIndicatorIv.setImageBitmap(selectedItem.bitmap);
                        mMidIndicatorSpinner.setSelection(position);
                        break;
                    case 3:
                        mRightIndicatorIv.setImageBitmap(selectedItem.bitmap);
                        mRightIndicatorSpinner.setSelection(position);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    // date format
    private String getDateFormatSelected() {
        // Returns the pattern whose id equals the stored KEY_CONFIG_DATE_FORMAT (default 1),
        // skipping null items. It returns null when no item has that id, and setTimeAndDate then
        // leaves the date text unchanged.
        List<DateFormatItem> dateFormatList = Const.getDateFormatList();
        int selectedDateFormatId = Prefs.getInt("KEY_CONFIG_DATE_FORMAT", 1);
        String dateFormat = null;
        for (int i = 0; i < dateFormatList.size(); i++) {
            DateFormatItem item = dateFormatList.get(i);
            if (item != null) {
                if (item.getId() == selectedDateFormatId) {
                    dateFormat = item.getDateFormat();
                    break;
                }
            }
        }
        return dateFormat;
    }

    private void handleLanguageSelected(int position) {
        // The position indexes the list fetched from Const, which must keep the order shown by
        // mLanguagesAdapter. A position past the end or a null item saves nothing.
        List<LocaleItem> items = Const.getAvailableLanguagesForApp(ConfigManager.APPLICATION_ID);
        if (items != null && items.size() > 0 && items.size() > position) {
            LocaleItem item = items.get(position);
            if (item != null) {
                updateSelectedConfigData("KEY_CONFIG_SELECTED_LOCALIZATION", item.getId());
            }
        }
    }

    private void setLanguageSelected() {
        List<LocaleItem> items = Const.getAvailableLanguagesForApp(ConfigManager.APPLICATION_ID);
        // Defaults to "en". Matching is case-insensitive, and a stored id not in the list leaves
        // the spinner where it is.
        String selectedLanguage = Prefs.getString("KEY_CONFIG_SELECTED_LOCALIZATION", "en");
        int positionLang = -1;
        for (int i = 0; i < items.size(); i++) {
            LocaleItem item = items.get(i);
            if (item != null && item.getId().equalsIgnoreCase(selectedLanguage)) {
                positionLang = i;
                break;
            }
        }
        if (positionLang != -1) {
            mLanguageSpinner.setSelection(positionLang);
        }
    }


    private void handleDateFormatSelected(int position) {
        List<DateFormatItem> dateFormatList = Const.getDateFormatList();
        if (dateFormatList != null && dateFormatList.size() > 0 && dateFormatList.size() > position) {
            DateFormatItem item = dateFormatList.get(position);
            if (item != null) {
                // The id is stored, not the pattern; setTimeAndDate resolves the pattern again
                // through getDateFormatSelected.
                updateSelectedConfigData("KEY_CONFIG_DATE_FORMAT", item.getId());
                // update only date
                setTimeAndDate();
            }
        }
    }

    private void setDateFormatSpinnerSelected() {
        List<DateFormatItem> dateFormatList = Const.getDateFormatList();
        int selectedDateFormatId = Prefs.getInt("KEY_CONFIG_DATE_FORMAT", 1);
        int selectedPosition = -1;
        for (int i = 0; i < dateFormatList.size(); i++) {
            DateFormatItem item = dateFormatList.get(i);
            if (item != null) {
                if (item.getId() == selectedDateFormatId) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        if (selectedPosition != -1) {
            // Moves without animation. A stored id missing from the list leaves the spinner
            // unchanged.
            mDateFormatSpinner.setSelection(selectedPosition, false);
        }
    }

    // timezone
    private void handleTimeZoneSelected(int position) {
        List<CustomTimeZone> timezoneList = Const.getTimeZoneList();
        if (timezoneList != null && timezoneList.size() > 0 && timezoneList.size() > position) {
            CustomTimeZone timezone = timezoneList.get(position);
            if (timezone != null) {
                // Stores the zone id first, then, after the pause, the zone's abbreviation as the
                // automatic label.
                updateSelectedConfigData("KEY_CONFIG_TIMEZONE_SELECTED", timezone.getId());

                try {
                    // Blocks the current thread, the UI thread for spinner callbacks, for 200 ms.
                    // An interrupt is only printed, and the label save still follows.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                updateSelectedConfigData("KEY_CONFIG_TIMEZONE_LABEL_VALUE", timezone.getAbbreviation());

                // Reloads the shown label, which uses the custom text instead when the
                // custom-label flag is set.
                handleTimeZoneLabelText(false, null);
            }
        }
    }

    private void setTimezoneSpinnerSelected() {
        List<CustomTimeZone> timezoneList = Const.getTimeZoneList();
        // Zone id 15 is the default when nothing is stored; an id not in the list leaves the
        // spinner unchanged.
        int selectedTz = Prefs.getInt("KEY_CONFIG_TIMEZONE_SELECTED", 15);
        int selectedPos = -1;
        for (int i = 0; i < timezoneList.size(); i++) {
            CustomTimeZone timezone = timezoneList.get(i);
            if (timezone != null) {
                if (timezone.getId() == selectedTz) {
                    selectedPos = i;
                    break;
                }
            }
        }
        if (selectedPos != -1) {
            mTimeZoneSpinner.setSelection(selectedPos);
        }
    }

    /**
     * With set true, the value is saved as the custom label and shown as is. With set false, the
     * label is loaded from the custom key when KEY_CONFIG_TIMEZONE_IS_CUSTOM_LABEL is true,
     * otherwise from the automatic key, defaulting to "GMT".
     */
    private void handleTimeZoneLabelText(boolean set, String value) {
        String labelTimezone = "";
        if (set) {
            // just set
            labelTimezone = value;
            updateConfigData("KEY_CONFIG_TIMEZONE_CUSTOM_LABEL_VALUE", labelTimezone);
        } else {
            // just load
            boolean isCustomLabel = Prefs.getBoolean("KEY_CONFIG_TIMEZONE_IS_CUSTOM_LABEL", false);
            labelTimezone = Prefs.getString(isCustomLabel ? "KEY_CONFIG_TIMEZONE_CUSTOM_LABEL_VALUE" : "KEY_CONFIG_TIMEZONE_LABEL_VALUE", "GMT");
            if (isCustomLabel) {
                // Only a custom label is copied into the edit field. This setText runs the label
                // watcher, which saves the same text back through the set branch.
                mTimezoneLabelEdt.setText(labelTimezone);
            }
        }
        mTimezoneTv.setText(labelTimezone);
    }

    //---------------------------------------------------------------------------------------------
    private void handleShortcutSelected(int shortcutNumber, int position) {
        // Looks the item up by spinner position in an "ic_w_" list while the spinner shows an
        // "ic_g_" list. The stored value is the item's tap action, not its position, and icons are
        // drawn 10 dp square.
        List<LauncherItem> items = Const.getDefaultActionList("ic_w_", getApplicationContext());
        if (items != null && items.size() > 0 && items.size() > position) {
            float widthHeight = convertDpToPixel(10);
            LauncherItem item = items.get(position);
            if (item != null) {
                switch (shortcutNumber) {
                    case 1:
                        mShortcut1ImageView.setImageBitmap(item.getBitmap(widthHeight, false, getApplicationContext()));
                        updateSelectedConfigData("KEY_CONFIG_SHORTCUT_1", item.getTapAction());
                        break;
                    case 2:
                        mShortcut2ImageView.setImageBitmap(item.getBitmap(widthHeight, false, getApplicationContext()));
                        updateSelectedConfigData("KEY_CONFIG_SHORTCUT_2", item.getTapAction());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void setShortcutSpinnerSelected(int shortcutNumber) {
        List<LauncherItem> items = Const.getDefaultActionList("ic_w_", getApplicationContext());
        float widthHeight = convertDpToPixel(10);
        String tappedAction = null;
        switch (shortcutNumber) {
            case 1:
                // Slot 1 defaults to WATCH_ACTION_SETTINGS and slot 2 to VIEW_MY_DAY_WEEK_STATS
                // when nothing is stored.
                tappedAction = Prefs.getString("KEY_CONFIG_SHORTCUT_1", "WATCH_ACTION_SETTINGS");
                break;
            case 2:
                tappedAction = Prefs.getString("KEY_CONFIG_SHORTCUT_2", "VIEW_MY_DAY_WEEK_STATS");
                break;
            default:
                break;
        }
        if (items != null && items.size() > 0 && !TextUtils.isEmpty(tappedAction)) {
            LauncherItem selectedItem = null;
            // position starts at -1 but is used only after a match has set selectedItem.
            int position = -1;
            for (int i = 0; i < items.size(); i++) {
                LauncherItem item = items.get(i);
                if (item != null && !TextUtils.isEmpty(item.getTapAction()) && item.getTapAction().equalsIgnoreCase(tappedAction)) {
                    selectedItem = item;
                    position = i;
                    break;
                }
            }
            if (selectedItem != null) {
                switch (shortcutNumber) {
                    case 1:
                        mShortcut1ImageView.setImageBitmap(selectedItem.getBitmap(widthHeight, false, getApplicationContext()));
                        // Moves the spinner without animation after updating the preview icon.
                        mShorcutSpinner1.setSelection(position, false);
                        break;
                    case 2:
                        mShortcut2ImageView.setImageBitmap(selectedItem.getBitmap(widthHeight, false, getApplicationContext()));
                        mShorcutSpinner2.setSelection(position, false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    //---------------------------------------------------------------------------------------------
    private void handleAlertWeatherInterval(long ms) {
        // Integer division to whole hours: 14340000 ms gives 3 and shows the alert, while 4 hours
        // (14400000) gives 4 and hides it. INVISIBLE keeps the alert's space in the layout.
        long hours = ms / (60 * 60 * 1000);
        if (hours < 4) {
            mWeatherIntervalAlertTv.setVisibility(View.VISIBLE);
        } else {
            mWeatherIntervalAlertTv.setVisibility(View.INVISIBLE);
        }
    }

    private void handleAlertScreenTime(long ms) {
        // Whole seconds above 7 show the alert: 10000 ms gives 10 and shows it, 5000 gives 5 and
        // hides it, and 0 from "default" hides it.
        long seconds = ms / 1000;
        if (seconds > 7) {
            mScreenTimeAlertTv.setVisibility(View.VISIBLE);
        } else {
            mScreenTimeAlertTv.setVisibility(View.INVISIBLE);
        }
    }

    private void handleNumbersType(CompoundButton view) {
        // Hour stores dial type 1, minute 0 and pure 2. Any other view stores nothing, but the
        // numbers image is still redrawn.
        int position = -1;
        if (view == mNumbersHourRb) {
            position = 1;
        } else if (view == mNumbersMinuteRb) {
            position = 0;
        } else if (view == mNumbersPureRb) {
            position = 2;
        }
        if (position >= 0) {
            updateConfigData("KEY_CONFIG_DIAL_TYPE", position);
        }

        // reset tint if needed
        int numberSelected = Prefs.getInt("KEY_CONFIG_NUMBERS_COLOR", Const.getDefaultNumbersColor(ConfigManager.APPLICATION_ID));
        // -1 is the int value of Color.WHITE, so white is the tint unless the accent branch
        // replaces it.
        int neededTint = -1;
        if (numberSelected == 2) {
            int accentColor = getAccentColor();
            boolean isAccentColorDark = isColorDark(accentColor);
            // The accent tint applies unless the accent is dark and isSafeAccentColor is on. Pure
            // blue has a darkness of about 0.89, so with the option on the numbers stay white.
            if (!isAccentColorDark || !isSafeAccentColor()) {
                neededTint = accentColor;
            }
        } else if (numberSelected == 1) {
            // Stored color 1 rechecks the white button, which reaches onCheckedChanged only if it
            // was unchecked.
            mNumbersWhiteRb.setChecked(true);
        }
        // Dial type 2 (pure) has no image id, so the numbers image is hidden.
        int numbersImageId = getNumbersImageId();
        if (numbersImageId > 0) {
            mNumbersImageView.setVisibility(View.VISIBLE);
            mNumbersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), numbersImageId));
            setTintToImageView(neededTint, mNumbersImageView);
        } else {
            mNumbersImageView.setVisibility(View.GONE);
        }
    }

    // init

    private void handleNumbersTypeSelected() {
        // Load path: checks the button for the stored dial type. Once listeners are attached and
        // the state changes, that also runs handleNumbersType through onCheckedChanged.
        int dialType = Prefs.getInt("KEY_CONFIG_DIAL_TYPE", 0);
        if (dialType == 1)
            mNumbersHourRb.setChecked(true);
        else if (dialType == 0)
            mNumbersMinuteRb.setChecked(true);
        else if (dialType == 2)
            mNumbersPureRb.setChecked(true);

        int numbersColor = Prefs.getInt("KEY_CONFIG_NUMBERS_COLOR", Const.getDefaultNumbersColor(ConfigManager.APPLICATION_ID));
        // White is the default tint; only stored color 2 switches to the accent, with the same
        // dark-accent rule as handleNumbersType.
        int color = Color.WHITE;
        if (numbersColor == 2) {
            color = getAccentColor();
            if (isColorDark(color) && isSafeAccentColor())
                color = Color.WHITE;
        } else if (numbersColor == 1) {
            mNumbersWhiteRb.setChecked(true);
        }

        int imageIdByDialType = getNumbersImageId();
        if (imageIdByDialType > 0) {
            mNumbersImageView.setVisibility(View.VISIBLE);
            mNumbersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), imageIdByDialType));
            setTintToImageView(color, mNumbersImageView);
        } else {
            mNumbersImageView.setVisibility(View.GONE);
        }
    }

    private void handleSecondsColor(CompoundButton view) {
        int css = -1;
        // marker value for "no color chosen"
        int c = 0xf096ab6a;

        // Black stores 0, white 1 and accent 2. For any other view c keeps the marker value, and
        // the seconds hand background is left untouched.
        if (view == mSecondsAccentRb) {
            c = getAccentColor();
            css = 2;
        } else if (view == mSecondsWhiteRb) {
            c = Color.WHITE;
            css = 1;
        } else if (view == mSecondsBlackRb) {
            c = Color.BLACK;
            css = 0;
        }

        if (css >= 0) {
            updateConfigData("KEY_CONFIG_SECONDS_COLOR", css);
        }

        if (c != 0xf096ab6a) {
            if (mSecondHandView != null) {
                mSecondHandView.setBackgroundColor(c);
            }
        }
    }

    private void handleSecondsColorSelected() {
        // A stored value outside 0 to 2 checks no button and leaves the hand color as it is.
        int cs = Prefs.getInt("KEY_CONFIG_SECONDS_COLOR", Const.getDefaultSecondColor(ConfigManager.APPLICATION_ID));

        int c = 0xf096ab6a;

        if (cs == 2) {
            c = getAccentColor();
            mSecondsAccentRb.setChecked(true);
        } else if (cs == 1) {
            c = Color.WHITE;
            mSecondsWhiteRb.setChecked(true);
        } else if (cs == 0) {
            c = Color.BLACK;
            mSecondsBlackRb.setChecked(true);
        }

        if (c != 0xf096ab6a) {
            if (mSecondHandView != null) {
                mSecondHandView.setBackgroundColor(c);
            }
        }
    }

    private void handleHandsOuterColor(CompoundButton view) {
        int cs = -1;
        int c = 0xf096ab6a;

        // Dark gray stores 1, light gray 2 and white 3, each with its own outer-hand drawable.
        if (view == mHandOuterDKGrayRb) {
            c = R.drawable.ic_hand_bg_dkgray;
            cs = 1;
        } else if (view == mHandOuterLTGrayRb) {
            c = R.drawable.ic_hand_bg_ltgray;
            cs = 2;
        } else if (view == mHandOuterWhiteRb) {
            c = R.drawable.ic_hand_bg_white;
            cs = 3;
        }

        if (cs >= 0) {
            updateConfigData("KEY_CONFIG_HAND_OUTER_COLOR", cs);
        }
        // The marker value has its top bit set and is negative as an int, so c > 0 holds only for
        // a real drawable id.
        if (c > 0) {
            mHandIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), c));
        }
        // Reapplies hand visibility from the stored show-hands flag. This also redraws the center
        // circle for the outer color through handleShowSecondHand.
        handleShowWatchHandSelected();
    }

    private void handleHandOuterColorSelected() {
        // Load counterpart: the stored value 1, 2 or 3 picks both the button and the drawable;
        // other values change neither.
        int so = Prefs.getInt("KEY_CONFIG_HAND_OUTER_COLOR", Const.getDefaultHandOuterColor(ConfigManager.APPLICATION_ID));

        int c = 0xf096ab6a;

        if (so == 1) {
            c = R.drawable.ic_hand_bg_dkgray;
            mHandOuterDKGrayRb.setChecked(true);
        } else if (so == 2) {
            c = R.drawable.ic_hand_bg_ltgray;
            mHandOuterLTGrayRb.setChecked(true);
        } else if (so == 3) {
            c = R.drawable.ic_hand_bg_white;
            mHandOuterWhiteRb.setChecked(true);
        }

        if (c > 0) {
            mHandIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), c));
        }
        handleShowWatchHandSelected();
    }

    /**
     * Accent stores 2 and white stores 1. A dark accent with isSafeAccentColor on is drawn white.
     * With dial type 2 there is no image, so only the save and the panel update happen.
     */
    private void handleNumbersColorType(CompoundButton view) {
        int c = Color.WHITE;
        int cs = -1;
        if (view == mNumbersAccentRb) {
            cs = 2;
            c = getAccentColor();
            if (isColorDark(c) && isSafeAccentColor())
                c = Color.WHITE;
        } else if (view == mNumbersWhiteRb) {
            cs = 1;
        }

        // save color type
        if (cs >= 0) {
            updateConfigData("KEY_CONFIG_NUMBERS_COLOR", cs);
        }

        // get image by dial type
        int imageIdByDialType = getNumbersImageId();

        // apply selected color
        if (imageIdByDialType > 0) {
            mNumbersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), imageIdByDialType));
            setTintToImageView(c, mNumbersImageView);
        }

        // The accent-option panel depends on the numbers color just saved, so it is rechecked
        // here.
        handleSafeAccentColorPanel();
    }

    private void handleNumbersColorTypeSelected() {
        // Load counterpart of handleNumbersColorType. Checking the accent or white button can
        // rerun that handler through onCheckedChanged when the state changes.
        int cs = Prefs.getInt("KEY_CONFIG_NUMBERS_COLOR", Const.getDefaultNumbersColor(ConfigManager.APPLICATION_ID));

        // get drawable
        int imageIdByDialType = getNumbersImageId();

        // apply stored color type
        int c = Color.WHITE;
        if (cs == 2) {
            mNumbersAccentRb.setChecked(true);

            c = getAccentColor();
            if (isColorDark(c) && isSafeAccentColor())
                c = Color.WHITE;
        } else if (cs == 1) {
            mNumbersWhiteRb.setChecked(true);
        }

        // apply selected color
        if (imageIdByDialType > 0) {
            mNumbersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), imageIdByDialType));
            setTintToImageView(c, mNumbersImageView);
        }

        handleSafeAccentColorPanel();
    }

    /**
     * Dial type 0 gives ic_dial_m and 1 gives ic_dial_h. Any other type gives 0, which callers
     * treat as no image.
     */
    private int getNumbersImageId() {
        int imageIdByDialType = 0;
        int dialType = Prefs.getInt("KEY_CONFIG_DIAL_TYPE", 0);
        if (dialType == 0) {
            imageIdByDialType = R.drawable.ic_dial_m;
        } else if (dialType == 1) {
            imageIdByDialType = R.drawable.ic_dial_h;
        }
        return imageIdByDialType;
    }

    private void handleMarkerStyle(CompoundButton view) {
        // Styles 1 to 5 come from the five buttons; any other view leaves 0.
        int markerStyle = 0;

        if (view == mMarkerStyle1Rb) {
            markerStyle = 1;
        } else if (view == mMarkerStyle2Rb) {
            markerStyle = 2;
        } else if (view == mMarkerStyle3Rb) {
            markerStyle = 3;
        } else if (view == mMarkerStyle4Rb) {
            markerStyle = 4;
        } else if (view == mMarkerStyle5Rb) {
            markerStyle = 5;
        }

        // The drawable name is built from the style, so style 3 gives "ic_dial3_12". getIdentifier
        // returns 0 for a missing name, and the image is then left as is.
        String imageName = "ic_dial" + markerStyle + "_12";
        int resId = getResources().getIdentifier(imageName, "drawable", getPackageName());
        if (resId > 0) {
            mMarkersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), resId));
        }

        if (markerStyle >= 0) {
            updateConfigData("KEY_CONFIG_MARKER_STYLE", markerStyle);
        }

        // The reload redraws the image from the stored style and tints it with the stored marker
        // color.
        handleMarkerStyleSelected();
    }

    private void handleMarkerStyleSelected() {

        // Color 0 is black, 1 white and 2 the accent. A dark accent becomes white while
        // isSafeAccentColor is on, and unknown values keep white.
        int markerColor = Prefs.getInt("KEY_CONFIG_MARKER_COLOR", Const.getDefaultMarkerColor(ConfigManager.APPLICATION_ID));
        int markerStyle = Prefs.getInt("KEY_CONFIG_MARKER_STYLE", 1);

        // Checks the button for the stored style (default 1); a style outside 1 to 5 checks none.
        switch (markerStyle) {
            case 1:
                mMarkerStyle1Rb.setChecked(true);
                break;
            case 2:
                mMarkerStyle2Rb.setChecked(true);
                break;
            case 3:
                mMarkerStyle3Rb.setChecked(true);
                break;
            case 4:
                mMarkerStyle4Rb.setChecked(true);
                break;
            case 5:
                mMarkerStyle5Rb.setChecked(true);
                break;
        }

        int c = Color.WHITE;
        switch (markerColor) {
            case 0:
                c = Color.BLACK;
                break;
            case 1:
                c = Color.WHITE;
                break;
            case 2:
                c = getAccentColor();
                if (isColorDark(c) && isSafeAccentColor())
                    c = Color.WHITE;
                break;
        }

        String imageName = "ic_dial" + markerStyle + "_12";

        int resId = getResources().getIdentifier(imageName, "drawable", getPackageName());
        if (resId > 0) {
            mMarkersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), resId));
        }

        setTintToImageView(c, mMarkersImageView);
    }

    private void handleMarkerColorType(CompoundButton view) {
        // Black stores 0, white 1 and accent 2; other views store nothing but still redraw.
        int cs = -1;

        if (view == mMarkerBlackRb) {
            cs = 0;
        } else if (view == mMarkerWhiteRb) {
            cs = 1;
        } else if (view == mMarkerAccentRb) {
            cs = 2;
        }

        if (cs >= 0) {
            updateConfigData("KEY_CONFIG_MARKER_COLOR", cs);
        }

        // The markers are redrawn with the new tint, then the accent-option panel is rechecked,
        // because it depends on the marker color.
        handleMarkerStyleSelected();
        handleSafeAccentColorPanel();
    }

    private void handleMarkerColorTypeSelected() {
        // Load path: checks the button for the stored marker color, then redraws markers and the
        // panel.
        int cs = Prefs.getInt("KEY_CONFIG_MARKER_COLOR", Const.getDefaultNumbersColor(ConfigManager.APPLICATION_ID));

        if (cs == 0) {
            mMarkerBlackRb.setChecked(true);
        } else if (cs == 1) {
            mMarkerWhiteRb.setChecked(true);
        } else if (cs == 2) {
            mMarkerAccentRb.setChecked(true);
        }

        handleMarkerStyleSelected();
        handleSafeAccentColorPanel();
    }

    private void handleHandType(CompoundButton view) {
        handleHandType(view, true);
    }

    /**
     * Black uses ic_hand_accent_12 and type 1; white uses ic_hand_accent_6 and type 2. Accent
     * stores 3 and only tints the current image with the accent color, keeping the drawable it
     * already shows. doSave false redraws without storing.
     */
    private void handleHandType(CompoundButton view, boolean doSave) {
        int drawableId = 0;

        int ht = -1;

        if (view == mHandBlackRb) {
            drawableId = R.drawable.ic_hand_accent_12;
            ht = 1;
        } else if (view == mHandWhiteRb) {
            drawableId = R.drawable.ic_hand_accent_6;
            ht = 2;
        } else if (view == mHandAccentRb) {
            ht = 3;
            setTintToImageView(getAccentColor(), mHandAccentIv);
        }
        if (drawableId > 0) {
            mHandAccentIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), drawableId));
        }
        if (ht >= 0 && doSave) {
            updateConfigData("KEY_CONFIG_HAND_TYPE", ht);
        }
    }

    private void handleHandsSelected() {
        // Load counterpart: the stored type 1, 2 or 3 checks its button and applies the same
        // drawable or tint.
        int ht = Prefs.getInt("KEY_CONFIG_HAND_TYPE", Const.getDefaultHandInnerColor(ConfigManager.APPLICATION_ID));
        int drawableId = 0;

        if (ht == 1) {
            drawableId = R.drawable.ic_hand_accent_12;
            mHandBlackRb.setChecked(true);
        } else if (ht == 2) {
            drawableId = R.drawable.ic_hand_accent_6;
            mHandWhiteRb.setChecked(true);
        } else if (ht == 3) {
            mHandAccentRb.setChecked(true);
            setTintToImageView(getAccentColor(), mHandAccentIv);
        }
        if (drawableId > 0) {
            mHandAccentIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), drawableId));
        }
    }

    private void handleShowGradient(boolean doSave) {
        // Reads the two switches directly, not Prefs, to pick the overlay: the dark drawable when
        // true black is on, the light one otherwise. Off hides it with INVISIBLE.
        boolean showGradient = mShowGradientSwitch.isChecked();
        boolean useTrueBlack = mUseTrueBlackSwitch.isChecked();

        if (doSave) {
            updateConfigData("KEY_CONFIG_SHOW_GRADIENT", showGradient);
        }
        if (showGradient) {
            mGradientFakeIv.setVisibility(View.VISIBLE);
            if (useTrueBlack)
                mGradientFakeIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_gradient_dark));
            else
                mGradientFakeIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_gradient_ligth));
        } else {
            mGradientFakeIv.setVisibility(View.INVISIBLE);
        }
        // setPreviewColor reads the gradient flag from Prefs, so with doSave false the background
        // follows the stored flag rather than the switch.
        setPreviewColor();
    }

    private void setPreviewColor() {
        // The base is BLACK with true black on and main_bg otherwise. With the stored gradient
        // flag on (default true) the accent replaces it, so gradient on plus true black on still
        // gives the accent.
        boolean showGrad = Prefs.getBoolean("KEY_CONFIG_SHOW_GRADIENT", true);
        boolean useTrueBlack = Prefs.getBoolean("KEY_CONFIG_USE_TRUE_BLACK", Const.getDefaultUseTrueBlack(ConfigManager.APPLICATION_ID));
        int accentColor = getAccentColor();

        int c = useTrueBlack ? Color.BLACK : ContextCompat.getColor(getApplicationContext(), R.color.main_bg);

        if (showGrad) {
            c = accentColor;
        }

        setBackgroundColorForShape(c, mPreviewFakeImageView.getDrawable());
        mPreviewFakeImageView.invalidate();
    }

    // override

    @Override
    protected void onLastUpdateDataChanged() {
        super.onLastUpdateDataChanged();
        // Reports a successful weather refresh after the base class has handled the change.
        showSnackBarMessage(getText(R.string.weather_refresh_succeeded).toString());
    }

    @Override
    protected void onTimeChanged() {
        setTimeAndDate();
    }

    @Override
    protected void onOnSalePurchase() {
        onPremiumContentUpgradeButtonClicked();
    }

    private void setTimeAndDate() {
        // Skipped while the activity is not visible; onResume calls it again.
        if (isVisibleActivity) {
            mDate.setTime(System.currentTimeMillis());

            boolean is24Format = DateFormat.is24HourFormat(this);

            if (mTimeTv != null) {
                // The preview shows a fixed sample time, 18:50 or 6:50 depending on the device's
                // 24-hour setting. Only the AM/PM marker and the date come from the current time.
                mTimeTv.setText(is24Format ? "18:50" : "6:50");
            }
            if (mAmPmTv != null) {
                if (is24Format) {
                    mAmPmTv.setVisibility(View.GONE);
                } else {
                    mAmPmTv.setVisibility(View.VISIBLE);
                    mAmPmTv.setText(mDateAmPmFormat.format(mDate));
                }
            }
            if (mDayTv != null) {
                String df = getDateFormatSelected();
                if (!TextUtils.isEmpty(df)) {
                    SimpleDateFormat dateSdf = null;
                    try {
                        // Formats with the selected pattern in English and upper-cases the result,
                        // so month names appear in capitals.
                        dateSdf = new SimpleDateFormat(df, Locale.ENGLISH);
                        mDayTv.setText(dateSdf.format(mDate).toUpperCase());
                    } catch (Exception e) {
                        Log.e("H_WF", "ConfigActivity.setTimeAndDate() Error when parsing date format. e:" + e.getMessage());
                    }
                }
            }
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        // Switches are set before the handle* calls below, because several of those read isChecked
        // rather than Prefs. Once listeners are attached, a setChecked that changes state runs
        // onCheckedChanged, which writes the same value back.
        mShowGradientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_GRADIENT", true));
        mUseTrueBlackSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_USE_TRUE_BLACK", Const.getDefaultUseTrueBlack(ConfigManager.APPLICATION_ID)));
        mFullHourEnableSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_ENABLED", false));
        mFullHourVibrationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED", true));
        mFullHourSoundSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED", true));
        mSoundDndSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED", true));
        mSoundNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED", true));
        mSoundChargerSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED", true));
        mVibrationDndSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED", true));
        mVibrationNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED", true));
        mVibrationChargerSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED", true));
        // Must come after the three full-hour switches, whose checked states it reads.
        handleSoundVibrationBlockVisibility();

        mLostConnVibrationNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED", true));
        mLostConnVibrationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED", true));
        mLostConnEnableSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_ENABLED", false));
        mLostConnWithNotificationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION", true));
        // Must come after the lost-connection switches it reads.
        handleLostConnBlockVisibility();

        mEnableAutoLockSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AUTO_LOCK_ENABLED", false));
        mShowAutoLockIconSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN", true));
        // Reads the two auto-lock switches set just above.
        handleAutoLockView();

        mShowMenuIconAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN", true));
        mShowLeftSideQaIconAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED", false));
        mShowRightSideQaIconAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED", false));

        mEnableQaMiddleSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_QA_MIDDLE_ENABLED", true));
        handleMiddleQaVisibility();

        mEnableTopShortcutSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_TOP_SHORTCUTS", true));
        handleTopShortcutsVisibility();

        mSafeAccentColorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SAFE_ACCENT_COLOR", true));
        // Selects the theme icon whose color equals the stored accent, or passes null for a custom
        // color. doSave false keeps this from writing CONFIG_ACCENT_COLOR again.
        handleSelected(getAccentViewByIndex(getSelectedAccentColorIndex()), false);

        mShowGradientAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_GRADIENT", true));
        mSmoothSecondSwitch.setChecked(Prefs.getBoolean("CONFIG_SMOOTH_SECOND", Const.DEFAULT_CLASSIC_SMOOTH_SECOND));

        // Numbers, markers and the outer hand are redrawn from Prefs after the accent has been
        // applied.
        handleNumbersTypeSelected();
        handleMarkerColorTypeSelected();
        handleNumbersColorTypeSelected();
        handleHandOuterColorSelected();
        handleTimeZoneLabelText(false, null);
        handleSafeAccentColorPanel();

        boolean ignoreDst = Prefs.getBoolean("KEY_CONFIG_TIMEZONE_IGNORE_DST", false);
        mTimezoneIgnoreDstSwitch.setChecked(ignoreDst);
        // Each of these three reloads its flag from Prefs, sets its switch and applies the
        // matching layouts.
        handleShowTimezoneOptions();
        handleShowTimezoneLabel();
        handleEditTimezoneLabel();

        mLanguageEnableTranslationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_LOCALIZATION", false));
        handleLanguageEnabled();
        mLanguageSupportedTv.setText(getString(R.string.language_options_currently_supported,
                Const.getSupportedLanguages(ConfigManager.APPLICATION_ID)));

        // force true copies the stored left and right quick-access flags into their switches
        // before the panels are set.
        handleQaEnabled(2, true);
        handleQaEnabled(3, true);
        handleLocationTypeSelected();

        mEnableHandsShadowSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_HANDS_SHADOW", true));
        mShowDigitalTimeSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_DIGITAL_CLOCK", true));
        // Visibility is applied from the switch just set, so it reflects the stored value.
        handleShowDigitalTime(mShowDigitalTimeSwitch.isChecked());
        mShowDigitalDateSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_DATE", true));
        handleShowDate(mShowDigitalDateSwitch.isChecked());
        mShowWatchHandsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_WATCH_HANDS", true));
        mShowSecondsHandSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_SECONDS_HANDS", true));
        // Applied after both hand switches are set, because handleShowWatchHand also reads the
        // seconds switch.
        handleShowWatchHand(mShowWatchHandsSwitch.isChecked());
        handleNightModeAutomaticSelected();

        mShowWatchHandsAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_WATCH_HANDS", true));
        mShowDigitalDateAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_DATE", true));
        mShowDigitalTimeAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_DIGITAL_CLOCK", true));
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
        handleShowIndicator(mShowLeftIndicatorSwitch, mShowLeftIndicatorSwitch.isChecked());
        mShowMidIndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_MID_INDICATOR", true));
        handleShowIndicator(mShowMidIndicatorSwitch, mShowMidIndicatorSwitch.isChecked());
        mShowRightIndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_RIGHT_INDICATOR", true));
        handleShowIndicator(mShowRightIndicatorSwitch, mShowRightIndicatorSwitch.isChecked());

        mShowTouchFeedbackSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_TOUCH_FEEDBACK",
                Const.DEFAULT_ENABLE_TOUCH_FEEDBACK));
        mShowGrayScaleColorBgSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_GRAYSCALE_FOR_OLED", true));

        // Mode 1 (the default) checks mLauncherType32Rb and mode 2 checks mLauncherType22Rb; other
        // values check neither.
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
        int timeTextSizeIndex = timeTextSize == 2L ? 1 : timeTextSize == 3L ? 2 : 0;
        mTimeTextSizeSpinner.setSelection(timeTextSizeIndex, false);
        long ambientTimeTextSize = Prefs.getInt("KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE", 1);
        int ambientTimeTextSizeIndex = ambientTimeTextSize == 2L ? 1 : ambientTimeTextSize == 3L ? 2 : 0;
        mTimeTextSizeAmbientSpinner.setSelection(ambientTimeTextSizeIndex, false);

        // Position 1 (the default) checks the top button and 2 the center one; other values check
        // neither. The ambient position below follows the same rule.
        int timePosition = Prefs.getInt("KEY_CONFIG_TIME_POSITION", 1);
        if (timePosition != 1) {
            if (timePosition == 2) {
                mTimeCenterRb.setChecked(true);
            }
        } else {
            mTimeTopRb.setChecked(true);
        }

        int ambientTimePosition = Prefs.getInt("KEY_CONFIG_AMBIENT_TIME_POSITION", 1);
        if (ambientTimePosition != 1) {
            if (ambientTimePosition == 2) {
                mTimeCenterAmbientRb.setChecked(true);
            }
        } else {
            mTimeTopAmbientRb.setChecked(true);
        }

        // 250 checks fast, 500 (the default) normal and 1000 slow; any other rate checks none.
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

        // Exactly one of each unit pair is checked, so onCheckedChanged saves the same unit back.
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

        // Each interval label is converted back to milliseconds and compared with the stored value
        // (default 14400000). The first match selects that entry and sets the alert; no match
        // leaves both unchanged.
        String[] intervals = getResources().getStringArray(R.array.interval_array);
        long weatherInterval = Prefs.getLong("CONFIG_WEATHER_UPDATE_INTERVAL", 14400000L);
        for (int i = 0; i < intervals.length; i++) {
            if (convertTimeStringToInt(intervals[i]) == weatherInterval) {
                mIntervalSpinner.setSelection(i, false);
                handleAlertWeatherInterval(weatherInterval);
                break;
            }
        }

        // Same search for the screen time. The default 0 matches an entry that converts to 0, such
        // as "default".
        String[] screenTimes = getResources().getStringArray(R.array.screen_time_array);
        long screenTime = Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", 0L);
        for (int i = 0; i < screenTimes.length; i++) {
            if (convertScreenTimeStringToInt(screenTimes[i]) == Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", 0L)) {
                mScreenTimeSpinner.setSelection(i, false);
                handleAlertScreenTime(screenTime);
                break;
            }
        }

        // A stored size of 2 selects position 1; any other value selects position 0.
        int shortcutSizeIndex = Prefs.getInt("KEY_CONFIG_SHORTCUT_SIZE", 1) == 2L ? 1 : 0;
        mShortcutSizeSpinner.setSelection(shortcutSizeIndex, false);
        int indicatorSizeIndex = Prefs.getInt("KEY_CONFIG_INDICATOR_SIZE", 1) == 2L ? 1 : 0;
        mIndicatorSizeSpinner.setSelection(indicatorSizeIndex, false);

        // Spinner selections are restored last, after all switches and radio buttons.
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
     * Follows the switch, not Prefs, so it must run after the switch is set.
     */
    private void handleMiddleQaVisibility() {
        if (mEnableQaMiddleSwitch.isChecked()) {
            mQaMiddleLayout.setVisibility(View.VISIBLE);
        } else {
            mQaMiddleLayout.setVisibility(View.GONE);
        }
    }

    private void handleTopShortcutsVisibility() {
        if (mEnableTopShortcutSwitch.isChecked()) {
            mTopShortcutLayout.setVisibility(View.VISIBLE);
        } else {
            mTopShortcutLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The settings layout and the notification switch follow the enable switch.
     * mLostConnVibrationNmLayout follows the vibration switch alone, whether or not the feature is
     * enabled.
     */
    private void handleLostConnBlockVisibility() {
        if (mLostConnEnableSwitch.isChecked()) {
            mLostConnSettingsLayout.setVisibility(View.VISIBLE);
            mLostConnWithNotificationSwitch.setVisibility(View.VISIBLE);
        } else {
            mLostConnSettingsLayout.setVisibility(View.GONE);
            mLostConnWithNotificationSwitch.setVisibility(View.GONE);
        }

        if (mLostConnVibrationSwitch.isChecked()) {
            mLostConnVibrationNmLayout.setVisibility(View.VISIBLE);
        } else {
            mLostConnVibrationNmLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The enable switch controls the outer layout. The sound and vibration sub-layouts follow only
     * their own switches.
     */
    private void handleSoundVibrationBlockVisibility() {
        if (mFullHourEnableSwitch.isChecked()) {
            mFullHourSettingsLayout.setVisibility(View.VISIBLE);
        } else {
            mFullHourSettingsLayout.setVisibility(View.GONE);
        }


        if (mFullHourSoundSwitch.isChecked()) {
            mSoundDndLayout.setVisibility(View.VISIBLE);
        } else {
            mSoundDndLayout.setVisibility(View.GONE);
        }


        if (mFullHourVibrationSwitch.isChecked()) {
            mVibrationDndLayout.setVisibility(View.VISIBLE);
        } else {
            mVibrationDndLayout.setVisibility(View.GONE);
        }
    }

    // function to handle AW2 visibility
    private void handleAW2Visibility() {
        // Hidden first, then shown only when device info exists, is not empty and reports an SDK
        // level above 23.
        DeviceItem item = App.getInstance().getDeviceItem();
        mAppInfoUninstallSwitch.setVisibility(View.GONE);

        if (item != null && !App.getInstance().isDeviceItemEmpty() && item.getSdk() > 23) {
            mAppInfoUninstallSwitch.setVisibility(View.VISIBLE);
        } else if (item != null && !App.getInstance().isDeviceItemEmpty()) {
            item.getSdk();
        }
    }

    private void setDataForLaunchBarSpinners() {
        // launchbar spinners
        setLaunchBarSelected(1);
        setLaunchBarSelected(2);
        setLaunchBarSelected(3);
        setLaunchBarSelected(4);
        setLaunchBarSelected(5);
    }

    /**
     * Posted to the UI thread. A null or empty tag hides the log row with INVISIBLE, which keeps
     * its space.
     */
    private void handleLastTag(String tag) {
        final String lastTag = tag;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(lastTag)) {
                    mLogTextTv.setText(lastTag);
                    mLogTagLayout.setVisibility(View.VISIBLE);
                } else {
                    mLogTagLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void setDataForIndicator() {
        // The adapter gets the current list before the three selections are restored, so the
        // restored positions refer to the new data.
        List<AssetItem> indicatorItems = App.getInstance().getListOfWatchPackagesForIndicator("ic_g_", convertDpToPixel(20.0F));

        if (indicatorItems != null && mIndicatorSpinnerAdapter != null) {
            mIndicatorSpinnerAdapter.setData(indicatorItems);
        }
        setIndicatorSelected(1);
        setIndicatorSelected(2);
        setIndicatorSelected(3);
    }

    private void setDataForQa() {
        // The first argument is the slot, 1 to 4; the second is the side, 1 main, 2 left, 3 right.
        // All twelve combinations are restored.
        setQaShortcutSpinnerSelected(1, 1);
        setQaShortcutSpinnerSelected(2, 1);
        setQaShortcutSpinnerSelected(3, 1);
        setQaShortcutSpinnerSelected(4, 1);
        setQaShortcutSpinnerSelected(1, 2);
        setQaShortcutSpinnerSelected(2, 2);
        setQaShortcutSpinnerSelected(3, 2);
        setQaShortcutSpinnerSelected(4, 2);
        setQaShortcutSpinnerSelected(1, 3);
        setQaShortcutSpinnerSelected(2, 3);
        setQaShortcutSpinnerSelected(3, 3);
        setQaShortcutSpinnerSelected(4, 3);
    }

    private void handleSelected(View view) {
        // The click path, which saves the chosen color.
        handleSelected(view, true);
    }

    /**
     * handle selected a specific accent type view
     *
     * @param view
     */
    private void handleSelected(View view, boolean doSave) {
        if (view != null) {
            // Toggles the tapped view's selected state rather than setting it; all other theme
            // icons are cleared in the loop below.
            view.setSelected(!view.isSelected());
        }
        // Starts at the sentinel; it changes only when the view's id matches one of the theme
        // icons.
        int newSelected = -258561174;


        // Starts from the current accent color, so when the view matches no entry in mThemeIcons (or
        // the view is null), the picker and background are re-applied with the existing color.
        int c = getAccentColor();
        if (mThemeIcons != null && view != null) {
            for (int i = 0; i < mThemeIcons.size(); i++) {
                if (view.getId() != mThemeIcons.get(i).getId()) {
                    mThemeIcons.get(i).setSelected(false);
                } else {
                    newSelected = i;
                }
            }
        }

        // The sentinel survives only when no view in mThemeIcons shares the clicked view's id. In that
        // case mSelected keeps its previous index.
        if (newSelected != -258561174) {
            mSelected = newSelected;
            // Relies on mAccentColors having at least as many entries as mThemeIcons, since an index
            // into the view list is used to read the color list.
            c = mAccentColors.get(newSelected);
        }

        // The picker gets the color first. setColors then redraws numbers, hands, seconds and
        // markers and rewrites the hex text.
        mColorPicker.setColor(c); // set new color
        setColors(c); // set for bg
        // Dial numbers, the gradient overlay and the outer hand drawable are reloaded so they use
        // the new accent. handleShowGradient(false) does not store the gradient flag.
        handleNumbersTypeSelected();

        handleShowGradient(false);
        handleHandOuterColorSelected();


        // Only the click path saves. onSetDataFromPrefs passes false because the color is already
        // stored.
        if (doSave) {
            updateConfigData("CONFIG_ACCENT_COLOR", c);
        }
    }




    /**
     * Returns the index in mAccentColors of the stored CONFIG_ACCENT_COLOR, or the sentinel when
     * nothing is stored or the color is no theme color. A stored color equal to
     * mAccentColors.get(4) returns 4, which getAccentViewByIndex maps to mTheme5Icon.
     */
    private int getSelectedAccentColorIndex() {
        int colorIndex = -258561174;
        // check colors
        if (mAccentColors != null) {
            int index = -258561174;
            // get actual color
            int currentValue = Prefs.getInt("CONFIG_ACCENT_COLOR", index);
            // init index
            if (currentValue != -258561174) {
                for (int i = 0; i < mAccentColors.size(); i++) {
                    // The Integer is unboxed against the int, so this compares color values, not
                    // references.
                    if (mAccentColors.get(i) == currentValue) {
                        index = i;
                        break;
                    }
                }
            }
            colorIndex = index;
        }
        return colorIndex;
    }

    /**
     * get overall view for accent
     */
    private View getAccentViewByIndex(int index) {
        View view = null;
        // Only the sentinel is rejected here. Any other index must already be within
        // 0..mThemeIcons.size()-1.
        if (mThemeIcons != null && mThemeIcons.size() > 0 && index != -258561174) {
            view = mThemeIcons.get(index);
        }
        return view;
    }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The base class sees every change first; this chain then handles the buttons that belong to
    // this class.
    super.onCheckedChanged(button, isChecked);

    // Radio buttons act only when isChecked is true, because unchecking the previous button of a
    // group is reported too. Switches act on both states and read isChecked themselves.
    if (button == mFahrenheitRb && isChecked) {
      handleUnit(false);

    } else if (button == mCelsiusRb && isChecked) {
      handleUnit(true);

    } else if (button == mImperialRb && isChecked) {
      handleSpeedUnit(false);

    } else if (button == mMetricRb && isChecked) {
      handleSpeedUnit(true);

    } else if (button == mShowLeftIndicatorSwitch) {
      // Updates the slot warning before saving; the middle and right indicator switches follow the
      // same order.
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
      // The three dial-type buttons share handleNumbersType, which maps the button to the stored
      // type.
      handleNumbersType(button);

    } else if (button == mNumbersMinuteRb && isChecked) {
      handleNumbersType(button);

    } else if (button == mNumbersHourRb && isChecked) {
      handleNumbersType(button);

    } else if (button == mSmoothSecondSwitch) {
      updateConfigData("CONFIG_SMOOTH_SECOND", mSmoothSecondSwitch.isChecked());

    } else if (button == mShowGradientSwitch) {
      // handleShowGradient(true) saves the flag and redraws the overlay and background.
      handleShowGradient(true);

    } else if (button == mHandBlackRb && isChecked) {
      handleHandType(button);

    } else if (button == mHandWhiteRb && isChecked) {
      handleHandType(button);

    } else if (button == mHandAccentRb && isChecked) {
      handleHandType(button);

    } else if (button == mLauncherType22Rb && isChecked) {
      // mLauncherType22Rb stores mode 2 and mLauncherType32Rb mode 1, the values
      // onSetDataFromPrefs maps back.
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
      updateConfigData("KEY_CONFIG_SHOW_WATCH_HANDS",
                       mShowWatchHandsSwitch.isChecked());
      handleShowWatchHand(mShowWatchHandsSwitch.isChecked());

    } else if (button == mTimeTopRb && isChecked) {
      // Top stores 1 and center stores 2; the ambient buttons below use the same values under
      // their own key.
      updateConfigData("KEY_CONFIG_TIME_POSITION", 1);

    } else if (button == mTimeCenterRb && isChecked) {
      updateConfigData("KEY_CONFIG_TIME_POSITION", 2);

    } else if (button == mShowWatchHandsAmbientSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_SHOW_WATCH_HANDS",
                       mShowWatchHandsAmbientSwitch.isChecked());
      // The contrast panel is redrawn from the stored ambient-hands flag after the save.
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
      updateConfigData("KEY_CONFIG_USE_TRUE_BLACK",
                       mUseTrueBlackSwitch.isChecked());
      // Redraws the overlay and background without storing the gradient flag, then the markers.
      handleShowGradient(false);
      handleMarkerStyleSelected();

    } else if (button == mBlinkNormalRb && isChecked) {
      // Normal stores 500, fast 250 and slow 1000, the rates onSetDataFromPrefs checks.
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
      // Reloads the flag from Prefs, syncs the switch and sets the timezone layouts, including the
      // label state.
      handleShowTimezoneOptions();

    } else if (button == mTimezoneShowLabelSwitch) {
      updateConfigData("KEY_CONFIG_TIMEZONE_SHOW_LABEL",
                       mTimezoneShowLabelSwitch.isChecked());
      handleShowTimezoneLabel();

    } else if (button == mTimezoneEditLabelSwitch) {
      updateConfigData("KEY_CONFIG_TIMEZONE_IS_CUSTOM_LABEL",
                       mTimezoneEditLabelSwitch.isChecked());
      // Shows or hides the edit field and reloads the label text from the matching key.
      handleEditTimezoneLabel();

    } else if (button == mTimezoneIgnoreDstSwitch) {
      updateConfigData("KEY_CONFIG_TIMEZONE_IGNORE_DST",
                       mTimezoneIgnoreDstSwitch.isChecked());

    } else if (button == mEnableQaLeftSwitch) {
      updateConfigData("KEY_CONFIG_QA_LEFT_ENABLED",
                       mEnableQaLeftSwitch.isChecked());
      // force false: the switch already holds the new state, so only the panels change.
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
      // The seconds hand views and center circles follow the new state.
      handleShowSecondHand(mShowSecondsHandSwitch.isChecked());

    } else if (button == mMarkerStyle1Rb && isChecked) {
      // All five style buttons share handleMarkerStyle, which maps the button to its style number.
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
      // Redraws markers and numbers, so a dark accent switches between accent and white.
      handleSafeAccentColorSelected();

    } else if (button == mWatchHandsAmbientContrastSwitch) {
      updateConfigData("KEY_CONFIG_AMBIENT_CONTRAST_WATCH_HAND",
                       mWatchHandsAmbientContrastSwitch.isChecked());

    } else if (button == mRenderNoDataSwitch) {
      updateConfigData("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED",
                       mRenderNoDataSwitch.isChecked());

    } else if (button == mAppInfoUninstallSwitch) {
      updateConfigData("KEY_CONFIG_EXTENDED_CUSTOM_RUN",
                       mAppInfoUninstallSwitch.isChecked());

    } else if (button == mFullHourEnableSwitch) {
      updateConfigData("KEY_CONFIG_FULL_HOUR_ENABLED",
                       mFullHourEnableSwitch.isChecked());
      // Each of the three full-hour switches re-evaluates all three layouts.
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
      // The enable and vibration switches both redraw the lost-connection block, since each
      // controls part of it.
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
      // Both auto-lock switches redraw the icon and the icon switch.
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


    /**
     * The icon is hidden first and shown only when auto lock and its icon switch are both on. The
     * icon switch itself is hidden while auto lock is off.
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

    private void handleShowAmbientContrastHandsPanel() {
        // Reads the stored ambient-hands flag (default true), not the switch.
        boolean show = Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_WATCH_HANDS", true);
        if (show) {
            mWatchHandsAmbientContrastLayout.setVisibility(View.VISIBLE);
        } else {
            mWatchHandsAmbientContrastLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The isSafeAccentColor option only changes how marker and number tints are chosen, so only
     * those two are redrawn.
     */
    private void handleSafeAccentColorSelected() {
        handleMarkerStyleSelected();
        handleNumbersColorTypeSelected();
    }

    private void handleLanguageEnabled() {
        // Reads the stored flag, default false; the translation layout is shown only when it is
        // on.
        boolean isOn = Prefs.getBoolean("KEY_CONFIG_ENABLE_LOCALIZATION", false);
        if (isOn) {
            mTranslationLayout.setVisibility(View.VISIBLE);
        } else {
            mTranslationLayout.setVisibility(View.GONE);
        }
    }

    private void handleShowTimezoneLabel() {
        // Reads both flags from Prefs and syncs the show-label switch. The label row follows the
        // show flag, while the preview label needs both flags on.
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

    private void handleEditTimezoneLabel() {
        // Syncs the custom-label switch from Prefs, shows or hides the edit field, then reloads
        // the label text.
        boolean isCustomLabelTz = Prefs.getBoolean("KEY_CONFIG_TIMEZONE_IS_CUSTOM_LABEL", false);
        mTimezoneEditLabelSwitch.setChecked(isCustomLabelTz);
        if (isCustomLabelTz) {
            mTimezoneEditLabelLayout.setVisibility(View.VISIBLE);
        } else {
            mTimezoneEditLabelLayout.setVisibility(View.GONE);
        }
        handleTimeZoneLabelText(false, null);
    }

    private void handleShowTimezoneOptions() {
        // The whole timezone options layout follows the use-for-digital-time flag; the label state
        // is then reapplied, because it depends on that flag too.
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
     * id 2 is the left side and 3 the right; other ids do nothing. With force true the stored flag
     * is also copied into the switch. Each side shows or hides both its settings layout and its
     * preview icon layout.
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
        Prefs.getBoolean("KEY_CONFIG_NIGHT_MODE_AUTOMATIC", false);
        long fromTime = Prefs.getLong("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_FROM", 21600000L);
        long toTime = Prefs.getLong("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_TO", 0x44aa200L);
        Prefs.getBoolean("KEY_CONFIG_NIGHT_MODE_DECREASE_BRIGHTNESS", true);
        // Stored times are milliseconds from midnight: 23400000 gives minute 23400000 / 60000 % 60
        // = 30 and hour 23400000 / 3600000 % 24 = 6. The % 24 folds values of a day or more back
        // into 0 to 23.
        mTimeToMinute = (int) ((toTime / (1000 * 60)) % 60);
        mTimeToHour = (int) (((toTime / (1000 * 60 * 60)) % 24));
        mTimeFromMinute = (int) ((fromTime / (1000 * 60)) % 60);
        mTimeFromHour = (int) (((fromTime / (1000 * 60 * 60)) % 24));
        handShowNightModeBrightnessLayout();
    }

    private boolean isWatchHandShown() {
        // Hands count as shown unless the flag is stored as false.
        return Prefs.getBoolean("KEY_CONFIG_SHOW_WATCH_HANDS", true);
    }

    private void handleShowWatchHandSelected() {
        handleShowWatchHand(isWatchHandShown());
    }

    private void handleShowWatchHand(boolean on) {
        // Every hand view and color layout, including the base class's transparency layout, gets
        // the same visibility. The seconds views are then handed to handleShowSecondHand, whose
        // setting for mSecondHandView is the one that remains.
        int visibility = on ? View.VISIBLE : View.GONE;
        mHandIv.setVisibility(visibility);
        mHandAccentIv.setVisibility(visibility);
        mSecondHandView.setVisibility(visibility);
        mSecondHandLayout.setVisibility(visibility);
        mHandInnerColorLayout.setVisibility(visibility);
        mHandOuterColorLayout.setVisibility(visibility);
        mHandTransparencyLayout.setVisibility(visibility);

        handleShowSecondHand(mShowSecondsHandSwitch.isChecked());
    }

    private void handleShowSecondHand(boolean on) {
        // Outer color 1 uses ic_mid_black, 2 ic_mid_gray and 3 ic_mid_white for the center circle;
        // any other value keeps the current drawable.
        int defaultOuterColor = Const.getDefaultHandOuterColor(ConfigManager.APPLICATION_ID);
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
        // The time text is INVISIBLE rather than GONE, so its space remains, while AM/PM and
        // seconds collapse. setTimeAndDate then refreshes the texts.
        if (show) {
            mAmPmTv.setVisibility(View.VISIBLE);
            mTimeTv.setVisibility(View.VISIBLE);
            mSecondTv.setVisibility(View.VISIBLE);
        } else {
            mAmPmTv.setVisibility(View.GONE);
            mTimeTv.setVisibility(View.INVISIBLE);
            mSecondTv.setVisibility(View.GONE);
        }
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
        // Only the switch instance decides which warning changes; any other switch does nothing.
        if (switchView == mShowLeftIndicatorSwitch) {
            if (show) {
                mLeftIndicatorWarning.setVisibility(View.GONE);
            } else {
                mLeftIndicatorWarning.setVisibility(View.VISIBLE);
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
        getString(inCelsius ? R.string.mock_temp_celsius : R.string.mock_temp_fahrenheit);
        // true stores celsius and false fahrenheit, the flag onSetDataFromPrefs maps back to the
        // two buttons.
        updateConfigData("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", inCelsius);
    }

    private void handleSpeedUnit(boolean inMetric) {
        // true stores metric and false imperial.
        updateConfigData("CONFIG_SPEED_UNIT_IN_METRIC", inMetric);
    }

    // Converts strings like "5 min" into milliseconds
    private int convertTimeStringToInt(String s) {
        // Requires at least two space-separated tokens and a numeric first token, otherwise
        // split[1] or parseInt throws. The unit matches by prefix: "2 hours" gives 7200000, "15
        // min" 900000, "30 sec" 30000, anything else 0. The int product overflows beyond 596
        // hours.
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

    private int convertScreenTimeStringToInt(String s) {
        // A first token of "default", in any case, gives 0. Otherwise the first token is read as
        // seconds, so "15 seconds" gives 15000, and a non-numeric token throws
        // NumberFormatException.
        String[] split = s.split(" ");
        if (split.length <= 0 || split[0].equalsIgnoreCase("default")) {
            return 0;
        }
        return Integer.parseInt(split[0]) * 1000;
    }

    @Override
    public void onPremiumFeaturesStateChange(boolean unlocked) {
        super.onPremiumFeaturesStateChange(unlocked);
        // Unlocked removes the text and makes the button INVISIBLE, which keeps its space; locked
        // shows both.
        if (unlocked) {
            mPremiumContentTv.setVisibility(View.GONE);
            mPremiumContentButton.setVisibility(View.INVISIBLE);
        } else {
            mPremiumContentTv.setVisibility(View.VISIBLE);
            mPremiumContentButton.setVisibility(View.VISIBLE);
        }
        onEnableDisablePremium(unlocked);
        disableEnableControls(unlocked, mDonateParentLayout);

        // Disabling the picker also turns on touch interception in mColorPickerLayout.
        setViewEnabled(mColorPicker, unlocked);
        setViewEnabled(mSVBar, unlocked);
        setViewEnabled(mHexColorEdt, unlocked);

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

        // The first four theme icons stay enabled in both states; icons 5 to 12 follow the unlock.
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

        // The unlock state is stored, ads are turned off when unlocked, and on-sale items are
        // checked against the state.
        updateConfigData("KEY_CONFIG_PREMIUM_UNLOCKED", unlocked);
        setAdsState(!unlocked);
        checkOnSaleWatchFaceItem(unlocked);
    }

    @Override
    protected void onSaveSearchResult(GeoNameResult city) {
        super.onSaveSearchResult(city);
        // After the base class saves the searched city, a manual weather refresh starts.
        startWeatherManualUpdate();
    }

    @Override
    protected void onQuickActionPopulated() {
        super.onQuickActionPopulated();

        // The quick-action adapter gets the current package list before any selection is restored
        // against it.
        List cacheList = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(20.0F));
        if (cacheList != null && mQaSpinnerAdapter != null) {
            mQaSpinnerAdapter.setData(cacheList);
        }

        Log.d("H_WF", "onQuickActionPopulated data populated count:" + (cacheList != null ? cacheList.size() : 0));

        // Selections are restored for quick actions, indicators and the launch bar, and only then
        // are the spinner listeners attached.
        setDataForQa();
        setDataForIndicator();
        setDataForLaunchBarSpinners();
        setIndicatorListeners();
    }

    @Override
    protected void setIndicatorListeners() {
        super.setIndicatorListeners();

        // Wires all quick-action, indicator and launch-bar spinners, replacing any listeners they
        // had.
        setQaSpinnersListeners();
        setIndicatorSpinnersListeners();
        setLaunchBarSpinnersListeners();
    }

    @Override
    protected void onLogSend(String tag) {
        super.onLogSend(tag);
        // Stored under KEY_LAST_LOG_TAG, then shown in the log row on the UI thread.
        Prefs.putString("KEY_LAST_LOG_TAG", tag);
        handleLastTag(tag);
    }

    @Override
    protected void setCoordinatorLayout() {
        // Snackbars are anchored to the bound coordinator layout.
        mCoordinatorLayout = mSnackBarPosition;
    }

    @Override
    public void onValueChangedFinished(int requestCode, int value) {
        super.onValueChangedFinished(requestCode, value);
        // Only the color throttler's code saves. The value is the last color the picker listener
        // handed to the throttler.
        if (requestCode == mColorValueChangedThrottler.getRequestCode()) {
            updateConfigData("CONFIG_ACCENT_COLOR", value);
            Log.d("H_WF", "onValueChangedFinished");
        }
    }

    // dark when perceived luminance is low enough
    private boolean isColorDark(int color) {
        // Weights 0.299, 0.587 and 0.114 apply to 0..255 channels, and a darkness of 0.65 or more
        // counts as dark. Pure red gives 0.701 (dark), pure green 0.413 (not dark), and white 0.
        final double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (darkness < 0.65) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isSafeAccentColor() {
        // The option is on unless it is stored as false.
        return Prefs.getBoolean("KEY_CONFIG_SAFE_ACCENT_COLOR", true);
    }

    private void handleSafeAccentColorPanel() {
        boolean showSafeAccentColor = false;
        final int numbersColor = Prefs.getInt("KEY_CONFIG_NUMBERS_COLOR",
                Const.getDefaultNumbersColor(ConfigManager.APPLICATION_ID));
        final int markerColor = Prefs.getInt("KEY_CONFIG_MARKER_COLOR",
                Const.getDefaultMarkerColor(ConfigManager.APPLICATION_ID));

        // Shown when markers or numbers are stored as 2 (accent), because only then does the
        // option affect the preview; hidden otherwise.
        if (markerColor == 2) {
            showSafeAccentColor = true;
        } else {
            if (numbersColor == 2) {
                showSafeAccentColor = true;
            }
        }

        if (showSafeAccentColor) {
            mSafeAccentColorLayout.setVisibility(View.VISIBLE);
        } else {
            mSafeAccentColorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNestedActivityInflated() {
        // Assigns the two base-class views before super runs, so the base implementation already
        // sees them.
        mInformationTextView = findViewById(R.id.information_text_view);
        mRemoteOpenButton = findViewById(R.id.remote_open_button);

        super.onNestedActivityInflated();
    }

    @Override
    public void onConfigChanged(List<String> keys) {

        // Clears the cache before super, so anything the base class redraws reads the new accent;
        // other keys leave the cache as it is.
        if (keys.contains("CONFIG_ACCENT_COLOR")) {
            // accent color will be reloaded
            mIsAccentColorSet = false;
        }

        super.onConfigChanged(keys);
    }

    private void handShowNightModeBrightnessLayout() {
    }

    private int getBrightnessLevelByProgress(int progress) {
        // Progress 0 maps to level 1, so each level is one above the seek bar progress.
        return progress + 1;
    }

    private void handleLocationTypeSelected() {

    }

    private void handleNightModeAutomatic() {

    }

    private void handleLocationType(CompoundButton buttonView) {
    }

    @Override
    public void onDeviceInfoReceived(DeviceItem deviceItem) {
        // Device info may arrive on another thread, so the visibility update is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleAW2Visibility();
            }
        });
    }

    /**
     * addTextChangedListener appends without checking for duplicates, so enable and disable calls
     * must stay paired to keep a single watcher.
     */
    private void setHexTextWatcherEnabled(boolean enabled) {
        if (enabled) {
            mHexColorEdt.addTextChangedListener(mHexTextWatcher);
        } else {
            mHexColorEdt.removeTextChangedListener(mHexTextWatcher);
        }
    }

    @Override
    protected void onHandTransparencyUpdated(int value) {
        super.onHandTransparencyUpdated(value);
        // The value is divided by 10 to get alpha, so 7 gives 0.7 and 10 gives full opacity. The
        // seconds hand, both hand images and both center circles share it.
        float newValue = (float) value / 10;

        mSecondHandView.setAlpha(newValue);
        mHandIv.setAlpha(newValue);
        mHandAccentIv.setAlpha(newValue);
        mMidCircle.setAlpha(newValue);
        mMidSecondCircle.setAlpha(newValue);
    }
}
