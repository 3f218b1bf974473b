package bribevan.android.watchface.base.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.wearable.Node;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.rengwuxian.materialedittext.MaterialEditText;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.adapter.AvailableLanguagesAdapter;
import bribevan.android.watchface.base.adapter.DateFormatAdapter;
import bribevan.android.watchface.base.adapter.LauncherAdapter;
import bribevan.android.watchface.base.adapter.QuickActionAdapter;
import bribevan.android.watchface.base.adapter.TimeZoneAdapter;
import bribevan.android.watchface.base.ui.ColorPickerLinearLayout;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.Const;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConfigActivity extends BaseAppFeaturesActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener , ValueChangeThrottler.OnValueChangedFinishedListener ,App.DeviceInfoReceivedListener {

    private static final int THROTTLER_COLOR_PICKER = 123;
    @BindView(R.id.ad_view)
    AdView mAdView;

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

    @BindView(R.id.shorcutSpinner1)
    Spinner  mShorcutSpinner1;
    @BindView(R.id.shorcutSpinner2)
    Spinner  mShorcutSpinner2;

    @BindView(R.id.qaSpinner1)
    Spinner  mQaShortcutSpinner1;
    @BindView(R.id.qaSpinner2)
    Spinner  mQaShortcutSpinner2;
    @BindView(R.id.qaSpinner3)
    Spinner  mQaShortcutSpinner3;
    @BindView(R.id.qaSpinner4)
    Spinner  mQaShortcutSpinner4;

    @BindView(R.id.qaSpinner5)
    Spinner  mQaShortcutSpinnerL1;
    @BindView(R.id.qaSpinner6)
    Spinner  mQaShortcutSpinnerL2;
    @BindView(R.id.qaSpinner7)
    Spinner  mQaShortcutSpinnerL3;
    @BindView(R.id.qaSpinner8)
    Spinner  mQaShortcutSpinnerL4;

    @BindView(R.id.qaSpinner9)
    Spinner  mQaShortcutSpinnerR1;
    @BindView(R.id.qaSpinner10)
    Spinner  mQaShortcutSpinnerR2;
    @BindView(R.id.qaSpinner11)
    Spinner  mQaShortcutSpinnerR3;
    @BindView(R.id.qaSpinner12)
    Spinner  mQaShortcutSpinnerR4;

    @BindView(R.id.leftBottomLbSpinner)
    Spinner mLeftBottomLbSpinner;
    @BindView(R.id.leftTopLbSpinner)
    Spinner mLeftTopLbSpinner;
    @BindView(R.id.middleTopLbSpinner)
    Spinner mMiddleTopLbSpinner;
    @BindView(R.id.rightTopLbSpinner)
    Spinner mRightTopLbSpinner;
    @BindView(R.id.rightBottomLbSpinner)
    Spinner mRightBottomLbSpinner;

    @BindView(R.id.leftIndicatorSpinner)
    Spinner mLeftIndicatorSpinner;
    @BindView(R.id.midIndicatorSpinner)
    Spinner mMidIndicatorSpinner;
    @BindView(R.id.rightIndicatorSpinner)
    Spinner mRightIndicatorSpinner;

    @BindView(R.id.timezoneSpinner)
    Spinner mTimeZoneSpinner;
    @BindView(R.id.dateFormatSpinner)
    Spinner mDateFormatSpinner;
    @BindView(R.id.languageSpinner)
    Spinner mLanguageSpinner;

    @BindView(R.id.picker)
    ColorPicker mColorPicker;

    @BindView(R.id.hexColorEdt)
    MaterialEditText mHexColorEdt;

    @BindView(R.id.connectedToTv)
    TextView mConnectedToTv;

    @BindView(R.id.weatherUpdateInvervalLayout)
    RelativeLayout mWeatherUpdateInvervalLayout;

    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    @BindView(R.id.watchHandsAmbientContrastLayout)
    LinearLayout mWatchHandsAmbientContrastLayout;

    @BindView(R.id.notConnectedContainer)
    LinearLayout mNotConnectedContainer;

    @BindView(R.id.connectedContainer)
    LinearLayout mConnectedContainer;

    @BindView(R.id.topShortcutLayout)
    LinearLayout mTopShortcutLayout;

    @BindView(R.id.colorPickerLayout)
    ColorPickerLinearLayout mColorPickerLayout;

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

    @BindView(R.id.screenTimeAlert)
    TextView mScreenTimeAlertTv;

    @BindView(R.id.weatherIntervalAlert)
    TextView mWeatherIntervalAlertTv;

    @BindView(R.id.versionTv)
    TextView mVersionTv;

    @BindView(R.id.timezoneTv)
    TextView mTimezoneTv;

    private QuickActionAdapter mQaSpinnerAdapter;
    private LauncherAdapter mActionSpinnerAdapter;
    private TimeZoneAdapter mTimeZoneAdapter;
    private AvailableLanguagesAdapter mLanguagesAdapter;
    private DateFormatAdapter mDateFormatAdapter;
    private QuickActionAdapter mIndicatorSpinnerAdapter;

    private boolean mIsAccentColorSet;

    /**
     * These formats use English month names and digits whatever the device locale is. The AM/PM
     * format uses the default locale.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("MMMM dd", Locale.ENGLISH);
    private SimpleDateFormat mTimeFormat12 = new SimpleDateFormat("h:mm", Locale.ENGLISH);
    private SimpleDateFormat mTimeFormat24 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private SimpleDateFormat mDateAmPmFormat = new SimpleDateFormat("aa");
    private Date mDate = new Date();

    private List<Integer> mAccentColors = new ArrayList<>();
    private List<Drawable> mDrawableSelectors = new ArrayList<>();
    private List<Drawable> mDrawableCircles = new ArrayList<>();

    private List<View> mBgVies;
    private int mSelected = -258561174;
    private ValueChangeThrottler mColorValueChangedThrottler;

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
            // An empty or null field is passed on as "" so that validation always gets a non-null
            // string. Only a value that passes validation is pushed to the picker. An invalid
            // value shows the error text and leaves the picker's current color unchanged.
            boolean isValid = validateColor(!TextUtils.isEmpty(s) ? s.toString() : "");
            mHexColorEdt.setError(isValid ? null : getString(R.string.set_color_directly_error));
            if (isValid) {
                mColorPicker.setColor(parseColor(!TextUtils.isEmpty(s) ? s.toString() : ""));
                // The keyboard is hidden only once a valid color has been applied, so the user can
                // keep typing while the value is still incomplete.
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

        setContentView(R.layout.activity_main);

        // Color changes are batched and reported only after the value stops changing for 50 ms.
        // The id THROTTLER_COLOR_PICKER tells this listener which throttler finished.
        mColorValueChangedThrottler = new ValueChangeThrottler(50L, this, THROTTLER_COLOR_PICKER);

        handleGDPRMessageAndInitAd();

        mPreviewLayout = findViewById(R.id.previewLayout);
    }

    @Override
    protected AdView getAdView() {
        return mAdView;
    }

    @Override
    protected View getAdContainer() {
        return mScrollView;
    }

    @Override
    protected void onPostApplyPreset() {
        super.onPostApplyPreset();

        // The flag is cleared before reloading so that the preset's accent color is applied again,
        // rather than treated as already set.
        mIsAccentColorSet = false;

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
        setTimeAndDate();
        // Called on every resume because the connected node can change while the activity is in
        // the background.
        handleAW2Visibility();
    }

    @Override
    protected void onWearDisconnected() {
        showDisconnectedOrConnectedUI(View.VISIBLE, View.GONE);
    }

    /**
     * Takes the two visibilities as parameters so that connecting and disconnecting share one code
     * path. One container is shown and the other is hidden.
     */
    private void showDisconnectedOrConnectedUI(final int mNotConnectedContainerVisibility, final int mConnectedContainerVisibility) {
        // Wear connection callbacks may run off the main thread, so the change in visibility is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            public void run() {
                mNotConnectedContainer.setVisibility(mNotConnectedContainerVisibility);
                mConnectedContainer.setVisibility(mConnectedContainerVisibility);
            }
        });
    }

    @Override
    protected void onWearConnected(final Node node)  {
        super.onWearConnected(node);

        showDisconnectedOrConnectedUI(View.GONE, View.VISIBLE);

        // A null node still counts as connected, but no device name is shown. The connected node's
        // name is stored in the app only when a node is present.
        runOnUiThread(new Runnable() {
            public void run() {
                if (node!=null) {
                    mConnectedToTv.setVisibility(View.VISIBLE);
                    mConnectedToTv.setText(getString(R.string.connected_to, node.getDisplayName()));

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
        // The base class gets every click first. Ids that are not matched below, or that are not
        // in the current layout, do nothing here, and @Optional allows those views to be absent.
        super.onClick(view);

        switch (view.getId()) {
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
                openWhatsNewDialogFragment();
                // Opening the change log also resets the stored ad consent.
                resetConsent();
                break;
            case R.id.donateBtn:
                openDonateActivity();
                break;
            case R.id.rateAppBtn:
                openOnPlay();
                break;
            // The logo and the "more apps" button both lead to the same store page.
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
     * Formats a time for a button according to the device's 12- or 24-hour setting. Minutes always
     * get two digits. In 12-hour mode, 0 becomes "12 AM", 12 stays "12 PM", and 13 becomes "1 PM".
     * For example, hour 0 and minute 5 gives "12:05 AM", and hour 15 and minute 30 gives "3:30
     * PM". In 24-hour mode the hour is not padded, so hour 7 and minute 5 gives "7:05".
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

        // The parent layout intercepts touches only while the picker is disabled. This stops a
        // disabled picker from reacting to drags, and lets an enabled picker receive its touch
        // events normally.
        mColorPickerLayout.setOnInterceptTouchEventListener(new ColorPickerLinearLayout.OnInterceptTouchEventListener() {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return !mColorPicker.isEnabled();
            }
        });

        // Icons in the spinner rows are drawn at 20 dp, converted to pixels for the current screen
        // density. The "ic_g_" prefix selects which set of icons the action lists use.
        mActionSpinnerAdapter = new LauncherAdapter(this, R.layout.inc_spinner_row_with_image, Const.getDefaultActionList("ic_g_", getApplicationContext()), convertDpToPixel(20.0F));
        mTimeZoneAdapter = new TimeZoneAdapter(this, android.R.layout.simple_list_item_2, Const.getTimeZoneList());
        mDateFormatAdapter  = new DateFormatAdapter(this, android.R.layout.simple_list_item_1, Const.getDateFormatList());
        mLanguagesAdapter  = new AvailableLanguagesAdapter(this, android.R.layout.simple_list_item_1, Const.getAvailableLanguagesForApp(2));

        // The quick-action lists come from the packages known on the watch. They are read once,
        // when the views are set up, so packages fetched later are not in this adapter.
        mQaSpinnerAdapter = new QuickActionAdapter(this,
                R.layout.inc_spinner_row_with_image,
                App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(20.0F)),
                convertDpToPixel(20.0F));

        mIndicatorSpinnerAdapter = new QuickActionAdapter(this,
                R.layout.inc_spinner_row_with_image,
                App.getInstance().getListOfWatchPackagesForIndicator("ic_g_", convertDpToPixel(20.0F)),
                convertDpToPixel(20.0F));

        // Both alerts start hidden, and other code shows them when needed.
        mScreenTimeAlertTv.setVisibility(View.GONE);
        mWeatherIntervalAlertTv.setVisibility(View.GONE);

        // Builds one accent color per theme from resources named "theme_1" up to "theme_N", where
        // N is R.integer.theme_size. The list index is the theme number minus one, so it lines up
        // with the icon list built below. The lookup returns 0 when no color of that name exists,
        // so every number up to theme_size needs a matching color resource.
        for (int i = 1; i <= getResources().getInteger(R.integer.theme_size); i++) {
            int color = getResources().getIdentifier("theme_" + i, "color", getPackageName());
            mAccentColors.add(getResources().getColor(color));
        }

        // Loads the selector and circle drawables for each theme in the same order as the accent
        // colors. Index i-1 of all three lists refers to the same theme. If theme_size were raised
        // to 13, this would look up "theme13_selector" and "theme13_circle" as well.
        for (int i = 1; i <= getResources().getInteger(R.integer.theme_size); i++) {
            int drawable = getResources().getIdentifier("theme" + i + "_selector", "drawable", getPackageName());
            mDrawableSelectors.add(ContextCompat.getDrawable(getApplicationContext(), drawable));
            int drawableCircle = getResources().getIdentifier("theme" + i + "_circle", "drawable", getPackageName());
            mDrawableCircles.add(ContextCompat.getDrawable(getApplicationContext(), drawableCircle));
        }

        // The icon order here must match the resource order above. Only twelve icons are listed,
        // so a theme_size above 12 leaves colors and drawables that no icon refers to.
        mBgVies = new ArrayList<>();
        mBgVies.add(mTheme1Icon);
        mBgVies.add(mTheme2Icon);
        mBgVies.add(mTheme3Icon);
        mBgVies.add(mTheme4Icon);
        mBgVies.add(mTheme5Icon);
        mBgVies.add(mTheme6Icon);
        mBgVies.add(mTheme7Icon);
        mBgVies.add(mTheme8Icon);
        mBgVies.add(mTheme9Icon);
        mBgVies.add(mTheme10Icon);
        mBgVies.add(mTheme11Icon);
        mBgVies.add(mTheme12Icon);

        mShorcutSpinner1.setAdapter(mActionSpinnerAdapter);
        mShorcutSpinner2.setAdapter(mActionSpinnerAdapter);

        // All quick-action and label spinners share one adapter instance, so they all show the
        // same list of choices.
        mQaShortcutSpinner1.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinner2.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinner3.setAdapter(mQaSpinnerAdapter);
        mQaShortcutSpinner4.setAdapter(mQaSpinnerAdapter);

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

        mTimeZoneSpinner.setAdapter(mTimeZoneAdapter);
        mDateFormatSpinner.setAdapter(mDateFormatAdapter);
        mLanguageSpinner.setAdapter(mLanguagesAdapter);

        mLeftTopLbSpinner.setAdapter(mQaSpinnerAdapter);
        mMiddleTopLbSpinner.setAdapter(mQaSpinnerAdapter);
        mRightTopLbSpinner.setAdapter(mQaSpinnerAdapter);

        mRightBottomLbSpinner.setAdapter(mQaSpinnerAdapter);
        mLeftBottomLbSpinner.setAdapter(mQaSpinnerAdapter);

        // The indicator spinners end up with the indicator-specific list. A later setAdapter call
        // replaces an earlier one on the same spinner.
        mLeftIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
        mMidIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);
        mRightIndicatorSpinner.setAdapter(mIndicatorSpinnerAdapter);


    }
}
