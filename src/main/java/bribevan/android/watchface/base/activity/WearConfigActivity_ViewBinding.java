/*
 * Connects the views of a watch configuration screen to a WearConfigActivity. The two-argument
 * constructor looks up each required view by resource id under a root view and writes it into a
 * field of the activity. For most of these views it also attaches a click listener that forwards
 * to the activity's single onClick method. In all, 50 activity fields are filled, 43 of which also
 * get a listener, and 3 more views get a listener with no field. The views that get a listener are
 * also kept in this object's own fields, so that unbind can detach them later. unbind may run
 * once, and afterwards the activity's fields are null and no listener is attached.
 */
package bribevan.android.watchface.base.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.SectionTitleLayout;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

/**
 * Implements Unbinder, so the owner can release the bindings through that interface. One instance
 * serves one activity for one bind and unbind cycle, because target is only ever set in the
 * constructor.
 */
public class WearConfigActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and its null value is
   * what makes a second unbind call fail.
   */
  private WearConfigActivity target;

  /**
   * Each ...ClickView field holds a view that got a listener in the constructor, so unbind can
   * reset that listener to null. Views bound without a listener have no such field. Each field is
   * set once by the constructor and nulled by unbind.
   */
  private View remotePremiumButtonClickView;
  private View settingsPhoneConfigClickView;
  private View topShortcutConfigClickView;
  private View qaConfigClickView;
  private View pixelConfigClickView;
  private View lostConnConfigClickView;
  private View localizationConfigClickView;
  private View indicatorConfigClickView;
  private View lbConfigClickView;
  private View nightModeConfigClickView;
  private View timezoneConfigClickView;
  private View handsConfigClickView;
  private View colorConfigClickView;
  private View freeColorConfigClickView;
  private View premiumOtherSettingsConfigClickView;
  private View freeOtherSettingsConfigClickView;
  private View autolockConfigClickView;
  private View openChangeLogConfigClickView;
  private View restoreInappConfigClickView;
  private View donationConfigClickView;
  private View rateAppConfigClickView;
  private View hourlyConfigClickView;
  /**
   * This field and remotePremiumButtonClickView are the only click views cast to Button. The rest
   * are config item layouts, or plain Views that are never cast.
   */
  private View remoteOpenButtonClickView;
  private View mapConfigClickView;
  private View photoConfigClickView;
  private View christmasConfigClickView;
  private View calendarConfigClickView;
  private View unreadNotificationConfigClickView;
  private View colorWfConfigClickView;
  private View flowerWfConfigClickView;
  private View infoWfConfigClickView;
  private View analogWfConfigClickView;
  private View chronoWfConfigClickView;
  private View capsuleWfConfigClickView;
  private View halloweenWfConfigClickView;
  private View minimalWfConfigClickView;
  private View digiWfConfigClickView;
  private View rwWfConfigClickView;
  private View winterConfigClickView;
  private View winterFreeConfigClickView;
  private View copyrightConfigClickView;
  private View liveEditConfigClickView;
  private View testingOptionsConfigClickView;
  /**
   * The ambient, weather and wizard views get a listener but no activity field, so these three
   * fields are the only references this binding keeps to them.
   */
  private View ambientConfigClickView;
  private View weatherConfigClickView;
  private View wfWizardConfigClickView;

  /**
   * Binds against the activity's window decor view. The activity's layout must already be inflated
   * into the window, or the first required lookup throws.
   */
  public WearConfigActivity_ViewBinding(WearConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view that contains all the ids may be passed. Bindings run in a fixed order. If a
   * lookup or cast fails partway, the fields and listeners set so far stay in place and no
   * Unbinder reaches the caller, so unbind cannot undo them.
   */
  public WearConfigActivity_ViewBinding(final WearConfigActivity target, View source) {
    this.target = target;

    // Reused holder for each view that findRequiredView returns, before it is cast, stored and
    // given a listener.
    View view;
    // findRequiredView throws when the id is absent under source. The description string names the
    // field and method that needed the view, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.remotePremiumButton, "field 'mRemotePremiumButton' and method 'onClick'");
    // castView checks the found view against Button and throws if it is another class. The element
    // type in the layout must therefore match the activity field's type.
    target.mRemotePremiumButton = Utils.castView(view, R.id.remotePremiumButton, "field 'mRemotePremiumButton'", Button.class);
    // Remembered so that unbind can clear this listener again.
    remotePremiumButtonClickView = view;
    // DebouncingOnClickListener suppresses a click that arrives while an earlier one is still
    // being handled, so a quick double tap produces one onClick. doClick is where the accepted
    // click arrives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same target.onClick with the clicked view.
        // onClick must therefore tell the items apart from that view, for example by its id. The
        // anonymous class captures target, which keeps the activity reachable from the view until
        // unbind removes the listener.
        target.onClick(clickedView);
      }
    });
    // This follows the same steps as above: look up, cast to the field's layout type, remember and
    // attach the forwarding listener. The field name mPhoneSettingsConfig and the id
    // settingsPhoneConfig differ, so renaming one does not rename the other.
    view = Utils.findRequiredView(source, R.id.settingsPhoneConfig, "field 'mPhoneSettingsConfig' and method 'onClick'");
    // SingleLineConfigItemLayout is the cast type for most rows. A mismatch with the layout
    // surfaces here, as an exception at bind time rather than at click time.
    target.mPhoneSettingsConfig = Utils.castView(view, R.id.settingsPhoneConfig, "field 'mPhoneSettingsConfig'", SingleLineConfigItemLayout.class);
    settingsPhoneConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call. No listener is
    // attached, so this title view has no ClickView field, and unbind only nulls the activity
    // field.
    target.mConfigOnPhoneTitleTv = Utils.findRequiredViewAsType(source, R.id.configTitleTv, "field 'mConfigOnPhoneTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topShortcutConfig, "field 'mTopShortcutConfig' and method 'onClick'");
    target.mTopShortcutConfig = Utils.castView(view, R.id.topShortcutConfig, "field 'mTopShortcutConfig'", SingleLineConfigItemLayout.class);
    topShortcutConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.qaConfig, "field 'mQaConfig' and method 'onClick'");
    target.mQaConfig = Utils.castView(view, R.id.qaConfig, "field 'mQaConfig'", SingleLineConfigItemLayout.class);
    qaConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pixelConfig, "field 'mPixelConfig' and method 'onClick'");
    target.mPixelConfig = Utils.castView(view, R.id.pixelConfig, "field 'mPixelConfig'", SingleLineConfigItemLayout.class);
    pixelConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lostConnConfig, "field 'mLostConnConfig' and method 'onClick'");
    target.mLostConnConfig = Utils.castView(view, R.id.lostConnConfig, "field 'mLostConnConfig'", SingleLineConfigItemLayout.class);
    lostConnConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.localizationConfig, "field 'mLocalizationConfig' and method 'onClick'");
    target.mLocalizationConfig = Utils.castView(view, R.id.localizationConfig, "field 'mLocalizationConfig'", SingleLineConfigItemLayout.class);
    localizationConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorConfig, "field 'mIndicatorConfig' and method 'onClick'");
    target.mIndicatorConfig = Utils.castView(view, R.id.indicatorConfig, "field 'mIndicatorConfig'", SingleLineConfigItemLayout.class);
    indicatorConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbConfig, "field 'mLbConfig' and method 'onClick'");
    target.mLbConfig = Utils.castView(view, R.id.lbConfig, "field 'mLbConfig'", SingleLineConfigItemLayout.class);
    lbConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nightModeConfig, "field 'mNightModeConfig' and method 'onClick'");
    target.mNightModeConfig = Utils.castView(view, R.id.nightModeConfig, "field 'mNightModeConfig'", SingleLineConfigItemLayout.class);
    nightModeConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.timezoneConfig, "field 'mTimezoneConfig' and method 'onClick'");
    target.mTimezoneConfig = Utils.castView(view, R.id.timezoneConfig, "field 'mTimezoneConfig'", SingleLineConfigItemLayout.class);
    timezoneConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.handsConfig, "field 'mHandsConfig' and method 'onClick'");
    target.mHandsConfig = Utils.castView(view, R.id.handsConfig, "field 'mHandsConfig'", SingleLineConfigItemLayout.class);
    handsConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The colour row and the free colour row below use separate ids, fields and listeners. Both
    // still end in the same onClick, which sees different views.
    view = Utils.findRequiredView(source, R.id.colorConfig, "field 'mColorConfig' and method 'onClick'");
    target.mColorConfig = Utils.castView(view, R.id.colorConfig, "field 'mColorConfig'", SingleLineConfigItemLayout.class);
    colorConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.freeColorConfig, "field 'mFreeColorConfig' and method 'onClick'");
    target.mFreeColorConfig = Utils.castView(view, R.id.freeColorConfig, "field 'mFreeColorConfig'", SingleLineConfigItemLayout.class);
    freeColorConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The premium and free other-settings rows are likewise two independent bindings that share
    // one handler.
    view = Utils.findRequiredView(source, R.id.premiumOtherSettingsConfig, "field 'mPremiumOtherSettingsConfig' and method 'onClick'");
    target.mPremiumOtherSettingsConfig = Utils.castView(view, R.id.premiumOtherSettingsConfig, "field 'mPremiumOtherSettingsConfig'", SingleLineConfigItemLayout.class);
    premiumOtherSettingsConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.freeOtherSettingsConfig, "field 'mFreeOtherSettingsConfig' and method 'onClick'");
    target.mFreeOtherSettingsConfig = Utils.castView(view, R.id.freeOtherSettingsConfig, "field 'mFreeOtherSettingsConfig'", SingleLineConfigItemLayout.class);
    freeOtherSettingsConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.autolockConfig, "field 'mAutolockConfig' and method 'onClick'");
    target.mAutolockConfig = Utils.castView(view, R.id.autolockConfig, "field 'mAutolockConfig'", SingleLineConfigItemLayout.class);
    autolockConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // mAboutConfig is filled but gets no listener here, so taps on it do not reach onClick through
    // this binding.
    target.mAboutConfig = Utils.findRequiredViewAsType(source, R.id.aboutConfig, "field 'mAboutConfig'", SingleLineConfigItemLayout.class);
    view = Utils.findRequiredView(source, R.id.openChangeLogConfig, "field 'mOpenChangeLogConfig' and method 'onClick'");
    target.mOpenChangeLogConfig = Utils.castView(view, R.id.openChangeLogConfig, "field 'mOpenChangeLogConfig'", SingleLineConfigItemLayout.class);
    openChangeLogConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The id is spelled restoreInapp, while the field is mRestoreInAppConfig, and the error text
    // uses the field name. This view and the next two are cast to TwoLineConfigItemLayout, so the
    // layout must declare that class for these ids.
    view = Utils.findRequiredView(source, R.id.restoreInappConfig, "field 'mRestoreInAppConfig' and method 'onClick'");
    target.mRestoreInAppConfig = Utils.castView(view, R.id.restoreInappConfig, "field 'mRestoreInAppConfig'", TwoLineConfigItemLayout.class);
    restoreInappConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.donationConfig, "field 'mDonationConfig' and method 'onClick'");
    target.mDonationConfig = Utils.castView(view, R.id.donationConfig, "field 'mDonationConfig'", TwoLineConfigItemLayout.class);
    donationConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rateAppConfig, "field 'mRateAppConfig' and method 'onClick'");
    target.mRateAppConfig = Utils.castView(view, R.id.rateAppConfig, "field 'mRateAppConfig'", TwoLineConfigItemLayout.class);
    rateAppConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Neither this view nor the Switch below gets a listener here. Any reaction to the switch's
    // checked state is not wired by this binding.
    target.mTranslationHelpConfig = Utils.findRequiredViewAsType(source, R.id.translationHelpConfig, "field 'mTranslationHelpConfig'", TwoLineConfigItemLayout.class);
    target.mRemoveFromCrossPromoSwitch = Utils.findRequiredViewAsType(source, R.id.removeFromCrossPromoSwitch, "field 'mRemoveFromCrossPromoSwitch'", Switch.class);
    // The listener pattern resumes here, after the two views bound without a listener.
    view = Utils.findRequiredView(source, R.id.hourlyConfig, "field 'mHourlyConfig' and method 'onClick'");
    target.mHourlyConfig = Utils.castView(view, R.id.hourlyConfig, "field 'mHourlyConfig'", SingleLineConfigItemLayout.class);
    hourlyConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A plain TextView, bound without a listener and with no ClickView field.
    target.mInformationTextView = Utils.findRequiredViewAsType(source, R.id.information_text_view, "field 'mInformationTextView'", TextView.class);
    // This id uses underscores, unlike most ids in this method, and it must match the layout's
    // spelling exactly.
    view = Utils.findRequiredView(source, R.id.remote_open_button, "field 'mRemoteOpenButton' and method 'onClick'");
    target.mRemoteOpenButton = Utils.castView(view, R.id.remote_open_button, "field 'mRemoteOpenButton'", Button.class);
    remoteOpenButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mapConfig, "field 'mMapConfig' and method 'onClick'");
    target.mMapConfig = Utils.castView(view, R.id.mapConfig, "field 'mMapConfig'", SingleLineConfigItemLayout.class);
    mapConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.photoConfig, "field 'mPhotoConfig' and method 'onClick'");
    target.mPhotoConfig = Utils.castView(view, R.id.photoConfig, "field 'mPhotoConfig'", SingleLineConfigItemLayout.class);
    photoConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.christmasConfig, "field 'mChristmasConfig' and method 'onClick'");
    target.mChristmasConfig = Utils.castView(view, R.id.christmasConfig, "field 'mChristmasConfig'", SingleLineConfigItemLayout.class);
    christmasConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendarConfig, "field 'mCalendarConfig' and method 'onClick'");
    target.mCalendarConfig = Utils.castView(view, R.id.calendarConfig, "field 'mCalendarConfig'", SingleLineConfigItemLayout.class);
    calendarConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.unreadNotificationConfig, "field 'mUnreadNotificationConfig' and method 'onClick'");
    target.mUnreadNotificationConfig = Utils.castView(view, R.id.unreadNotificationConfig, "field 'mUnreadNotificationConfig'", SingleLineConfigItemLayout.class);
    unreadNotificationConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The ...Wf rows from here on each have their own id, SingleLineConfigItemLayout field,
    // ClickView field and forwarding listener.
    view = Utils.findRequiredView(source, R.id.colorWfConfig, "field 'mColorWfConfig' and method 'onClick'");
    target.mColorWfConfig = Utils.castView(view, R.id.colorWfConfig, "field 'mColorWfConfig'", SingleLineConfigItemLayout.class);
    colorWfConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowerWfConfig, "field 'mFlowerWfConfig' and method 'onClick'");
    target.mFlowerWfConfig = Utils.castView(view, R.id.flowerWfConfig, "field 'mFlowerWfConfig'", SingleLineConfigItemLayout.class);
    flowerWfConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoWfConfig, "field 'mInfoWfConfig' and method 'onClick'");
    target.mInfoWfConfig = Utils.castView(view, R.id.infoWfConfig, "field 'mInfoWfConfig'", SingleLineConfigItemLayout.class);
    infoWfConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.analogWfConfig, "field 'mAnalogWfConfig' and method 'onClick'");
    target.mAnalogWfConfig = Utils.castView(view, R.id.analogWfConfig, "field 'mAnalogWfConfig'", SingleLineConfigItemLayout.class);
    analogWfConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chronoWfConfig, "field 'mChronoWfConfig' and method 'onClick'");
    target.mChronoWfConfig = Utils.castView(view, R.id.chronoWfConfig, "field 'mChronoWfConfig'", SingleLineConfigItemLayout.class);
    chronoWfConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.capsuleWfConfig, "field 'mCapsuleWfConfig' and method 'onClick'");
    target.mCapsuleWfConfig = Utils.castView(view, R.id.capsuleWfConfig, "field 'mCapsuleWfConfig'", SingleLineConfigItemLayout.class);
    capsuleWfConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.halloweenWfConfig, "field 'mHalloweenWfConfig' and method 'onClick'");
    target.mHalloweenWfConfig = Utils.castView(view, R.id.halloweenWfConfig, "field 'mHalloweenWfConfig'", SingleLineConfigItemLayout.class);
    halloweenWfConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.minimalWfConfig, "field 'mMinimalWfConfig' and method 'onClick'");
    target.mMinimalWfConfig = Utils.castView(view, R.id.minimalWfConfig, "field 'mMinimalWfConfig'", SingleLineConfigItemLayout.class);
    minimalWfConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.digiWfConfig, "field 'mDigiWfConfig' and method 'onClick'");
    target.mDigiWfConfig = Utils.castView(view, R.id.digiWfConfig, "field 'mDigiWfConfig'", SingleLineConfigItemLayout.class);
    digiWfConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rwWfConfig, "field 'mRwWfConfig' and method 'onClick'");
    target.mRwWfConfig = Utils.castView(view, R.id.rwWfConfig, "field 'mRwWfConfig'", SingleLineConfigItemLayout.class);
    rwWfConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The winter rows follow as two separate bindings for two ids, both routed to onClick.
    view = Utils.findRequiredView(source, R.id.winterConfig, "field 'mWinterConfig' and method 'onClick'");
    target.mWinterConfig = Utils.castView(view, R.id.winterConfig, "field 'mWinterConfig'", SingleLineConfigItemLayout.class);
    winterConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.winterFreeConfig, "field 'mWinterFreeConfig' and method 'onClick'");
    target.mWinterFreeConfig = Utils.castView(view, R.id.winterFreeConfig, "field 'mWinterFreeConfig'", SingleLineConfigItemLayout.class);
    winterFreeConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the last single-line row that gets a listener before the section titles.
    view = Utils.findRequiredView(source, R.id.copyrightConfig, "field 'mCopyrightConfig' and method 'onClick'");
    target.mCopyrightConfig = Utils.castView(view, R.id.copyrightConfig, "field 'mCopyrightConfig'", SingleLineConfigItemLayout.class);
    copyrightConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The section titles are bound without listeners. unbind nulls them but has no ClickView
    // fields to clear for them.
    target.mPremiumFeaturesTitle = Utils.findRequiredViewAsType(source, R.id.premiumFeaturesTitle, "field 'mPremiumFeaturesTitle'", SectionTitleLayout.class);
    target.mFreeFeaturesTitle = Utils.findRequiredViewAsType(source, R.id.freeFeaturesTitle, "field 'mFreeFeaturesTitle'", SectionTitleLayout.class);
    // These two rows are cast to TwoLineConfigItemLayout again, so the layout must use that class
    // for these ids.
    view = Utils.findRequiredView(source, R.id.liveEditConfig, "field 'mLiveEditConfig' and method 'onClick'");
    target.mLiveEditConfig = Utils.castView(view, R.id.liveEditConfig, "field 'mLiveEditConfig'", TwoLineConfigItemLayout.class);
    liveEditConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.testingOptionsConfig, "field 'mTestingOptionsConfig' and method 'onClick'");
    target.mTestingOptionsConfig = Utils.castView(view, R.id.testingOptionsConfig, "field 'mTestingOptionsConfig'", TwoLineConfigItemLayout.class);
    testingOptionsConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // No activity field is bound for this id, so the description mentions only the method.
    // Afterwards the view is reachable only through ambientConfigClickView and the clickedView
    // passed to onClick.
    view = Utils.findRequiredView(source, R.id.ambientConfig, "method 'onClick'");
    ambientConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This has the same shape as the ambient binding: a listener with no field, and no cast
    // because the view is kept as a plain View.
    view = Utils.findRequiredView(source, R.id.weatherConfig, "method 'onClick'");
    weatherConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the last binding. If the constructor reaches past it, every ClickView field is
    // non-null, which unbind relies on.
    view = Utils.findRequiredView(source, R.id.wfWizardConfig, "method 'onClick'");
    wfWizardConfigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Releases the bindings in three steps: read and clear target, null the activity's view fields,
   * then detach each listener. Calling it a second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // target is copied into a local first, so the activity's fields can still be cleared after
    // this.target is set to null.
    WearConfigActivity target = this.target;
    // On the first call target is non-null and the method proceeds. On a second call this.target
    // is already null, so it throws with this message before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the other steps, so that even if a later step throws, the binding
    // already counts as released and refuses a second unbind.
    this.target = null;

    // Nulls every field the constructor filled, with or without a listener, so the activity stops
    // referencing the views. Code in the activity that reads these fields after unbind gets null.
    target.mRemotePremiumButton = null;
    target.mPhoneSettingsConfig = null;
    target.mConfigOnPhoneTitleTv = null;
    target.mTopShortcutConfig = null;
    target.mQaConfig = null;
    target.mPixelConfig = null;
    target.mLostConnConfig = null;
    target.mLocalizationConfig = null;
    target.mIndicatorConfig = null;
    target.mLbConfig = null;
    target.mNightModeConfig = null;
    target.mTimezoneConfig = null;
    target.mHandsConfig = null;
    target.mColorConfig = null;
    target.mFreeColorConfig = null;
    target.mPremiumOtherSettingsConfig = null;
    target.mFreeOtherSettingsConfig = null;
    target.mAutolockConfig = null;
    // mAboutConfig never got a listener, but it is nulled here like the others.
    target.mAboutConfig = null;
    target.mOpenChangeLogConfig = null;
    target.mRestoreInAppConfig = null;
    target.mDonationConfig = null;
    target.mRateAppConfig = null;
    target.mTranslationHelpConfig = null;
    target.mRemoveFromCrossPromoSwitch = null;
    target.mHourlyConfig = null;
    target.mInformationTextView = null;
    target.mRemoteOpenButton = null;
    target.mMapConfig = null;
    target.mPhotoConfig = null;
    target.mChristmasConfig = null;
    target.mCalendarConfig = null;
    target.mUnreadNotificationConfig = null;
    target.mColorWfConfig = null;
    target.mFlowerWfConfig = null;
    target.mInfoWfConfig = null;
    target.mAnalogWfConfig = null;
    target.mChronoWfConfig = null;
    target.mCapsuleWfConfig = null;
    target.mHalloweenWfConfig = null;
    target.mMinimalWfConfig = null;
    target.mDigiWfConfig = null;
    target.mRwWfConfig = null;
    // Only fields are cleared in this block. Listeners stay attached until the second block runs.
    target.mWinterConfig = null;
    target.mWinterFreeConfig = null;
    target.mCopyrightConfig = null;
    // The section titles had no listener, so this assignment is all the cleanup they need.
    target.mPremiumFeaturesTitle = null;
    target.mFreeFeaturesTitle = null;
    target.mLiveEditConfig = null;
    target.mTestingOptionsConfig = null;

    // Each listener was an anonymous class holding the activity, so setting it to null drops the
    // view's reference to the activity before the field is nulled. These calls require every
    // ClickView field to be non-null, which holds only after the constructor has finished.
    remotePremiumButtonClickView.setOnClickListener(null);
    remotePremiumButtonClickView = null;
    settingsPhoneConfigClickView.setOnClickListener(null);
    settingsPhoneConfigClickView = null;
    topShortcutConfigClickView.setOnClickListener(null);
    topShortcutConfigClickView = null;
    qaConfigClickView.setOnClickListener(null);
    qaConfigClickView = null;
    pixelConfigClickView.setOnClickListener(null);
    pixelConfigClickView = null;
    lostConnConfigClickView.setOnClickListener(null);
    lostConnConfigClickView = null;
    localizationConfigClickView.setOnClickListener(null);
    localizationConfigClickView = null;
    indicatorConfigClickView.setOnClickListener(null);
    indicatorConfigClickView = null;
    lbConfigClickView.setOnClickListener(null);
    lbConfigClickView = null;
    nightModeConfigClickView.setOnClickListener(null);
    nightModeConfigClickView = null;
    timezoneConfigClickView.setOnClickListener(null);
    timezoneConfigClickView = null;
    handsConfigClickView.setOnClickListener(null);
    handsConfigClickView = null;
    colorConfigClickView.setOnClickListener(null);
    colorConfigClickView = null;
    freeColorConfigClickView.setOnClickListener(null);
    freeColorConfigClickView = null;
    premiumOtherSettingsConfigClickView.setOnClickListener(null);
    premiumOtherSettingsConfigClickView = null;
    freeOtherSettingsConfigClickView.setOnClickListener(null);
    freeOtherSettingsConfigClickView = null;
    autolockConfigClickView.setOnClickListener(null);
    autolockConfigClickView = null;
    openChangeLogConfigClickView.setOnClickListener(null);
    openChangeLogConfigClickView = null;
    // This field follows the resource id spelling restoreInapp, not the activity field
    // mRestoreInAppConfig.
    restoreInappConfigClickView.setOnClickListener(null);
    restoreInappConfigClickView = null;
    donationConfigClickView.setOnClickListener(null);
    donationConfigClickView = null;
    rateAppConfigClickView.setOnClickListener(null);
    rateAppConfigClickView = null;
    hourlyConfigClickView.setOnClickListener(null);
    hourlyConfigClickView = null;
    remoteOpenButtonClickView.setOnClickListener(null);
    remoteOpenButtonClickView = null;
    mapConfigClickView.setOnClickListener(null);
    mapConfigClickView = null;
    photoConfigClickView.setOnClickListener(null);
    photoConfigClickView = null;
    christmasConfigClickView.setOnClickListener(null);
    christmasConfigClickView = null;
    calendarConfigClickView.setOnClickListener(null);
    calendarConfigClickView = null;
    unreadNotificationConfigClickView.setOnClickListener(null);
    unreadNotificationConfigClickView = null;
    colorWfConfigClickView.setOnClickListener(null);
    colorWfConfigClickView = null;
    flowerWfConfigClickView.setOnClickListener(null);
    flowerWfConfigClickView = null;
    infoWfConfigClickView.setOnClickListener(null);
    infoWfConfigClickView = null;
    analogWfConfigClickView.setOnClickListener(null);
    analogWfConfigClickView = null;
    chronoWfConfigClickView.setOnClickListener(null);
    chronoWfConfigClickView = null;
    capsuleWfConfigClickView.setOnClickListener(null);
    capsuleWfConfigClickView = null;
    halloweenWfConfigClickView.setOnClickListener(null);
    halloweenWfConfigClickView = null;
    minimalWfConfigClickView.setOnClickListener(null);
    minimalWfConfigClickView = null;
    digiWfConfigClickView.setOnClickListener(null);
    digiWfConfigClickView = null;
    rwWfConfigClickView.setOnClickListener(null);
    rwWfConfigClickView = null;
    winterConfigClickView.setOnClickListener(null);
    winterConfigClickView = null;
    winterFreeConfigClickView.setOnClickListener(null);
    winterFreeConfigClickView = null;
    copyrightConfigClickView.setOnClickListener(null);
    copyrightConfigClickView = null;
    // The two-line rows are cleared the same way as the single-line ones. The cast type makes no
    // difference here.
    liveEditConfigClickView.setOnClickListener(null);
    liveEditConfigClickView = null;
    testingOptionsConfigClickView.setOnClickListener(null);
    testingOptionsConfigClickView = null;
    // The last three views have no activity field to null above, so removing their listeners here
    // is the only cleanup they get.
    ambientConfigClickView.setOnClickListener(null);
    ambientConfigClickView = null;
    weatherConfigClickView.setOnClickListener(null);
    weatherConfigClickView = null;
    // After this line the object holds no views and no target, and it cannot be bound again
    // because target is only set in the constructor.
    wfWizardConfigClickView.setOnClickListener(null);
    wfWizardConfigClickView = null;
  }
}
