/*
 * Connects a configuration screen's layout to the fields and click handling of a ConfigActivity,
 * and later disconnects it. The constructor first lets the base binding attach its own views, then
 * looks up each widget by resource id in the source view and stores it in a field of the target
 * activity. A subset of views also get a debouncing click listener that forwards to the activity's
 * single onClick method. Views the layout must contain are looked up strictly and abort binding if
 * absent; a few lookups are optional and simply leave null behind. unbind reverses everything
 * once: it nulls the activity's fields, detaches every listener it attached, and then hands off to
 * the base class.
 */
package bribevan.android.watchface.base.activity;

import android.view.View;
import android.widget.Button;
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.rengwuxian.materialedittext.MaterialEditText;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.ColorPickerLinearLayout;

/**
 * Extends the base activity binding, so one instance covers both the fields declared for the base
 * activity and the many extra controls of the configuration screen; the constructor and unbind
 * each call into the base class so both layers are bound and cleared together.
 */
public class ConfigActivity_ViewBinding extends BaseAppFeaturesActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs; unbind sets it to null and uses that null as the
   * marker that the bindings were already cleared, so a second unbind call fails instead of
   * silently running twice.
   */
  private ConfigActivity target;

  /**
   * Each of these twelve fields keeps the raw theme icon view that received a click listener,
   * separately from the typed ImageView stored on the activity, so unbind can detach the listener
   * even after it has nulled the activity's field.
   */
  private View theme1IconView;

  private View theme2IconView;

  private View theme3IconView;

  private View theme4IconView;

  private View theme5IconView;

  private View theme6IconView;

  private View theme7IconView;

  private View theme8IconView;

  private View theme9IconView;

  private View theme10IconView;

  private View theme11IconView;

  private View theme12IconView;

  /**
   * Kept for the same reason as the theme icon views: it is the view whose click listener unbind
   * must remove, while the activity itself receives the AppCompatButton-typed reference.
   */
  private View unlockPremiumButtonView;

  /**
   * Like the premium button, the two test buttons are required views, so both of these fields are
   * always non-null after a completed constructor and unbind clears them without a null check.
   */
  private View fullHourTestBtnView;

  private View lostConnTestBtnView;

  /**
   * This field and the ten after it are filled only when the layout actually contains the matching
   * id; when the id is absent the field stays null, and unbind checks for null before touching
   * each of them.
   */
  private View reconnectButtonView;

  private View moreAppBtnView;

  private View logoLayoutView;

  private View rateAppBtnView;

  private View openChangeLogBtnView;

  private View sendLogBtnView;

  private View translationMoreInfoBtnView;

  private View savePresetButtonView;

  private View resetPresetButtonView;

  private View restorePurchaseBtnView;

  private View donateBtnView;

  /**
   * Convenience constructor that binds against the activity's whole window: the decor view is the
   * root of everything the activity has inflated, so every id in its content layout can be found
   * from it.
   */
  public ConfigActivity_ViewBinding(ConfigActivity target) {
    // The window must already hold the inflated content when this runs, because the required
    // lookups in the other constructor throw as soon as one id cannot be found under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the actual binding against an arbitrary root view; target is final because the
   * anonymous click listeners below capture it and call back into it.
   */
  public ConfigActivity_ViewBinding(final ConfigActivity target, View source) {
    // The base binding runs first, so the fields and listeners it owns are in place before any of
    // this screen's views are looked up, and unbind later mirrors that order in reverse.
    super(target, source);

    // Stored only after the base class has bound successfully; unbind relies on this field to know
    // whether clearing is still needed.
    this.target = target;

    // One scratch variable is reused for every view that needs both a cast and a listener: it
    // holds the untyped view long enough to cast it, remember it, and attach the listener.
    View view;
    // Each required lookup throws IllegalStateException, with the description string in its
    // message, when the id is missing or the view is not of the requested class, so a layout
    // change that drops or retypes one of these views stops binding right here; fields assigned
    // before the failing line stay set.
    target.mNotConnectedContainer = Utils.findRequiredViewAsType(source, R.id.notConnectedContainer, "field 'mNotConnectedContainer'", LinearLayout.class);
    target.mConnectedContainer = Utils.findRequiredViewAsType(source, R.id.connectedContainer, "field 'mConnectedContainer'", LinearLayout.class);
    // The field names and the ids match one to one here; where they differ further down, the id
    // given in the lookup is what decides which widget lands in which field.
    target.mLauncherType32Rb = Utils.findRequiredViewAsType(source, R.id.launcherType32Rb, "field 'mLauncherType32Rb'", RadioButton.class);
    target.mLauncherType22Rb = Utils.findRequiredViewAsType(source, R.id.launcherType22Rb, "field 'mLauncherType22Rb'", RadioButton.class);
    // The hand color choices are bound as three independent RadioButton fields; nothing in this
    // binding groups them, so any mutual exclusion comes from the layout or the activity.
    target.mHandBlackRb = Utils.findRequiredViewAsType(source, R.id.handBlackRb, "field 'mHandBlackRb'", RadioButton.class);
    target.mHandWhiteRb = Utils.findRequiredViewAsType(source, R.id.handWhiteRb, "field 'mHandWhiteRb'", RadioButton.class);
    target.mHandAccentRb = Utils.findRequiredViewAsType(source, R.id.handAccentRb, "field 'mHandAccentRb'", RadioButton.class);
    // The ids spell out RadioButton in full while the fields use the short Rb suffix; the mapping
    // is celsiusRadioButton to mCelsiusRb, fahrenheitRadioButton to mFahrenheitRb, and likewise
    // for the metric and imperial pair.
    target.mCelsiusRb = Utils.findRequiredViewAsType(source, R.id.celsiusRadioButton, "field 'mCelsiusRb'", RadioButton.class);
    target.mFahrenheitRb = Utils.findRequiredViewAsType(source, R.id.fahrenheitRadioButton, "field 'mFahrenheitRb'", RadioButton.class);
    target.mMetricRb = Utils.findRequiredViewAsType(source, R.id.metricRadioButton, "field 'mMetricRb'", RadioButton.class);
    target.mImperialRb = Utils.findRequiredViewAsType(source, R.id.imperialRadioButton, "field 'mImperialRb'", RadioButton.class);
    // Clickable views are looked up as plain View first and cast in a separate step, because the
    // untyped reference is what gets the listener and is kept for unbind, while only the cast
    // result is given to the activity.
    view = Utils.findRequiredView(source, R.id.theme1Icon, "field 'mTheme1Icon'");
    // castView checks the class and throws IllegalStateException with the same description when
    // the view is not an ImageView, so both failure modes report the same field name.
    target.mTheme1Icon = Utils.castView(view, R.id.theme1Icon, "field 'mTheme1Icon'", ImageView.class);
    // Remembered here so unbind can reach this view even after the activity's mTheme1Icon field
    // has been set to null.
    theme1IconView = view;
    // DebouncingOnClickListener turns off clicks after one is delivered and turns them back on via
    // a runnable posted to the view, so a second tap landing before that runnable runs is dropped
    // rather than handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding forwards to this same method, so the view passed in
        // is the only thing that tells the activity which control was tapped.
        target.onClick(v);
      }
    });
    // Theme icons two to twelve repeat the exact sequence of the first: required lookup, cast to
    // ImageView, remember the raw view, attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.theme2Icon, "field 'mTheme2Icon'");
    target.mTheme2Icon = Utils.castView(view, R.id.theme2Icon, "field 'mTheme2Icon'", ImageView.class);
    theme2IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme3Icon, "field 'mTheme3Icon'");
    target.mTheme3Icon = Utils.castView(view, R.id.theme3Icon, "field 'mTheme3Icon'", ImageView.class);
    theme3IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme4Icon, "field 'mTheme4Icon'");
    target.mTheme4Icon = Utils.castView(view, R.id.theme4Icon, "field 'mTheme4Icon'", ImageView.class);
    theme4IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme5Icon, "field 'mTheme5Icon'");
    target.mTheme5Icon = Utils.castView(view, R.id.theme5Icon, "field 'mTheme5Icon'", ImageView.class);
    theme5IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme6Icon, "field 'mTheme6Icon'");
    target.mTheme6Icon = Utils.castView(view, R.id.theme6Icon, "field 'mTheme6Icon'", ImageView.class);
    theme6IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme7Icon, "field 'mTheme7Icon'");
    target.mTheme7Icon = Utils.castView(view, R.id.theme7Icon, "field 'mTheme7Icon'", ImageView.class);
    theme7IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme8Icon, "field 'mTheme8Icon'");
    target.mTheme8Icon = Utils.castView(view, R.id.theme8Icon, "field 'mTheme8Icon'", ImageView.class);
    theme8IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme9Icon, "field 'mTheme9Icon'");
    target.mTheme9Icon = Utils.castView(view, R.id.theme9Icon, "field 'mTheme9Icon'", ImageView.class);
    theme9IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme10Icon, "field 'mTheme10Icon'");
    target.mTheme10Icon = Utils.castView(view, R.id.theme10Icon, "field 'mTheme10Icon'", ImageView.class);
    theme10IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme11Icon, "field 'mTheme11Icon'");
    target.mTheme11Icon = Utils.castView(view, R.id.theme11Icon, "field 'mTheme11Icon'", ImageView.class);
    theme11IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The twelfth theme icon closes the run; adding a thirteenth would need a new field, this same
    // block, and a matching pair of lines in unbind or its listener would outlive the binding.
    view = Utils.findRequiredView(source, R.id.theme12Icon, "field 'mTheme12Icon'");
    target.mTheme12Icon = Utils.castView(view, R.id.theme12Icon, "field 'mTheme12Icon'", ImageView.class);
    theme12IconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text views carry no listeners, so a single typed lookup is enough and nothing about
    // them needs to be remembered by the binding itself.
    target.mDayTv = Utils.findRequiredViewAsType(source, R.id.dayTv, "field 'mDayTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'mTimeTv'", TextView.class);
    target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.secondTv, "field 'mSecondTv'", TextView.class);
    target.mAmPmTv = Utils.findRequiredViewAsType(source, R.id.amPmTv, "field 'mAmPmTv'", TextView.class);
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'mVersionTv'", TextView.class);
    // Spinners are bound here only as widgets; adapters and selection listeners are not set by
    // this binding, so any of them must be attached by the activity after binding completes.
    target.mIntervalSpinner = Utils.findRequiredViewAsType(source, R.id.intervalSpinner, "field 'mIntervalSpinner'", Spinner.class);
    target.mScreenTimeSpinner = Utils.findRequiredViewAsType(source, R.id.screenTimeSpinner, "field 'mScreenTimeSpinner'", Spinner.class);
    target.mConnectedToTv = Utils.findRequiredViewAsType(source, R.id.connectedToTv, "field 'mConnectedToTv'", TextView.class);
    target.mScreenTimeAlertTv = Utils.findRequiredViewAsType(source, R.id.screenTimeAlert, "field 'mScreenTimeAlertTv'", TextView.class);
    target.mWeatherIntervalAlertTv = Utils.findRequiredViewAsType(source, R.id.weatherIntervalAlert, "field 'mWeatherIntervalAlertTv'", TextView.class);
    // The indicator, feedback and smooth-second switches are plain required lookups; their checked
    // state is neither read nor written during binding.
    target.mShowLeftIndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.showLeftIndicatorSwitch, "field 'mShowLeftIndicatorSwitch'", Switch.class);
    target.mShowMidIndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.showMidIndicatorSwitch, "field 'mShowMidIndicatorSwitch'", Switch.class);
    target.mShowRightIndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.showRightIndicatorSwitch, "field 'mShowRightIndicatorSwitch'", Switch.class);
    target.mShowTouchFeedbackSwitch = Utils.findRequiredViewAsType(source, R.id.showTouchFeedbackSwitch, "field 'mShowTouchFeedbackSwitch'", Switch.class);
    target.mSmoothSecondSwitch = Utils.findRequiredViewAsType(source, R.id.smoothSecondSwitch, "field 'mSmoothSecondSwitch'", Switch.class);
    // The id previewFake feeds the field mPreviewFakeImageView, and gradientFakeIv feeds
    // mGradientFakeIv; both are required ImageView instances.
    target.mPreviewFakeImageView = Utils.findRequiredViewAsType(source, R.id.previewFake, "field 'mPreviewFakeImageView'", ImageView.class);
    target.mGradientFakeIv = Utils.findRequiredViewAsType(source, R.id.gradientFakeIv, "field 'mGradientFakeIv'", ImageView.class);
    target.mLeftIndicatorIv = Utils.findRequiredViewAsType(source, R.id.leftIndicatorIv, "field 'mLeftIndicatorIv'", ImageView.class);
    target.mRightIndicatorIv = Utils.findRequiredViewAsType(source, R.id.rightIndicatorIv, "field 'mRightIndicatorIv'", ImageView.class);
    target.mShowGrayScaleColorBgSwitch = Utils.findRequiredViewAsType(source, R.id.showGrayScaleColorBgSwitch, "field 'mShowGrayScaleColorBgSwitch'", Switch.class);
    // The id is noticeGrayScaleColorTv but the target field is mGrayScaleAlerttTv, so searching
    // the layout for the field name will not find this view.
    target.mGrayScaleAlerttTv = Utils.findRequiredViewAsType(source, R.id.noticeGrayScaleColorTv, "field 'mGrayScaleAlerttTv'", TextView.class);
    target.mPremiumContentTv = Utils.findRequiredViewAsType(source, R.id.premiumContentTv, "field 'mPremiumContentTv'", TextView.class);
    // The id unlockPremiumButton is stored in the field mPremiumContentButton; the listener is
    // attached to this same view, so renaming either side needs the lookup, cast and unbind lines
    // kept in step.
    view = Utils.findRequiredView(source, R.id.unlockPremiumButton, "field 'mPremiumContentButton'");
    // The cast asks for AppCompatButton rather than plain Button, so the layout must inflate a
    // view of that class or a subclass, otherwise binding fails here.
    target.mPremiumContentButton = Utils.castView(view, R.id.unlockPremiumButton, "field 'mPremiumContentButton'", AppCompatButton.class);
    unlockPremiumButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ids and fields both use the spelling shorcutSpinner1 and shorcutSpinner2, and they must
    // keep matching the layout exactly for the required lookup to succeed.
    target.mShorcutSpinner1 = Utils.findRequiredViewAsType(source, R.id.shorcutSpinner1, "field 'mShorcutSpinner1'", Spinner.class);
    target.mShorcutSpinner2 = Utils.findRequiredViewAsType(source, R.id.shorcutSpinner2, "field 'mShorcutSpinner2'", Spinner.class);
    // Image view ids and fields are paired by position: leftSmallIv goes to mShortcut1ImageView
    // and rightSmallIv goes to mShortcut2ImageView.
    target.mShortcut1ImageView = Utils.findRequiredViewAsType(source, R.id.leftSmallIv, "field 'mShortcut1ImageView'", ImageView.class);
    target.mShortcut2ImageView = Utils.findRequiredViewAsType(source, R.id.rightSmallIv, "field 'mShortcut2ImageView'", ImageView.class);
    target.mPremiumContentLayout = Utils.findRequiredViewAsType(source, R.id.premiumContentLayout, "field 'mPremiumContentLayout'", LinearLayout.class);
    target.mWeatherUpdateInvervalLayout = Utils.findRequiredViewAsType(source, R.id.weatherUpdateInvervalLayout, "field 'mWeatherUpdateInvervalLayout'", RelativeLayout.class);
    target.mShowGradientSwitch = Utils.findRequiredViewAsType(source, R.id.showGradientSwitch, "field 'mShowGradientSwitch'", Switch.class);
    target.mHandIv = Utils.findRequiredViewAsType(source, R.id.handIv, "field 'mHandIv'", ImageView.class);
    target.mHandAccentIv = Utils.findRequiredViewAsType(source, R.id.handAccentIv, "field 'mHandAccentIv'", ImageView.class);
    // Bound as an untyped View with no cast, so the layout may use any view class for
    // secondHandView without breaking binding.
    target.mSecondHandView = Utils.findRequiredView(source, R.id.secondHandView, "field 'mSecondHandView'");
    target.mMidIndicatorWarning = Utils.findRequiredViewAsType(source, R.id.midIndicatorWarning, "field 'mMidIndicatorWarning'", TextView.class);
    target.mRightIndicatorWarning = Utils.findRequiredViewAsType(source, R.id.rightIndicatorWarning, "field 'mRightIndicatorWarning'", TextView.class);
    target.mLeftIndicatorWarning = Utils.findRequiredViewAsType(source, R.id.leftIndicatorWarning, "field 'mLeftIndicatorWarning'", TextView.class);
    target.mMidIndicatorIv = Utils.findRequiredViewAsType(source, R.id.midIndicatorIv, "field 'mMidIndicatorIv'", ImageView.class);
    target.mEnableHandsShadowSwitch = Utils.findRequiredViewAsType(source, R.id.enableHandsShadowSwitch, "field 'mEnableHandsShadowSwitch'", Switch.class);
    target.mShowDigitalTimeSwitch = Utils.findRequiredViewAsType(source, R.id.showDigitalTimeSwitch, "field 'mShowDigitalTimeSwitch'", Switch.class);
    target.mTimeTextSizeSpinner = Utils.findRequiredViewAsType(source, R.id.timeTextSizeSpinner, "field 'mTimeTextSizeSpinner'", Spinner.class);
    target.mNumbersImageView = Utils.findRequiredViewAsType(source, R.id.numbersFake, "field 'mNumbersImageView'", ImageView.class);
    target.mMarkersImageView = Utils.findRequiredViewAsType(source, R.id.markersFake, "field 'mMarkersImageView'", ImageView.class);
    // Number color, marker color and number style radio buttons are bound one by one; the binding
    // imposes no grouping between them.
    target.mNumbersWhiteRb = Utils.findRequiredViewAsType(source, R.id.numbersWhiteRb, "field 'mNumbersWhiteRb'", RadioButton.class);
    target.mNumbersAccentRb = Utils.findRequiredViewAsType(source, R.id.numbersAccentRb, "field 'mNumbersAccentRb'", RadioButton.class);
    target.mMarkerBlackRb = Utils.findRequiredViewAsType(source, R.id.markerBlackRb, "field 'mMarkerBlackRb'", RadioButton.class);
    target.mMarkerWhiteRb = Utils.findRequiredViewAsType(source, R.id.markerWhiteRb, "field 'mMarkerWhiteRb'", RadioButton.class);
    target.mMarkerAccentRb = Utils.findRequiredViewAsType(source, R.id.markerAccentRb, "field 'mMarkerAccentRb'", RadioButton.class);
    target.mNumbersHourRb = Utils.findRequiredViewAsType(source, R.id.numbersHourRb, "field 'mNumbersHourRb'", RadioButton.class);
    target.mNumbersMinuteRb = Utils.findRequiredViewAsType(source, R.id.numbersMinuteRb, "field 'mNumbersMinuteRb'", RadioButton.class);
    target.mNumbersPureRb = Utils.findRequiredViewAsType(source, R.id.numbersPureRb, "field 'mNumbersPureRb'", RadioButton.class);
    // The first four quick action spinners keep the plain numbering: qaSpinner1 to qaSpinner4 map
    // to mQaShortcutSpinner1 to mQaShortcutSpinner4.
    target.mQaShortcutSpinner1 = Utils.findRequiredViewAsType(source, R.id.qaSpinner1, "field 'mQaShortcutSpinner1'", Spinner.class);
    target.mQaShortcutSpinner2 = Utils.findRequiredViewAsType(source, R.id.qaSpinner2, "field 'mQaShortcutSpinner2'", Spinner.class);
    target.mQaShortcutSpinner3 = Utils.findRequiredViewAsType(source, R.id.qaSpinner3, "field 'mQaShortcutSpinner3'", Spinner.class);
    target.mQaShortcutSpinner4 = Utils.findRequiredViewAsType(source, R.id.qaSpinner4, "field 'mQaShortcutSpinner4'", Spinner.class);
    target.mShowDigitalDateSwitch = Utils.findRequiredViewAsType(source, R.id.showDigitalDateSwitch, "field 'mShowDigitalDateSwitch'", Switch.class);
    // Optional lookup: when the layout has no logTagLayout the field is simply set to null instead
    // of throwing, so the activity must null-check it before use.
    target.mLogTagLayout = Utils.findOptionalViewAsType(source, R.id.logTagLayout, "field 'mLogTagLayout'", RelativeLayout.class);
    // Same optional rule as the line above; the two fields are independent, so one may be null
    // while the other is set.
    target.mLogTextTv = Utils.findOptionalViewAsType(source, R.id.logTag, "field 'mLogTextTv'", TextView.class);
    // Second hand color choices, bound as three separate required RadioButton fields.
    target.mSecondsBlackRb = Utils.findRequiredViewAsType(source, R.id.secondsBlackRb, "field 'mSecondsBlackRb'", RadioButton.class);
    target.mSecondsWhiteRb = Utils.findRequiredViewAsType(source, R.id.secondsWhiteRb, "field 'mSecondsWhiteRb'", RadioButton.class);
    target.mSecondsAccentRb = Utils.findRequiredViewAsType(source, R.id.secondsAccentRb, "field 'mSecondsAccentRb'", RadioButton.class);
    target.mShortcutSizeSpinner = Utils.findRequiredViewAsType(source, R.id.shortcutSizeSpinner, "field 'mShortcutSizeSpinner'", Spinner.class);
    target.mIndicatorSizeSpinner = Utils.findRequiredViewAsType(source, R.id.indicatorSizeSpinner, "field 'mIndicatorSizeSpinner'", Spinner.class);
    // The outer hand color ids use DKGray, LTGray and White suffixes and are copied into fields
    // with the same suffixes.
    target.mHandOuterDKGrayRb = Utils.findRequiredViewAsType(source, R.id.handOuterDKGrayRb, "field 'mHandOuterDKGrayRb'", RadioButton.class);
    target.mHandOuterLTGrayRb = Utils.findRequiredViewAsType(source, R.id.handOuterLTGrayRb, "field 'mHandOuterLTGrayRb'", RadioButton.class);
    target.mHandOuterWhiteRb = Utils.findRequiredViewAsType(source, R.id.handOuterWhiteRb, "field 'mHandOuterWhiteRb'", RadioButton.class);
    target.mShowWatchHandsSwitch = Utils.findRequiredViewAsType(source, R.id.showWatchHandsSwitch, "field 'mShowWatchHandsSwitch'", Switch.class);
    target.mTimeCenterRb = Utils.findRequiredViewAsType(source, R.id.timeCenterRb, "field 'mTimeCenterRb'", RadioButton.class);
    target.mTimeTopRb = Utils.findRequiredViewAsType(source, R.id.timeTopRb, "field 'mTimeTopRb'", RadioButton.class);
    target.mSecondHandLayout = Utils.findRequiredViewAsType(source, R.id.secondHandLayout, "field 'mSecondHandLayout'", RelativeLayout.class);
    target.mHandInnerColorLayout = Utils.findRequiredViewAsType(source, R.id.handInnerColorLayout, "field 'mHandInnerColorLayout'", RelativeLayout.class);
    target.mHandOuterColorLayout = Utils.findRequiredViewAsType(source, R.id.handOuterColorLayout, "field 'mHandOuterColorLayout'", RelativeLayout.class);
    // The ambient switches form a parallel set to the normal switches above; each one has its own
    // id, so the two sets are bound and cleared independently.
    target.mShowWatchHandsAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showWatchHandsAmbientSwitch, "field 'mShowWatchHandsAmbientSwitch'", Switch.class);
    target.mShowDigitalTimeAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showDigitalTimeAmbientSwitch, "field 'mShowDigitalTimeAmbientSwitch'", Switch.class);
    target.mShowDigitalDateAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showDigitalDateAmbientSwitch, "field 'mShowDigitalDateAmbientSwitch'", Switch.class);
    target.mShowLeftIndicatorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showLeftIndicatorAmbientSwitch, "field 'mShowLeftIndicatorAmbientSwitch'", Switch.class);
    target.mShowMidIndicatorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showMidIndicatorAmbientSwitch, "field 'mShowMidIndicatorAmbientSwitch'", Switch.class);
    target.mShowRightIndicatorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showRightIndicatorAmbientSwitch, "field 'mShowRightIndicatorAmbientSwitch'", Switch.class);
    target.mShowShortcutsAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showShortcutsAmbientSwitch, "field 'mShowShortcutsAmbientSwitch'", Switch.class);
    target.mTimeTopAmbientRb = Utils.findRequiredViewAsType(source, R.id.timeTopAmbientRb, "field 'mTimeTopAmbientRb'", RadioButton.class);
    target.mTimeCenterAmbientRb = Utils.findRequiredViewAsType(source, R.id.timeCenterAmbientRb, "field 'mTimeCenterAmbientRb'", RadioButton.class);
    target.mTimeTextSizeAmbientSpinner = Utils.findRequiredViewAsType(source, R.id.timeTextSizeAmbientSpinner, "field 'mTimeTextSizeAmbientSpinner'", Spinner.class);
    target.mUseTrueBlackSwitch = Utils.findRequiredViewAsType(source, R.id.useTrueBlackSwitch, "field 'mUseTrueBlackSwitch'", Switch.class);
    // Blink speed choices are bound as three separate required RadioButton fields named by speed.
    target.mBlinkSlowRb = Utils.findRequiredViewAsType(source, R.id.blinkSlowRb, "field 'mBlinkSlowRb'", RadioButton.class);
    target.mBlinkNormalRb = Utils.findRequiredViewAsType(source, R.id.blinkNormalRb, "field 'mBlinkNormalRb'", RadioButton.class);
    target.mBlinkFastRb = Utils.findRequiredViewAsType(source, R.id.blinkFastRb, "field 'mBlinkFastRb'", RadioButton.class);
    target.mDarkBgColorAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.darkBgColorAmbientSwitch, "field 'mDarkBgColorAmbientSwitch'", Switch.class);
    target.mShowNumbersAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showNumbersAmbientSwitch, "field 'mShowNumbersAmbientSwitch'", Switch.class);
    target.mShowMarkersAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showMarkersAmbientSwitch, "field 'mShowMarkersAmbientSwitch'", Switch.class);
    target.mBolderFontSwitch = Utils.findRequiredViewAsType(source, R.id.bolderFontSwitch, "field 'mBolderFontSwitch'", Switch.class);
    target.mShowGradientAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showGradientAmbientSwitch, "field 'mShowGradientAmbientSwitch'", Switch.class);
    // The id is timezoneSpinner in lower camel case while the field capitalises Zone as
    // mTimeZoneSpinner.
    target.mTimeZoneSpinner = Utils.findRequiredViewAsType(source, R.id.timezoneSpinner, "field 'mTimeZoneSpinner'", Spinner.class);
    target.mTimezoneEnableForDigitalTimeSwitch = Utils.findRequiredViewAsType(source, R.id.timezoneEnableForDigitalTimeSwitch, "field 'mTimezoneEnableForDigitalTimeSwitch'", Switch.class);
    target.mTimezoneShowLabelSwitch = Utils.findRequiredViewAsType(source, R.id.timezoneShowLabelSwitch, "field 'mTimezoneShowLabelSwitch'", Switch.class);
    // The timezone label is a plain EditText, while the hex color input further down asks for
    // MaterialEditText; each cast requires exactly that class or a subclass.
    target.mTimezoneLabelEdt = Utils.findRequiredViewAsType(source, R.id.timezoneLabelEdt, "field 'mTimezoneLabelEdt'", EditText.class);
    target.mShowTimezoneLabelLayout = Utils.findRequiredViewAsType(source, R.id.showTimezoneLabelLayout, "field 'mShowTimezoneLabelLayout'", LinearLayout.class);
    target.mShowTimezoneLayout = Utils.findRequiredViewAsType(source, R.id.showTimezoneLayout, "field 'mShowTimezoneLayout'", LinearLayout.class);
    target.mTimezoneIgnoreDstSwitch = Utils.findRequiredViewAsType(source, R.id.timezoneIgnoreDstSwitch, "field 'mTimezoneIgnoreDstSwitch'", Switch.class);
    target.mTimezoneEditLabelLayout = Utils.findRequiredViewAsType(source, R.id.timezoneEditLabelLayout, "field 'mTimezoneEditLabelLayout'", RelativeLayout.class);
    target.mTimezoneEditLabelSwitch = Utils.findRequiredViewAsType(source, R.id.timezoneEditLabelSwitch, "field 'mTimezoneEditLabelSwitch'", Switch.class);
    target.mTimezoneTv = Utils.findRequiredViewAsType(source, R.id.timezoneTv, "field 'mTimezoneTv'", TextView.class);
    // Ids qaSpinner5 through qaSpinner8 feed the left column fields mQaShortcutSpinnerL1 through
    // L4, so qaSpinner5 is L1 and qaSpinner8 is L4.
    target.mQaShortcutSpinnerL1 = Utils.findRequiredViewAsType(source, R.id.qaSpinner5, "field 'mQaShortcutSpinnerL1'", Spinner.class);
    target.mQaShortcutSpinnerL2 = Utils.findRequiredViewAsType(source, R.id.qaSpinner6, "field 'mQaShortcutSpinnerL2'", Spinner.class);
    target.mQaShortcutSpinnerL3 = Utils.findRequiredViewAsType(source, R.id.qaSpinner7, "field 'mQaShortcutSpinnerL3'", Spinner.class);
    target.mQaShortcutSpinnerL4 = Utils.findRequiredViewAsType(source, R.id.qaSpinner8, "field 'mQaShortcutSpinnerL4'", Spinner.class);
    // Ids qaSpinner9 through qaSpinner12 feed the right column fields, so qaSpinner9 is R1 and
    // qaSpinner12 is R4.
    target.mQaShortcutSpinnerR1 = Utils.findRequiredViewAsType(source, R.id.qaSpinner9, "field 'mQaShortcutSpinnerR1'", Spinner.class);
    target.mQaShortcutSpinnerR2 = Utils.findRequiredViewAsType(source, R.id.qaSpinner10, "field 'mQaShortcutSpinnerR2'", Spinner.class);
    target.mQaShortcutSpinnerR3 = Utils.findRequiredViewAsType(source, R.id.qaSpinner11, "field 'mQaShortcutSpinnerR3'", Spinner.class);
    target.mQaShortcutSpinnerR4 = Utils.findRequiredViewAsType(source, R.id.qaSpinner12, "field 'mQaShortcutSpinnerR4'", Spinner.class);
    // The enable switches and the layouts they sit beside are bound independently; any link
    // between a switch and the visibility of its layout lives in the activity, not here.
    target.mEnableQaRightSwitch = Utils.findRequiredViewAsType(source, R.id.enableQaRightSwitch, "field 'mEnableQaRightSwitch'", Switch.class);
    target.mEnableQaLeftSwitch = Utils.findRequiredViewAsType(source, R.id.enableQaLeftSwitch, "field 'mEnableQaLeftSwitch'", Switch.class);
    target.mRightQaLayout = Utils.findRequiredViewAsType(source, R.id.rightQaLayout, "field 'mRightQaLayout'", LinearLayout.class);
    target.mLeftQaLayout = Utils.findRequiredViewAsType(source, R.id.leftQaLayout, "field 'mLeftQaLayout'", LinearLayout.class);
    target.mRightQaIconLayout = Utils.findRequiredViewAsType(source, R.id.rightQaIconLayout, "field 'mRightQaIconLayout'", RelativeLayout.class);
    target.mLeftQaIconLayout = Utils.findRequiredViewAsType(source, R.id.leftQaIconLayout, "field 'mLeftQaIconLayout'", RelativeLayout.class);
    // Date format and language controls are required lookups like the rest; a translated layout
    // variant that omits them would fail binding.
    target.mDateFormatSpinner = Utils.findRequiredViewAsType(source, R.id.dateFormatSpinner, "field 'mDateFormatSpinner'", Spinner.class);
    target.mLanguageSpinner = Utils.findRequiredViewAsType(source, R.id.languageSpinner, "field 'mLanguageSpinner'", Spinner.class);
    target.mLanguageEnableTranslationSwitch = Utils.findRequiredViewAsType(source, R.id.languageEnableTranslationSwitch, "field 'mLanguageEnableTranslationSwitch'", Switch.class);
    target.mTranslationLayout = Utils.findRequiredViewAsType(source, R.id.translationLayout, "field 'mTranslationLayout'", RelativeLayout.class);
    target.mLanguageSupportedTv = Utils.findRequiredViewAsType(source, R.id.languageSupportedTv, "field 'mLanguageSupportedTv'", TextView.class);
    // The ad view is looked up from the layout id ad_view and must be an AdView from the Google
    // Mobile Ads library.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", AdView.class);
    // The scroll container is exposed to the activity as a ScrollView; binding does not scroll it
    // or change its state.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mPresetParentLayout = Utils.findRequiredViewAsType(source, R.id.presetParentLayout, "field 'mPresetParentLayout'", LinearLayout.class);
    target.mShowSecondsHandSwitch = Utils.findRequiredViewAsType(source, R.id.showSecondsHandSwitch, "field 'mShowSecondsHandSwitch'", Switch.class);
    target.mMidSecondCircle = Utils.findRequiredViewAsType(source, R.id.midSecondCircle, "field 'mMidSecondCircle'", ImageView.class);
    target.mMidCircle = Utils.findRequiredViewAsType(source, R.id.midCircle, "field 'mMidCircle'", ImageView.class);
    target.mLeftIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.leftIndicatorSpinner, "field 'mLeftIndicatorSpinner'", Spinner.class);
    target.mMidIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.midIndicatorSpinner, "field 'mMidIndicatorSpinner'", Spinner.class);
    target.mRightIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.rightIndicatorSpinner, "field 'mRightIndicatorSpinner'", Spinner.class);
    // Five marker style radio buttons, numbered one to five in both id and field.
    target.mMarkerStyle1Rb = Utils.findRequiredViewAsType(source, R.id.markerStyle1Rb, "field 'mMarkerStyle1Rb'", RadioButton.class);
    target.mMarkerStyle2Rb = Utils.findRequiredViewAsType(source, R.id.markerStyle2Rb, "field 'mMarkerStyle2Rb'", RadioButton.class);
    target.mMarkerStyle3Rb = Utils.findRequiredViewAsType(source, R.id.markerStyle3Rb, "field 'mMarkerStyle3Rb'", RadioButton.class);
    target.mMarkerStyle4Rb = Utils.findRequiredViewAsType(source, R.id.markerStyle4Rb, "field 'mMarkerStyle4Rb'", RadioButton.class);
    target.mMarkerStyle5Rb = Utils.findRequiredViewAsType(source, R.id.markerStyle5Rb, "field 'mMarkerStyle5Rb'", RadioButton.class);
    // Five label spinners cover left top, middle top, right top, left bottom and right bottom,
    // with no middle bottom entry; the image views below follow the same five positions.
    target.mLeftTopLbSpinner = Utils.findRequiredViewAsType(source, R.id.leftTopLbSpinner, "field 'mLeftTopLbSpinner'", Spinner.class);
    target.mMiddleTopLbSpinner = Utils.findRequiredViewAsType(source, R.id.middleTopLbSpinner, "field 'mMiddleTopLbSpinner'", Spinner.class);
    target.mRightTopLbSpinner = Utils.findRequiredViewAsType(source, R.id.rightTopLbSpinner, "field 'mRightTopLbSpinner'", Spinner.class);
    target.mLeftBottomLbSpinner = Utils.findRequiredViewAsType(source, R.id.leftBottomLbSpinner, "field 'mLeftBottomLbSpinner'", Spinner.class);
    target.mRightBottomLbSpinner = Utils.findRequiredViewAsType(source, R.id.rightBottomLbSpinner, "field 'mRightBottomLbSpinner'", Spinner.class);
    // Each label spinner has a matching image view with the same position prefix, so the pairing
    // is by name only.
    target.mLeftTopLbIv = Utils.findRequiredViewAsType(source, R.id.leftTopLbIv, "field 'mLeftTopLbIv'", ImageView.class);
    target.mMiddleTopLbIv = Utils.findRequiredViewAsType(source, R.id.middleTopLbIv, "field 'mMiddleTopLbIv'", ImageView.class);
    target.mRightTopLbIv = Utils.findRequiredViewAsType(source, R.id.rightTopLbIv, "field 'mRightTopLbIv'", ImageView.class);
    target.mLeftBottomLbIv = Utils.findRequiredViewAsType(source, R.id.leftBottomLbIv, "field 'mLeftBottomLbIv'", ImageView.class);
    target.mRightBottomLbIv = Utils.findRequiredViewAsType(source, R.id.rightBottomLbIv, "field 'mRightBottomLbIv'", ImageView.class);
    // The snackbar position is a CoordinatorLayout from AndroidX bound under the id
    // snackbarPosition.
    target.mSnackBarPosition = Utils.findRequiredViewAsType(source, R.id.snackbarPosition, "field 'mSnackBarPosition'", CoordinatorLayout.class);
    // The color picker pieces come from the holocolorpicker library: picker is the ColorPicker and
    // svbar is its SVBar; this binding does not connect the bar to the picker.
    target.mSVBar = Utils.findRequiredViewAsType(source, R.id.svbar, "field 'mSVBar'", SVBar.class);
    target.mColorPicker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'mColorPicker'", ColorPicker.class);
    // The surrounding layout must be the app's own ColorPickerLinearLayout class, since the cast
    // rejects any other view type.
    target.mColorPickerLayout = Utils.findRequiredViewAsType(source, R.id.colorPickerLayout, "field 'mColorPickerLayout'", ColorPickerLinearLayout.class);
    target.mSafeAccentColorSwitch = Utils.findRequiredViewAsType(source, R.id.safeAccentColorSwitch, "field 'mSafeAccentColorSwitch'", Switch.class);
    target.mSafeAccentColorLayout = Utils.findRequiredViewAsType(source, R.id.safeAccentColorLayout, "field 'mSafeAccentColorLayout'", LinearLayout.class);
    target.mWatchHandsAmbientContrastSwitch = Utils.findRequiredViewAsType(source, R.id.watchHandsAmbientContrastSwitch, "field 'mWatchHandsAmbientContrastSwitch'", Switch.class);
    target.mWatchHandsAmbientContrastLayout = Utils.findRequiredViewAsType(source, R.id.watchHandsAmbientContrastLayout, "field 'mWatchHandsAmbientContrastLayout'", LinearLayout.class);
    // From here the switches toggle no-data rendering and the uninstall entry in app info; each is
    // a plain required lookup.
    target.mRenderNoDataSwitch = Utils.findRequiredViewAsType(source, R.id.renderNoDataSwitch, "field 'mRenderNoDataSwitch'", Switch.class);
    target.mAppInfoUninstallSwitch = Utils.findRequiredViewAsType(source, R.id.appInfoUninstallSwitch, "field 'mAppInfoUninstallSwitch'", Switch.class);
    // The id enableFullHourSwitch is written into the field mFullHourEnableSwitch, with the word
    // order swapped between the two.
    target.mFullHourEnableSwitch = Utils.findRequiredViewAsType(source, R.id.enableFullHourSwitch, "field 'mFullHourEnableSwitch'", Switch.class);
    target.mFullHourVibrationSwitch = Utils.findRequiredViewAsType(source, R.id.fullHourVibrationSwitch, "field 'mFullHourVibrationSwitch'", Switch.class);
    target.mFullHourSoundSwitch = Utils.findRequiredViewAsType(source, R.id.fullHourSoundSwitch, "field 'mFullHourSoundSwitch'", Switch.class);
    // The full hour test button follows the clickable pattern: untyped lookup, cast to Button,
    // remember the raw view, attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.fullHourTestBtn, "field 'mFullHourTestBtn'");
    target.mFullHourTestBtn = Utils.castView(view, R.id.fullHourTestBtn, "field 'mFullHourTestBtn'", Button.class);
    fullHourTestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Settings containers for the full hour feature and its do-not-disturb rows are bound as
    // LinearLayout and must be that class.
    target.mFullHourSettingsLayout = Utils.findRequiredViewAsType(source, R.id.fullHourSettingsLayout, "field 'mFullHourSettingsLayout'", LinearLayout.class);
    target.mSoundDndLayout = Utils.findRequiredViewAsType(source, R.id.soundDndLayout, "field 'mSoundDndLayout'", LinearLayout.class);
    target.mVibrationDndLayout = Utils.findRequiredViewAsType(source, R.id.vibrationDndLayout, "field 'mVibrationDndLayout'", LinearLayout.class);
    // Sound and vibration switches come in Dnd, Nm and Charger variants, each with its own id and
    // field.
    target.mSoundDndSwitch = Utils.findRequiredViewAsType(source, R.id.soundDndSwitch, "field 'mSoundDndSwitch'", Switch.class);
    target.mSoundNmSwitch = Utils.findRequiredViewAsType(source, R.id.soundNmSwitch, "field 'mSoundNmSwitch'", Switch.class);
    target.mVibrationDndSwitch = Utils.findRequiredViewAsType(source, R.id.vibrationDndSwitch, "field 'mVibrationDndSwitch'", Switch.class);
    target.mVibrationNmSwitch = Utils.findRequiredViewAsType(source, R.id.vibrationNmSwitch, "field 'mVibrationNmSwitch'", Switch.class);
    target.mVibrationChargerSwitch = Utils.findRequiredViewAsType(source, R.id.vibrationChargerSwitch, "field 'mVibrationChargerSwitch'", Switch.class);
    target.mSoundChargerSwitch = Utils.findRequiredViewAsType(source, R.id.soundChargerSwitch, "field 'mSoundChargerSwitch'", Switch.class);
    // The id enableLostConnSwitch feeds mLostConnEnableSwitch, again with the word order swapped.
    target.mLostConnEnableSwitch = Utils.findRequiredViewAsType(source, R.id.enableLostConnSwitch, "field 'mLostConnEnableSwitch'", Switch.class);
    target.mLostConnVibrationSwitch = Utils.findRequiredViewAsType(source, R.id.lostConnVibrationSwitch, "field 'mLostConnVibrationSwitch'", Switch.class);
    target.mLostConnVibrationNmSwitch = Utils.findRequiredViewAsType(source, R.id.lostConnVibrationNmSwitch, "field 'mLostConnVibrationNmSwitch'", Switch.class);
    // The lost connection test button uses the same clickable sequence as the full hour test
    // button and shares the single onClick handler.
    view = Utils.findRequiredView(source, R.id.lostConnTestBtn, "field 'mLostConnTestBtn'");
    target.mLostConnTestBtn = Utils.castView(view, R.id.lostConnTestBtn, "field 'mLostConnTestBtn'", Button.class);
    lostConnTestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Containers for the lost connection settings are bound as LinearLayout.
    target.mLostConnSettingsLayout = Utils.findRequiredViewAsType(source, R.id.lostConnSettingsLayout, "field 'mLostConnSettingsLayout'", LinearLayout.class);
    target.mLostConnVibrationNmLayout = Utils.findRequiredViewAsType(source, R.id.lostConnVibrationNmLayout, "field 'mLostConnVibrationNmLayout'", LinearLayout.class);
    target.mLostConnWithNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.lostConnWithNotificationSwitch, "field 'mLostConnWithNotificationSwitch'", Switch.class);
    // Middle quick action and top shortcut each bind a layout and an enable switch as separate
    // required views.
    target.mQaMiddleLayout = Utils.findRequiredViewAsType(source, R.id.qaMiddleLayout, "field 'mQaMiddleLayout'", LinearLayout.class);
    target.mEnableQaMiddleSwitch = Utils.findRequiredViewAsType(source, R.id.enableQaMiddleSwitch, "field 'mEnableQaMiddleSwitch'", Switch.class);
    target.mTopShortcutLayout = Utils.findRequiredViewAsType(source, R.id.topShortcutLayout, "field 'mTopShortcutLayout'", LinearLayout.class);
    target.mEnableTopShortcutSwitch = Utils.findRequiredViewAsType(source, R.id.enableTopShortcutSwitch, "field 'mEnableTopShortcutSwitch'", Switch.class);
    // The donate parent container is a required RelativeLayout, unlike the donate button below,
    // which is optional.
    target.mDonateParentLayout = Utils.findRequiredViewAsType(source, R.id.donateParentLayout, "field 'mDonateParentLayout'", RelativeLayout.class);
    target.mEnableAutoLockSwitch = Utils.findRequiredViewAsType(source, R.id.enableAutoLockSwitch, "field 'mEnableAutoLockSwitch'", Switch.class);
    target.mAutoLockIconIv = Utils.findRequiredViewAsType(source, R.id.autoLockIconIv, "field 'mAutoLockIconIv'", ImageView.class);
    // The hex color field must be a MaterialEditText from the materialedittext library.
    target.mHexColorEdt = Utils.findRequiredViewAsType(source, R.id.hexColorEdt, "field 'mHexColorEdt'", MaterialEditText.class);
    target.mShowAutoLockIconSwitch = Utils.findRequiredViewAsType(source, R.id.showAutoLockIconSwitch, "field 'mShowAutoLockIconSwitch'", Switch.class);
    target.mShowMenuIconAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showMenuIconAmbientSwitch, "field 'mShowMenuIconAmbientSwitch'", Switch.class);
    target.mShowLeftSideQaIconAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showLeftSideQaIconAmbientSwitch, "field 'mShowLeftSideQaIconAmbientSwitch'", Switch.class);
    target.mShowRightSideQaIconAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.showRightSideQaIconAmbientSwitch, "field 'mShowRightSideQaIconAmbientSwitch'", Switch.class);
    // Bound untyped like mSecondHandView, so any view class works for focusThiefView.
    target.mFocusThiefView = Utils.findRequiredView(source, R.id.focusThiefView, "field 'mFocusThiefView'");
    // From here on, clickable views are looked up with a plain findViewById, which returns null
    // when the id is absent instead of throwing, so these buttons are optional in the layout.
    view = source.findViewById(R.id.reconnectButton);
    // Only a view that exists gets remembered and wired; when it is absent the binding field stays
    // null and the activity receives no click from it.
    if (view != null) {
      reconnectButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Same optional pattern as the reconnect button: remembered and wired only when the layout
    // contains moreAppBtn.
    view = source.findViewById(R.id.moreAppBtn);
    if (view != null) {
      moreAppBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // The logo layout is made clickable here when present, even though it is a layout and not a
    // button.
    view = source.findViewById(R.id.logoLayout);
    if (view != null) {
      logoLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Optional rate button; absent means no field set and nothing to detach at unbind.
    view = source.findViewById(R.id.rateAppBtn);
    if (view != null) {
      rateAppBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Optional change log button, wired to the shared onClick when present.
    view = source.findViewById(R.id.openChangeLogBtn);
    if (view != null) {
      openChangeLogBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Optional send log button, following the same conditional wiring.
    view = source.findViewById(R.id.sendLogBtn);
    if (view != null) {
      sendLogBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Optional translation info button, following the same conditional wiring.
    view = source.findViewById(R.id.translationMoreInfoBtn);
    if (view != null) {
      translationMoreInfoBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Save and reset preset buttons are optional, while mPresetParentLayout above is required, so
    // a layout can have the preset area without these two buttons.
    view = source.findViewById(R.id.savePresetButton);
    if (view != null) {
      savePresetButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Optional reset preset button, wired only when found.
    view = source.findViewById(R.id.resetPresetButton);
    if (view != null) {
      resetPresetButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Optional restore purchase button, wired only when found.
    view = source.findViewById(R.id.restorePurchaseBtn);
    if (view != null) {
      restorePurchaseBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Optional donate button; the last clickable view bound here, and the last one cleared in
    // unbind before the base class.
    view = source.findViewById(R.id.donateBtn);
    if (view != null) {
      donateBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  /**
   * Undoes the constructor in one pass: nulls every activity field it set, detaches every listener
   * it attached, then lets the base binding clear its own share.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is nulled immediately after the check but the clearing
    // below still needs the activity.
    ConfigActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling starts, so the binding stops referencing the activity as
    // soon as clearing begins.
    this.target = null;

    // Nulling each field drops the activity's references to views of the inflated layout, so the
    // views are not kept alive through the activity, and later code sees null rather than a stale
    // widget.
    target.mNotConnectedContainer = null;
    target.mConnectedContainer = null;
    target.mLauncherType32Rb = null;
    target.mLauncherType22Rb = null;
    target.mHandBlackRb = null;
    target.mHandWhiteRb = null;
    target.mHandAccentRb = null;
    target.mCelsiusRb = null;
    target.mFahrenheitRb = null;
    target.mMetricRb = null;
    target.mImperialRb = null;
    target.mTheme1Icon = null;
    target.mTheme2Icon = null;
    target.mTheme3Icon = null;
    target.mTheme4Icon = null;
    target.mTheme5Icon = null;
    target.mTheme6Icon = null;
    target.mTheme7Icon = null;
    target.mTheme8Icon = null;
    target.mTheme9Icon = null;
    target.mTheme10Icon = null;
    target.mTheme11Icon = null;
    target.mTheme12Icon = null;
    target.mDayTv = null;
    target.mTimeTv = null;
    target.mSecondTv = null;
    target.mAmPmTv = null;
    target.mVersionTv = null;
    target.mIntervalSpinner = null;
    target.mScreenTimeSpinner = null;
    target.mConnectedToTv = null;
    target.mScreenTimeAlertTv = null;
    target.mWeatherIntervalAlertTv = null;
    target.mShowLeftIndicatorSwitch = null;
    target.mShowMidIndicatorSwitch = null;
    target.mShowRightIndicatorSwitch = null;
    target.mShowTouchFeedbackSwitch = null;
    target.mSmoothSecondSwitch = null;
    target.mPreviewFakeImageView = null;
    target.mGradientFakeIv = null;
    target.mLeftIndicatorIv = null;
    target.mRightIndicatorIv = null;
    target.mShowGrayScaleColorBgSwitch = null;
    target.mGrayScaleAlerttTv = null;
    target.mPremiumContentTv = null;
    target.mPremiumContentButton = null;
    target.mShorcutSpinner1 = null;
    target.mShorcutSpinner2 = null;
    target.mShortcut1ImageView = null;
    target.mShortcut2ImageView = null;
    target.mPremiumContentLayout = null;
    target.mWeatherUpdateInvervalLayout = null;
    target.mShowGradientSwitch = null;
    target.mHandIv = null;
    target.mHandAccentIv = null;
    target.mSecondHandView = null;
    target.mMidIndicatorWarning = null;
    target.mRightIndicatorWarning = null;
    target.mLeftIndicatorWarning = null;
    target.mMidIndicatorIv = null;
    target.mEnableHandsShadowSwitch = null;
    target.mShowDigitalTimeSwitch = null;
    target.mTimeTextSizeSpinner = null;
    target.mNumbersImageView = null;
    target.mMarkersImageView = null;
    target.mNumbersWhiteRb = null;
    target.mNumbersAccentRb = null;
    target.mMarkerBlackRb = null;
    target.mMarkerWhiteRb = null;
    target.mMarkerAccentRb = null;
    target.mNumbersHourRb = null;
    target.mNumbersMinuteRb = null;
    target.mNumbersPureRb = null;
    target.mQaShortcutSpinner1 = null;
    target.mQaShortcutSpinner2 = null;
    target.mQaShortcutSpinner3 = null;
    target.mQaShortcutSpinner4 = null;
    target.mShowDigitalDateSwitch = null;
    // These two fields were filled by optional lookups and may already be null; assigning null
    // again is harmless.
    target.mLogTagLayout = null;
    target.mLogTextTv = null;
    target.mSecondsBlackRb = null;
    target.mSecondsWhiteRb = null;
    target.mSecondsAccentRb = null;
    target.mShortcutSizeSpinner = null;
    target.mIndicatorSizeSpinner = null;
    target.mHandOuterDKGrayRb = null;
    target.mHandOuterLTGrayRb = null;
    target.mHandOuterWhiteRb = null;
    target.mShowWatchHandsSwitch = null;
    target.mTimeCenterRb = null;
    target.mTimeTopRb = null;
    target.mSecondHandLayout = null;
    target.mHandInnerColorLayout = null;
    target.mHandOuterColorLayout = null;
    target.mShowWatchHandsAmbientSwitch = null;
    target.mShowDigitalTimeAmbientSwitch = null;
    target.mShowDigitalDateAmbientSwitch = null;
    target.mShowLeftIndicatorAmbientSwitch = null;
    target.mShowMidIndicatorAmbientSwitch = null;
    target.mShowRightIndicatorAmbientSwitch = null;
    target.mShowShortcutsAmbientSwitch = null;
    target.mTimeTopAmbientRb = null;
    target.mTimeCenterAmbientRb = null;
    target.mTimeTextSizeAmbientSpinner = null;
    target.mUseTrueBlackSwitch = null;
    target.mBlinkSlowRb = null;
    target.mBlinkNormalRb = null;
    target.mBlinkFastRb = null;
    target.mDarkBgColorAmbientSwitch = null;
    target.mShowNumbersAmbientSwitch = null;
    target.mShowMarkersAmbientSwitch = null;
    target.mBolderFontSwitch = null;
    target.mShowGradientAmbientSwitch = null;
    target.mTimeZoneSpinner = null;
    target.mTimezoneEnableForDigitalTimeSwitch = null;
    target.mTimezoneShowLabelSwitch = null;
    target.mTimezoneLabelEdt = null;
    target.mShowTimezoneLabelLayout = null;
    target.mShowTimezoneLayout = null;
    target.mTimezoneIgnoreDstSwitch = null;
    target.mTimezoneEditLabelLayout = null;
    target.mTimezoneEditLabelSwitch = null;
    target.mTimezoneTv = null;
    target.mQaShortcutSpinnerL1 = null;
    target.mQaShortcutSpinnerL2 = null;
    target.mQaShortcutSpinnerL3 = null;
    target.mQaShortcutSpinnerL4 = null;
    target.mQaShortcutSpinnerR1 = null;
    target.mQaShortcutSpinnerR2 = null;
    target.mQaShortcutSpinnerR3 = null;
    target.mQaShortcutSpinnerR4 = null;
    target.mEnableQaRightSwitch = null;
    target.mEnableQaLeftSwitch = null;
    target.mRightQaLayout = null;
    target.mLeftQaLayout = null;
    target.mRightQaIconLayout = null;
    target.mLeftQaIconLayout = null;
    target.mDateFormatSpinner = null;
    target.mLanguageSpinner = null;
    target.mLanguageEnableTranslationSwitch = null;
    target.mTranslationLayout = null;
    target.mLanguageSupportedTv = null;
    target.mAdView = null;
    target.mScrollView = null;
    target.mPresetParentLayout = null;
    target.mShowSecondsHandSwitch = null;
    target.mMidSecondCircle = null;
    target.mMidCircle = null;
    target.mLeftIndicatorSpinner = null;
    target.mMidIndicatorSpinner = null;
    target.mRightIndicatorSpinner = null;
    target.mMarkerStyle1Rb = null;
    target.mMarkerStyle2Rb = null;
    target.mMarkerStyle3Rb = null;
    target.mMarkerStyle4Rb = null;
    target.mMarkerStyle5Rb = null;
    target.mLeftTopLbSpinner = null;
    target.mMiddleTopLbSpinner = null;
    target.mRightTopLbSpinner = null;
    target.mLeftBottomLbSpinner = null;
    target.mRightBottomLbSpinner = null;
    target.mLeftTopLbIv = null;
    target.mMiddleTopLbIv = null;
    target.mRightTopLbIv = null;
    target.mLeftBottomLbIv = null;
    target.mRightBottomLbIv = null;
    target.mSnackBarPosition = null;
    target.mSVBar = null;
    target.mColorPicker = null;
    target.mColorPickerLayout = null;
    target.mSafeAccentColorSwitch = null;
    target.mSafeAccentColorLayout = null;
    target.mWatchHandsAmbientContrastSwitch = null;
    target.mWatchHandsAmbientContrastLayout = null;
    target.mRenderNoDataSwitch = null;
    target.mAppInfoUninstallSwitch = null;
    target.mFullHourEnableSwitch = null;
    target.mFullHourVibrationSwitch = null;
    target.mFullHourSoundSwitch = null;
    target.mFullHourTestBtn = null;
    target.mFullHourSettingsLayout = null;
    target.mSoundDndLayout = null;
    target.mVibrationDndLayout = null;
    target.mSoundDndSwitch = null;
    target.mSoundNmSwitch = null;
    target.mVibrationDndSwitch = null;
    target.mVibrationNmSwitch = null;
    target.mVibrationChargerSwitch = null;
    target.mSoundChargerSwitch = null;
    target.mLostConnEnableSwitch = null;
    target.mLostConnVibrationSwitch = null;
    target.mLostConnVibrationNmSwitch = null;
    target.mLostConnTestBtn = null;
    target.mLostConnSettingsLayout = null;
    target.mLostConnVibrationNmLayout = null;
    target.mLostConnWithNotificationSwitch = null;
    target.mQaMiddleLayout = null;
    target.mEnableQaMiddleSwitch = null;
    target.mTopShortcutLayout = null;
    target.mEnableTopShortcutSwitch = null;
    target.mDonateParentLayout = null;
    target.mEnableAutoLockSwitch = null;
    target.mAutoLockIconIv = null;
    target.mHexColorEdt = null;
    target.mShowAutoLockIconSwitch = null;
    target.mShowMenuIconAmbientSwitch = null;
    target.mShowLeftSideQaIconAmbientSwitch = null;
    target.mShowRightSideQaIconAmbientSwitch = null;
    // The last activity field cleared; the listener views below are fields of this binding, not of
    // the activity.
    target.mFocusThiefView = null;

    // Each listener is an anonymous object that captures the activity, so a view still holding it
    // would keep the activity reachable; setting the listener to null breaks that link before the
    // binding lets go of the view.
    theme1IconView.setOnClickListener(null);
    theme1IconView = null;
    theme2IconView.setOnClickListener(null);
    theme2IconView = null;
    theme3IconView.setOnClickListener(null);
    theme3IconView = null;
    theme4IconView.setOnClickListener(null);
    theme4IconView = null;
    theme5IconView.setOnClickListener(null);
    theme5IconView = null;
    theme6IconView.setOnClickListener(null);
    theme6IconView = null;
    theme7IconView.setOnClickListener(null);
    theme7IconView = null;
    theme8IconView.setOnClickListener(null);
    theme8IconView = null;
    theme9IconView.setOnClickListener(null);
    theme9IconView = null;
    theme10IconView.setOnClickListener(null);
    theme10IconView = null;
    theme11IconView.setOnClickListener(null);
    theme11IconView = null;
    theme12IconView.setOnClickListener(null);
    theme12IconView = null;
    // The fifteen required clickable views, twelve theme icons and three buttons, were all set in
    // the constructor, because a missing one would have thrown there, so they are cleared without
    // a null check.
    unlockPremiumButtonView.setOnClickListener(null);
    unlockPremiumButtonView = null;
    fullHourTestBtnView.setOnClickListener(null);
    fullHourTestBtnView = null;
    lostConnTestBtnView.setOnClickListener(null);
    lostConnTestBtnView = null;
    // The eleven optional clickable views are checked for null first, because a view missing from
    // the layout never got a listener and calling setOnClickListener on null would throw.
    if (reconnectButtonView != null) {
      reconnectButtonView.setOnClickListener(null);
      reconnectButtonView = null;
    }
    if (moreAppBtnView != null) {
      moreAppBtnView.setOnClickListener(null);
      moreAppBtnView = null;
    }
    if (logoLayoutView != null) {
      logoLayoutView.setOnClickListener(null);
      logoLayoutView = null;
    }
    if (rateAppBtnView != null) {
      rateAppBtnView.setOnClickListener(null);
      rateAppBtnView = null;
    }
    if (openChangeLogBtnView != null) {
      openChangeLogBtnView.setOnClickListener(null);
      openChangeLogBtnView = null;
    }
    if (sendLogBtnView != null) {
      sendLogBtnView.setOnClickListener(null);
      sendLogBtnView = null;
    }
    if (translationMoreInfoBtnView != null) {
      translationMoreInfoBtnView.setOnClickListener(null);
      translationMoreInfoBtnView = null;
    }
    if (savePresetButtonView != null) {
      savePresetButtonView.setOnClickListener(null);
      savePresetButtonView = null;
    }
    if (resetPresetButtonView != null) {
      resetPresetButtonView.setOnClickListener(null);
      resetPresetButtonView = null;
    }
    if (restorePurchaseBtnView != null) {
      restorePurchaseBtnView.setOnClickListener(null);
      restorePurchaseBtnView = null;
    }
    if (donateBtnView != null) {
      donateBtnView.setOnClickListener(null);
      donateBtnView = null;
    }

    // The base class is cleared last, the reverse of the constructor where it was bound first.
    super.unbind();
  }
}
