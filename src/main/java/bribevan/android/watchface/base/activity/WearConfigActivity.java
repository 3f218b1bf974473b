/*
 * Builds the watch's settings menu and routes each row tap to a screen, a picker, or a phone,
 * billing or store action. onHandleFeatureVisibility shows a row only when SCREENS maps its id to
 * a class, and handlePremiumState locks the PREMIUM_ROWS. onClick checks the lock first, then
 * sends the flower and time zone rows to pickers whose picks come back through onActivityResult.
 * Both picker results and the cross-promo switch end in propagateConfigChange, under the keys
 * declared here. Every hook reads views by id or through fields, so the layout set in onCreate
 * must already be in place.
 */
package bribevan.android.watchface.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.ConfirmationOverlay;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;
import java.util.Map;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.ambient.AmbientConfigActivity;
import bribevan.android.watchface.base.activity.config.analog.AnalogWfConfigActivity;
import bribevan.android.watchface.base.activity.config.autolock.AutolockConfigActivity;
import bribevan.android.watchface.base.activity.config.calendar.CalendarConfigActivity;
import bribevan.android.watchface.base.activity.config.christmas.ChristmasConfigActivity;
import bribevan.android.watchface.base.activity.config.chrono.ChronoWfConfigActivity;
import bribevan.android.watchface.base.activity.config.color.ColorConfigActivity;
import bribevan.android.watchface.base.activity.config.colorwf.ColorWfConfigActivity;
import bribevan.android.watchface.base.activity.config.digi.DigiWfConfigActivity;
import bribevan.android.watchface.base.activity.config.donation.DonationConfigActivity;
import bribevan.android.watchface.base.activity.config.flower.AnimationStyleConfigListActivity;
import bribevan.android.watchface.base.activity.config.halloween.HalloweenWfConfigActivity;
import bribevan.android.watchface.base.activity.config.hand.HandConfigActivity;
import bribevan.android.watchface.base.activity.config.hourlysound.HourlySoundConfigActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorConfigActivity;
import bribevan.android.watchface.base.activity.config.info.InfoWfConfigActivity;
import bribevan.android.watchface.base.activity.config.lb.LbConfigActivity;
import bribevan.android.watchface.base.activity.config.localization.LocalizationConfigActivity;
import bribevan.android.watchface.base.activity.config.lostconn.LostConnConfigActivity;
import bribevan.android.watchface.base.activity.config.nm.NmConfigActivity;
import bribevan.android.watchface.base.activity.config.other.FreeOtherConfigActivity;
import bribevan.android.watchface.base.activity.config.other.PremiumOtherConfigActivity;
import bribevan.android.watchface.base.activity.config.pixelburnin.PixelBurnInConfigActivity;
import bribevan.android.watchface.base.activity.config.qa.QaConfigActivity;
import bribevan.android.watchface.base.activity.config.topshortcuts.TopShortcutsConfigListActivity;
import bribevan.android.watchface.base.activity.config.weather.WeatherConfigActivity;
import bribevan.android.watchface.base.activity.config.winter.WinterFreeWfConfigActivity;
import bribevan.android.watchface.base.activity.config.winter.WinterWfConfigActivity;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;
import bribevan.android.watchface.base.ui.SectionTitleLayout;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

/**
 * The watch's settings menu, opened from the watch face picker. Each row opens the screen its name
 * matches; premium rows stay locked until the premium state is purchased; the phone rows ask the
 * companion app to open its settings.
 */
public class WearConfigActivity extends BaseWearInAppBillingActivity {

    /**
     * The screen each row opens. A row whose screen is not here stays hidden, so a screen that
     * comes into the code later is one more line.
     */
    private static final Map<Integer, Class<?>> SCREENS = new HashMap<>();

    static {
        // Keys are row view ids; onClick and onHandleFeatureVisibility both look a row up by its
        // view id, so each key must be the id of a row in activity_wear_config.
        SCREENS.put(R.id.topShortcutConfig, TopShortcutsConfigListActivity.class);
        SCREENS.put(R.id.qaConfig, QaConfigActivity.class);
        SCREENS.put(R.id.indicatorConfig, IndicatorConfigActivity.class);
        SCREENS.put(R.id.lbConfig, LbConfigActivity.class);
        SCREENS.put(R.id.nightModeConfig, NmConfigActivity.class);
        // onClick never starts this class through the plain path below, because it checks the time
        // zone id first and starts the screen with REQUEST_TIMEZONE.
        SCREENS.put(R.id.timezoneConfig, MoreAppListActivity.class);
        SCREENS.put(R.id.premiumOtherSettingsConfig, PremiumOtherConfigActivity.class);
        SCREENS.put(R.id.lostConnConfig, LostConnConfigActivity.class);
        SCREENS.put(R.id.localizationConfig, LocalizationConfigActivity.class);
        SCREENS.put(R.id.autolockConfig, AutolockConfigActivity.class);
        SCREENS.put(R.id.hourlyConfig, HourlySoundConfigActivity.class);
        SCREENS.put(R.id.handsConfig, HandConfigActivity.class);
        SCREENS.put(R.id.colorConfig, ColorConfigActivity.class);
        SCREENS.put(R.id.ambientConfig, AmbientConfigActivity.class);
        SCREENS.put(R.id.weatherConfig, WeatherConfigActivity.class);
        SCREENS.put(R.id.wfWizardConfig, WearWizardActivity.class);
        SCREENS.put(R.id.pixelConfig, PixelBurnInConfigActivity.class);
        SCREENS.put(R.id.freeOtherSettingsConfig, FreeOtherConfigActivity.class);
        SCREENS.put(R.id.calendarConfig, CalendarConfigActivity.class);
        SCREENS.put(R.id.christmasConfig, ChristmasConfigActivity.class);
        SCREENS.put(R.id.colorWfConfig, ColorWfConfigActivity.class);
        // As with the time zone row, onClick checks this id first and starts the screen with
        // REQUEST_ANIMATION_STYLE, so the pick comes back to onActivityResult.
        SCREENS.put(R.id.flowerWfConfig, AnimationStyleConfigListActivity.class);
        SCREENS.put(R.id.infoWfConfig, InfoWfConfigActivity.class);
        SCREENS.put(R.id.analogWfConfig, AnalogWfConfigActivity.class);
        SCREENS.put(R.id.chronoWfConfig, ChronoWfConfigActivity.class);
        SCREENS.put(R.id.halloweenWfConfig, HalloweenWfConfigActivity.class);
        SCREENS.put(R.id.digiWfConfig, DigiWfConfigActivity.class);
        SCREENS.put(R.id.winterConfig, WinterWfConfigActivity.class);
        SCREENS.put(R.id.winterFreeConfig, WinterFreeWfConfigActivity.class);
        SCREENS.put(R.id.donationConfig, DonationConfigActivity.class);
        // This screen only displays the stored purchase state; its switch is disabled.
        SCREENS.put(R.id.testingOptionsConfig, TestingOptionsActivity.class);
        SCREENS.put(R.id.openChangeLogConfig, ChangeLogActivity.class);
    }

    /**
     * Every row that opens a screen, whether or not that screen is in SCREENS.
     */
    private static final int[] SCREEN_ROWS = {
            R.id.topShortcutConfig, R.id.qaConfig, R.id.indicatorConfig, R.id.lbConfig,
            R.id.nightModeConfig, R.id.timezoneConfig, R.id.premiumOtherSettingsConfig,
            R.id.lostConnConfig, R.id.localizationConfig, R.id.autolockConfig, R.id.hourlyConfig,
            R.id.mapConfig, R.id.photoConfig, R.id.unreadNotificationConfig, R.id.handsConfig,
            R.id.colorConfig, R.id.freeColorConfig, R.id.ambientConfig, R.id.weatherConfig,
            R.id.wfWizardConfig, R.id.pixelConfig, R.id.freeOtherSettingsConfig, R.id.calendarConfig,
            R.id.christmasConfig, R.id.colorWfConfig, R.id.flowerWfConfig, R.id.infoWfConfig,
            R.id.analogWfConfig, R.id.chronoWfConfig, R.id.capsuleWfConfig, R.id.halloweenWfConfig,
            R.id.minimalWfConfig, R.id.digiWfConfig, R.id.rwWfConfig, R.id.winterConfig,
            R.id.winterFreeConfig, R.id.donationConfig, R.id.testingOptionsConfig,
            R.id.openChangeLogConfig, R.id.copyrightConfig};

    /**
     * The rows under "Premium features": locked while the premium state is not purchased.
     */
    private static final int[] PREMIUM_ROWS = {
            R.id.topShortcutConfig, R.id.qaConfig, R.id.indicatorConfig, R.id.lbConfig,
            R.id.nightModeConfig, R.id.timezoneConfig, R.id.premiumOtherSettingsConfig,
            R.id.lostConnConfig, R.id.localizationConfig, R.id.autolockConfig, R.id.hourlyConfig,
            R.id.mapConfig, R.id.photoConfig, R.id.unreadNotificationConfig, R.id.winterConfig};

    /**
     * onSetDataFromPrefs reads this key with a default of false, so the switch starts off until a
     * value has been stored.
     */
    static final String KEY_REMOVE_FROM_CROSS_PROMO = "KEY_CONFIG_REMOVE_FROM_CROSS_PROMO";
    static final String KEY_ANIMATION_STYLE = "KEY_CONFIG_ANIMATION_STYLE";
    /**
     * The two request codes must differ, because onActivityResult tells the two pickers apart only
     * by them; each pick arrives as an id read with getIdFromIntent.
     */
    static final int REQUEST_ANIMATION_STYLE = 887;
    static final String KEY_TIMEZONE = "KEY_CONFIG_TIMEZONE_SELECTED";
    /**
     * The time zone picker's result goes out under KEY_TIMEZONE, just as the animation style goes
     * out under KEY_ANIMATION_STYLE.
     */
    static final int REQUEST_TIMEZONE = 888;

    Button mRemotePremiumButton;
    SingleLineConfigItemLayout mPhoneSettingsConfig;
    TextView mConfigOnPhoneTitleTv;
    SingleLineConfigItemLayout mTopShortcutConfig;
    SingleLineConfigItemLayout mQaConfig;
    SingleLineConfigItemLayout mPixelConfig;
    SingleLineConfigItemLayout mLostConnConfig;
    SingleLineConfigItemLayout mLocalizationConfig;
    SingleLineConfigItemLayout mIndicatorConfig;
    SingleLineConfigItemLayout mLbConfig;
    SingleLineConfigItemLayout mNightModeConfig;
    SingleLineConfigItemLayout mTimezoneConfig;
    SingleLineConfigItemLayout mHandsConfig;
    SingleLineConfigItemLayout mColorConfig;
    SingleLineConfigItemLayout mFreeColorConfig;
    SingleLineConfigItemLayout mPremiumOtherSettingsConfig;
    SingleLineConfigItemLayout mFreeOtherSettingsConfig;
    SingleLineConfigItemLayout mAutolockConfig;
    SingleLineConfigItemLayout mAboutConfig;
    SingleLineConfigItemLayout mOpenChangeLogConfig;
    TwoLineConfigItemLayout mRestoreInAppConfig;
    TwoLineConfigItemLayout mDonationConfig;
    TwoLineConfigItemLayout mRateAppConfig;
    TwoLineConfigItemLayout mTranslationHelpConfig;
    Switch mRemoveFromCrossPromoSwitch;
    SingleLineConfigItemLayout mHourlyConfig;
    TextView mInformationTextView;
    Button mRemoteOpenButton;
    SingleLineConfigItemLayout mMapConfig;
    SingleLineConfigItemLayout mPhotoConfig;
    SingleLineConfigItemLayout mChristmasConfig;
    SingleLineConfigItemLayout mCalendarConfig;
    SingleLineConfigItemLayout mUnreadNotificationConfig;
    SingleLineConfigItemLayout mColorWfConfig;
    SingleLineConfigItemLayout mFlowerWfConfig;
    SingleLineConfigItemLayout mInfoWfConfig;
    SingleLineConfigItemLayout mAnalogWfConfig;
    SingleLineConfigItemLayout mChronoWfConfig;
    SingleLineConfigItemLayout mCapsuleWfConfig;
    SingleLineConfigItemLayout mHalloweenWfConfig;
    SingleLineConfigItemLayout mMinimalWfConfig;
    SingleLineConfigItemLayout mDigiWfConfig;
    SingleLineConfigItemLayout mRwWfConfig;
    SingleLineConfigItemLayout mWinterConfig;
    SingleLineConfigItemLayout mWinterFreeConfig;
    SingleLineConfigItemLayout mCopyrightConfig;
    /**
     * handlePremiumState sets or clears this title's description; the other row fields here are
     * not read in this class.
     */
    SectionTitleLayout mPremiumFeaturesTitle;
    SectionTitleLayout mFreeFeaturesTitle;
    TwoLineConfigItemLayout mLiveEditConfig;
    TwoLineConfigItemLayout mTestingOptionsConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wear_config);
        checkWhatsNew();
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        // Only the stored value is shown here; the change listener is attached in onInitListeners.
        mRemoveFromCrossPromoSwitch.setChecked(Prefs.getBoolean(KEY_REMOVE_FROM_CROSS_PROMO, false));
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // Each toggle does two things with the new state: it sends it as a config change, and it
        // passes it to handleFcmPromoSub.
        mRemoveFromCrossPromoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                propagateConfigChange(KEY_REMOVE_FROM_CROSS_PROMO, isChecked);
                handleFcmPromoSub(isChecked);
            }
        });
    }

    @Override
    protected void onHandleFeatureVisibility(int contextId) {
        super.onHandleFeatureVisibility(contextId);
        for (int id : SCREEN_ROWS) {
            findViewById(id).setVisibility(SCREENS.containsKey(id) ? View.VISIBLE : View.GONE);
        }
        // purchases are restored through billing, which the watch has from API 24 on
        handleLayoutVisibility(isAw2(), mRestoreInAppConfig);
        // an iPhone has no companion app to open
        boolean hasCompanion = !isIphone();
        // All four phone-related views share this one flag, so they appear or vanish together.
        handleLayoutVisibility(hasCompanion, mConfigOnPhoneTitleTv);
        handleLayoutVisibility(hasCompanion, mInformationTextView);
        handleLayoutVisibility(hasCompanion, mRemoteOpenButton);
        handleLayoutVisibility(hasCompanion, mPhoneSettingsConfig);
    }

    @Override
    protected void handlePremiumState(boolean isPremiumUnlocked) {
        super.handlePremiumState(isPremiumUnlocked);
        // Every id here must be a BaseConfigItemLayout in the layout, or the cast fails. The
        // hidden map, photo and unread rows still get the lock state.
        for (int id : PREMIUM_ROWS) {
            ((BaseConfigItemLayout) findViewById(id)).isPremiumUnlocked(isPremiumUnlocked);
        }
        // Uses the same iPhone test as the companion views, and in addition shows only while
        // premium is locked.
        handleLayoutVisibility(!isPremiumUnlocked && !isIphone(), mRemotePremiumButton);
        // A null description clears the text once premium is unlocked, so the unlock prompt
        // disappears.
        mPremiumFeaturesTitle.setDesc(isPremiumUnlocked ? null : getString(R.string.wear_config_premium_desc));
    }

    public void onClick(View v) {
        // A locked row shows the locked message and returns before any screen opens or any action
        // runs.
        if (!canProccesClickToCheckIsLocked(v)) {
            showMessage(getString(R.string.wear_config_premium_locked), false);
            return;
        }
        // The lookup gives null for the action rows, such as the remote buttons, restore, rate and
        // live edit; those fall through to the id checks below.
        Class<?> screen = SCREENS.get(v.getId());
        // The picker rows are tested before the generic screen != null branch. Otherwise they
        // would open without a request code and their result would never reach onActivityResult.
        if (v.getId() == R.id.flowerWfConfig) {
            // the flower row's screen is a picker: its pick comes back in onActivityResult
            runPostDelayedActivity(screen, 0, true, REQUEST_ANIMATION_STYLE);
            return;
        }
        if (v.getId() == R.id.timezoneConfig) {
            // so is the time zone row's: the picked zone's id, as the phone's time zone spinner stores it
            runPostDelayedActivity(screen, 0, true, REQUEST_TIMEZONE);
            return;
        }
        if (screen != null) {
            runPostDelayedActivity(screen);
            return;
        }
        int id = v.getId();
        // These three views share one action: the request is sent to the phone, then the
        // open-on-phone animation plays on this activity.
        if (id == R.id.remote_open_button || id == R.id.remotePremiumButton || id == R.id.settingsPhoneConfig) {
            sendOpenConfigOnPhoneMessage();
            new ConfirmationOverlay().setType(ConfirmationOverlay.OPEN_ON_PHONE_ANIMATION).showOn(this);
        } else if (id == R.id.restoreInappConfig) {
            // The "restore started" message appears before handleInAppRestore runs, so the user
            // sees it even while the restore is still in progress.
            showMessage(getString(R.string.wear_config_restore_started), false);
            handleInAppRestore();
        } else if (id == R.id.rateAppConfig) {
            goToMarket(getPackageName(), this);
        } else if (id == R.id.liveEditConfig) {
            // finish closes the menu right after live edit mode is set.
            setLiveEditMode();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as the user backing out, send nothing, so the stored
        // value stays as it was.
        if (requestCode == REQUEST_ANIMATION_STYLE && resultCode == RESULT_OK) {
            propagateConfigChange(KEY_ANIMATION_STYLE, getIdFromIntent(data));
        } else if (requestCode == REQUEST_TIMEZONE && resultCode == RESULT_OK) {
            propagateConfigChange(KEY_TIMEZONE, getIdFromIntent(data));
        }
    }
}
