/*
 * Adds to the phone settings screen the features around the settings: premium state, ads, presets,
 * the hand transparency control, commands and tests for the watch, store and mail links, and view
 * helpers. onCreate restores the last stored premium state, registers with PresetManager and
 * starts a BillingManager with this screen as listener, then handles the starting intent. onResume
 * checks purchases once per activity instance, and billing answers reach onPurchasesUpdated, which
 * stores the state and applies it on the UI thread. Preset creation and deletion rebuild the
 * preset list, and applying a preset sends every stored setting to the watch in one message. The
 * empty protected methods are hooks that a concrete screen overrides.
 */
package bribevan.android.watchface.base.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.DataResultCallback;
import com.ustwo.clockwise.util.DataMapUtil;
import com.google.android.gms.wearable.DataMap;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.model.db.Preset;
import bribevan.android.watchface.base.util.SharedPreferencesUtil;
import bribevan.android.watchface.base.utils.PresetManager;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.billing.BillingManager;
import bribevan.android.watchface.shared.billing.MyPurchase;
import bribevan.android.watchface.shared.model.ConfigItem;
import bribevan.android.watchface.base.model.geo.GeoNameResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The phone settings screen's features around the settings themselves: premium state from
 * billing (and what it unlocks), ads, presets, the hand transparency control, commands and tests
 * sent to the watch, store and mail links, snackbars, the keyboard and colour helpers.
 */
public abstract class BaseAppFeaturesActivity extends BaseConfigActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ValueChangeThrottler.OnValueChangedFinishedListener,
        BillingManager.BillingUpdatesListener, PresetManager.OnPresetChangeListener {

    /**
     * Used only in the debug log written by onLogSend.
     */
    private static final String TAG = "H_WF BaseAppFeatures";
    /**
     * The product whose purchase unlocks premium in onPurchasesUpdated; it is also handed to
     * BillingManager when that is built.
     */
    private static final String PREMIUM_SKU = "premium_upgrade";
    /**
     * Bought through openDonateActivity; it never unlocks premium, because onPurchasesUpdated
     * matches only PREMIUM_SKU.
     */
    private static final String DONATION_SKU = "donation_1";
    /**
     * Once set, the consent snackbar is not shown again until resetConsent removes the flag.
     */
    private static final String KEY_GDPR_MESSAGE_SHOWN = "KEY_GDPR_MESSAGE_SHOWN";
    /**
     * Serves both as the sale notification's id for cancel() and as the INTENT_EXTRA_INT value
     * that handleIntent matches.
     */
    private static final int NOTIFICATION_SALE_ID = 47511;

    /**
     * True between onResume and onPause; showSnackBarMessage falls back to a Toast only while this
     * is true.
     */
    protected boolean isVisibleActivity;
    /**
     * Handed to PresetManager.savePreset when a preset is saved; it stays null unless the screen
     * sets it.
     */
    protected View mPreviewLayout;
    /**
     * When a screen sets this in setCoordinatorLayout, messages show as a Snackbar; otherwise as a
     * Toast.
     */
    protected CoordinatorLayout mCoordinatorLayout;
    protected TextView mInformationTextView;
    /**
     * onNestedActivityInflated makes this screen its click listener, and onClick then opens the
     * store page.
     */
    protected View mRemoteOpenButton;

    // bound by BaseAppFeaturesActivity_ViewBinding
    LinearLayout mHandTransparencyLayout;
    /**
     * Each bound view is null-checked before use, so a layout without the hand transparency or
     * preset views still works.
     */
    AppCompatSeekBar mHandTransparencySeekBar;
    TextView mHandTransparencyTileLabel;
    /**
     * refreshPresetList rebuilds its rows; if it is null, no preset list is built.
     */
    LinearLayout mMorePresetDetailContainer;
    TextView mEmptyPresetTv;

    /**
     * Created in onCreate and destroyed in onDestroy; its callbacks come back through the
     * BillingUpdatesListener methods.
     */
    protected BillingManager mBillingManager;
    /**
     * The last known premium state: read from Prefs in onCreate, replaced by
     * onPremiumFeaturesStateChange, and used to show ads and to enable preset rows.
     */
    private boolean mPremiumUnlocked;
    /**
     * Makes handleInAppRestore run on the first onResume only, not on every return to the screen.
     */
    private boolean mPurchasesChecked;

    /**
     * Registered only while the screen is resumed; each minute tick goes to the onTimeChanged
     * hook.
     */
    private final BroadcastReceiver mTimeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onTimeChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Billing's last stored answer, so locked controls are shown before billing replies; it is
        // false on first run.
        mPremiumUnlocked = Prefs.getBoolean("KEY_LAST_STATE_PREMIUM_UNLOCKED", false);
        PresetManager.getInstance().setContext(getApplicationContext());
        // This screen receives the preset created, applied and deleted callbacks.
        PresetManager.getInstance().setOnCreatedListener(this);
        mBillingManager = new BillingManager(this, constructKey(), PREMIUM_SKU, this);
        // The starting intent is handled the same way as one that arrives later in onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so a later getIntent returns this one and not the one that
        // started the screen.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * The location screen comes back with EXTRA_REFRESH_WEATHER; the sale notification opens this
     * screen with INTENT_EXTRA_INT 47511, which starts the purchase.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Checked on its own, so one intent can ask for both a weather refresh and the sale
        // purchase.
        if (intent.getBooleanExtra("EXTRA_REFRESH_WEATHER", false)) {
            startWeatherManualUpdate();
        }
        // For example, INTENT_EXTRA_INT 47511 schedules the purchase after 500 ms; a missing extra
        // reads 0 and never matches.
        if (intent.getIntExtra("INTENT_EXTRA_INT", 0) == NOTIFICATION_SALE_ID) {
            // Posted through BaseActivity's handler, whose callbacks are removed in onDestroy, so
            // it doesn't run after the screen is gone.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("my_notification_opened", true);
                    bundle.putString("my_notification_type", "NOTIFICATION_SALE");
                    FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("my_event_notification_opened", bundle);
                    // Does nothing here; a screen overrides onOnSalePurchase to start the
                    // purchase.
                    onOnSalePurchase();
                    NotificationManagerCompat.from(getApplicationContext()).cancel(NOTIFICATION_SALE_ID);
                }
            }, 500);
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Every screen starts from the stored state of the last checked purchases; billing's
        // answer follows.
        onPremiumFeaturesStateChange(mPremiumUnlocked);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The coordinator is set first, so messages shown during the steps after it already use
        // the Snackbar.
        setCoordinatorLayout();
        onNestedActivityInflated();
        refreshPresetList();
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        if (mHandTransparencySeekBar != null) {
            // A level that was never stored reads as 10.
            int level = Prefs.getInt("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL", 10);
            mHandTransparencySeekBar.setProgress(level);
            setPlusMinus(mHandTransparencySeekBar);
            // The label and the plus and minus buttons are set here too, so they match the stored
            // level without waiting for a change.
            onHandTransparencyUpdated(level);
        }
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        if (mHandTransparencySeekBar != null) {
            mHandTransparencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The value is stored on every progress change, including changes from
                    // handlePlusMinus, because fromUser is not checked.
                    updateConfigData("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL", progress);
                    setPlusMinus(mHandTransparencySeekBar);
                    onHandTransparencyUpdated(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    /**
     * The colour picker's listener is off while the screen is refilled, so that filling it does
     * not store the colour again.
     */
    @Override
    public void onConfigChanged(List<String> keys) {
        // While the screen is refilled from the changed keys the picker listener is off, and it is
        // attached again once the refill is done.
        removeColorPickerListener();
        super.onConfigChanged(keys);
        initColorPickerListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisibleActivity = true;
        // Registered here and unregistered in onPause, so ticks arrive only while the screen is
        // visible and each register has a matching unregister.
        registerReceiver(mTimeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", getGAPageName());
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("screen_view", bundle);
        // Purchases are checked on the first resume of this activity instance only; after that,
        // changes arrive through billing callbacks.
        if (!mPurchasesChecked) {
            handleInAppRestore();
            mPurchasesChecked = true;
        }
    }

    @Override
    protected void onPause() {
        isVisibleActivity = false;
        unregisterReceiver(mTimeTickReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mBillingManager != null) {
            // Releases the billing connection that onCreate opened.
            mBillingManager.destroy();
        }
        super.onDestroy();
    }

    // ---------------------------------------------------------------------------------------
    // Hooks the screen overrides
    // ---------------------------------------------------------------------------------------

    protected void setCoordinatorLayout() {
    }

    protected void onNestedActivityInflated() {
        // A screen that overrides this should call super to keep the store button wired.
        if (mRemoteOpenButton != null) {
            mRemoteOpenButton.setOnClickListener(this);
        }
    }

    protected AdView getAdView() {
        // Null means the screen has no ads, so setAdsState does nothing.
        return null;
    }

    protected View getAdContainer() {
        return null;
    }

    protected void initColorPickerListener() {
    }

    protected void removeColorPickerListener() {
    }

    protected void onHandTransparencyUpdated(int value) {
        if (mHandTransparencyTileLabel != null) {
            // Shows the raw level; for example, 10 shows as "10".
            mHandTransparencyTileLabel.setText(String.valueOf(value));
        }
    }

    protected void onTimeChanged() {
    }

    protected void onOnSalePurchase() {
    }

    protected void onLastUpdateDataChanged() {
    }

    protected void onLogSend(String tag) {
        Log.d(TAG, "onLogSend: " + tag);
    }

    protected void onQuickActionPopulated() {
    }

    protected void setIndicatorListeners() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The plus and minus buttons are matched by resource id because they are not bound fields
        // here.
        if (id == R.id.handTransparencyMinusIb) {
            handlePlusMinus(mHandTransparencySeekBar, false);
        } else if (id == R.id.handTransparencyPlusIb) {
            handlePlusMinus(mHandTransparencySeekBar, true);
        } else if (view == mRemoteOpenButton) {
            openOnPlay();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    @Override
    public void onValueChangedFinished(int requestCode, int value) {
    }

    /**
     * One step up or down, within the seek bar's range; the seek bar's listener stores it.
     */
    protected void handlePlusMinus(AppCompatSeekBar seekBar, boolean isPlusClicked) {
        if (seekBar != null) {
            // For example, minus at progress 0 gives -1, which is rejected, and plus at getMax()
            // is rejected too, so the bar never leaves its range.
            int progress = seekBar.getProgress() + (isPlusClicked ? 1 : -1);
            if (progress >= 0 && progress <= seekBar.getMax()) {
                seekBar.setProgress(progress);
            }
        }
    }

    /**
     * The minus and plus buttons work only while there is room to move.
     */
    protected void setPlusMinus(AppCompatSeekBar seekBar) {
        // Only the hand transparency bar has buttons here; any other seek bar is ignored.
        if (seekBar != null && seekBar == mHandTransparencySeekBar) {
            // For example, at progress 0 the minus button is disabled and dimmed; both buttons are
            // off while the bar itself is disabled.
            setViewEnabled(findViewById(R.id.handTransparencyMinusIb), seekBar.isEnabled() && seekBar.getProgress() > 0);
            setViewEnabled(findViewById(R.id.handTransparencyPlusIb), seekBar.isEnabled() && seekBar.getProgress() < seekBar.getMax());
        }
    }

    // ---------------------------------------------------------------------------------------
    // Premium, billing and ads
    // ---------------------------------------------------------------------------------------

    public void onPremiumFeaturesStateChange(boolean unlocked) {
        // Only records the state here; an override should call super, because ads and preset rows
        // read this field.
        mPremiumUnlocked = unlocked;
    }

    /**
     * The base's own premium control: the hand transparency.
     */
    protected void onEnableDisablePremium(boolean unlocked) {
        if (mHandTransparencyLayout != null) {
            // The whole layout is switched first, and setPlusMinus then sets the two buttons by
            // the bar's state and progress.
            disableEnableControls(unlocked, mHandTransparencyLayout);
            setPlusMinus(mHandTransparencySeekBar);
        }
    }

    /**
     * Once premium is unlocked the sale offer no longer applies.
     */
    protected void checkOnSaleWatchFaceItem(boolean unlocked) {
        if (unlocked) {
            // Cancels the sale notification by its fixed id; nothing happens while premium is
            // locked.
            NotificationManagerCompat.from(getApplicationContext()).cancel(NOTIFICATION_SALE_ID);
        }
    }

    protected void onPremiumContentUpgradeButtonClicked() {
        if (mBillingManager != null) {
            mBillingManager.initiatePurchaseFlow(mBillingManager.getProductIdPremiumUpgrade(false));
        }
    }

    protected void openDonateActivity() {
        if (mBillingManager != null) {
            mBillingManager.initiatePurchaseFlow(DONATION_SKU);
        }
    }

    protected void handleInAppRestore() {
        // Purchases are queried only when the billing client reported OK; otherwise nothing is
        // asked.
        if (mBillingManager != null && mBillingManager.getBillingClientResponseCode() == BillingClient.BillingResponseCode.OK) {
            mBillingManager.refreshPurchasesAsync();
        }
    }

    @Override
    public void onBillingClientSetupFinished() {
        Const.logBilling("BaseAppFeaturesActivity - onBillingClientSetupFinished()");
    }

    /**
     * Premium is unlocked only by a premium purchase that BillingManager has checked, and locked
     * again only by the purchases query: a purchase update (a donation) lists just what was bought.
     */
    @Override
    public void onPurchasesUpdated(List<MyPurchase> purchases, String lastBuySku) {
        // Any purchase matching PREMIUM_SKU, ignoring case, unlocks premium; a null list counts as
        // no purchases.
        boolean unlocked = false;
        if (purchases != null) {
            for (MyPurchase purchase : purchases) {
                if (PREMIUM_SKU.equalsIgnoreCase(purchase.getProductId())) {
                    unlocked = true;
                }
            }
        }
        // For example, a donation update lists only donation_1 and is not a query result, so it
        // returns here and the stored state stays; a query result without premium stores false and
        // locks.
        if (!unlocked && !mBillingManager.isQueryResult()) {
            return;
        }
        // Stored before the UI update, so the next onCreate starts from this answer.
        Prefs.putBoolean("KEY_LAST_STATE_PREMIUM_UNLOCKED", unlocked);
        final boolean state = unlocked;
        // Billing may answer on another thread, so the state change is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPremiumFeaturesStateChange(state);
            }
        });
    }

    /**
     * Ads are shown once the consent message has been shown.
     */
    protected void handleGDPRMessageAndInitAd() {
        // The first call shows the message and sets the flag; later calls skip straight to the
        // ads.
        if (!Prefs.getBoolean(KEY_GDPR_MESSAGE_SHOWN, false)) {
            showSnackBarMessage(getString(R.string.gdpr_ads_message));
            Prefs.putBoolean(KEY_GDPR_MESSAGE_SHOWN, true);
        }
        // Ads show only while premium is locked.
        setAdsState(!mPremiumUnlocked);
    }

    /**
     * Shows the consent message again on the next start.
     */
    protected void resetConsent() {
        // With the flag removed, the check falls back to its default of false and the message
        // shows again.
        Prefs.remove(KEY_GDPR_MESSAGE_SHOWN);
    }

    protected void setAdsState(boolean show) {
        AdView adView = getAdView();
        if (adView != null) {
            adView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The app's public key for checking purchases: a placeholder, so no purchase passes the check.
     */
    private String constructKey() {
        return "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    }

    // ---------------------------------------------------------------------------------------
    // Presets
    // ---------------------------------------------------------------------------------------

    protected void openSavePresetDialog() {
        // Inflated without a parent, because the dialog supplies the container through setView.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.inc_dialog_save_preset, null);
        final EditText nameEdt = dialogView.findViewById(R.id.dialogNameEdt);
        final EditText descEdt = dialogView.findViewById(R.id.dialogDescEdt);
        new AlertDialog.Builder(this)
                .setTitle(R.string.save_preset_title)
                .setView(dialogView)
                .setPositiveButton(R.string.save_preset_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = nameEdt.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            // A blank name is replaced by the current time in yyyy-MM-dd HH:mm
                            // form, so every preset has a name.
                            name = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
                        }
                        PresetManager.getInstance().savePreset(name, descEdt.getText().toString().trim(), mPreviewLayout);
                    }
                })
                .setNegativeButton(R.string.save_preset_cancel, null)
                .show();
    }

    protected void startResetPresetToDefault() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.preset_to_default)
                .setPositiveButton(R.string.apply, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The outcome comes back through onPresetApplied.
                        PresetManager.getInstance().resetToDefault();
                    }
                })
                .setNegativeButton(R.string.save_preset_cancel, null)
                .show();
    }

    private void openDeletePresetDialog(final Preset preset) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete_preset_title)
                .setMessage(getString(R.string.delete_preset_dialog_desc, preset.getName()))
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deleted by id; the list is rebuilt in onPresetDeleted.
                        PresetManager.getInstance().deletePreset(preset.getId());
                    }
                })
                .setNegativeButton(R.string.save_preset_cancel, null)
                .show();
    }

    /**
     * One row per saved preset (newest first), each with its picture, apply and delete.
     */
    protected void refreshPresetList() {
        if (mMorePresetDetailContainer == null) {
            return;
        }
        // Cleared first, so a rebuild does not leave the old rows in place.
        mMorePresetDetailContainer.removeAllViews();
        List<Preset> presets = PresetManager.getInstance().getAll();
        if (mEmptyPresetTv != null) {
            // The empty text is shown both for a null list and for an empty one.
            mEmptyPresetTv.setVisibility(presets == null || presets.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (presets == null) {
            return;
        }
        for (final Preset preset : presets) {
            // The parent gives the row its layout params, but the row is attached only by the
            // addView below.
            View row = LayoutInflater.from(this).inflate(R.layout.inc_preset_item_layout, mMorePresetDetailContainer, false);
            ((TextView) row.findViewById(R.id.descTv)).setText(preset.getName());
            ImageView image = row.findViewById(R.id.imageIv);
            // The picture is set only when the preset has a file path.
            if (preset.getImageFileNameWithPath() != null) {
                image.setImageBitmap(BitmapFactory.decodeFile(preset.getImageFileNameWithPath()));
            }
            row.findViewById(R.id.applyBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PresetManager.getInstance().applyPreset(preset.getId());
                }
            });
            row.findViewById(R.id.deleteBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDeletePresetDialog(preset);
                }
            });
            mMorePresetDetailContainer.addView(row);
            // While premium is locked, each row's controls are disabled, apply and delete
            // included.
            disableEnableControls(mPremiumUnlocked, (ViewGroup) row);
        }
    }

    @Override
    public void onPresetCreated(Preset preset) {
        refreshPresetList();
        // The list is rebuilt first, so the new preset is already on screen when the message
        // appears.
        showSnackBarMessage(getString(R.string.save_preset_dialog_desc, preset.getName()));
    }

    @Override
    public void onPresetApplied(boolean isFromDefaults) {
        onPostApplyPreset();
    }

    @Override
    public void onPresetDeleted() {
        refreshPresetList();
    }

    /**
     * The applied values are already stored here; the watch gets all of them in one message.
     */
    protected void onPostApplyPreset() {
        DataMap prefs = new DataMap();
        // Collects every config key of this face's context id that has a stored value.
        for (ConfigItem item : Const.getConfigKeyList(ConfigManager.APPLICATION_ID)) {
            Object value = SharedPreferencesUtil.getObject(item.getKey());
            // Keys without a stored value are skipped, and the premium key is never sent, so a
            // preset cannot change the watch's premium state.
            if (value != null && !item.getKey().equalsIgnoreCase("KEY_CONFIG_PREMIUM_UNLOCKED")) {
                DataMapUtil.putObject(prefs, item.getKey(), value);
            }
        }
        sendConfigToWatch(prefs, null);
    }

    // ---------------------------------------------------------------------------------------
    // Requests to the watch
    // ---------------------------------------------------------------------------------------

    /**
     * Asks the watch for its apps; the spinners are filled with what is known once it answered.
     */
    protected void tryGetWatchPackages() {
        if (mWearableAPIHelper != null) {
            // The payload is null; onQuickActionPopulated runs whether or not the message went
            // through.
            mWearableAPIHelper.putMessage("/WatchFace/GetWatchPackages", null, new DataResultCallback() {
                @Override
                public void onResult(boolean isOk) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onQuickActionPopulated();
                        }
                    });
                }
            });
        }
    }

    protected void startWeatherManualUpdate() {
        // The watch face requests weather when this key is among the changed keys it receives.
        sendConfigToWatch("ACTION_WEAR_WEATHER_REFRESH_LOCAL", true, new DataResultCallback() {
            @Override
            public void onResult(final boolean isOk) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The last update is refreshed only when the send succeeded.
                        if (isOk) {
                            onLastUpdateDataChanged();
                        }
                    }
                });
            }
        });
    }

    protected void lostConnTestRequest() {
        sendConfigToWatch("ACTION_WEAR_LOST_CONNECTION_TEST_LOCAL", true, null);
    }

    protected void hourlySoundVibrationTestRequest() {
        sendConfigToWatch("ACTION_WEAR_HOURLY_SOUND_VIBRATION_TEST_LOCAL", true, null);
    }

    /**
     * The watch sends its log under a tag; the tag is shown here so it can be quoted.
     */
    protected void sendLogToDeveloper() {
        // The tag is the current time as twelve digits; Locale.US keeps them as ASCII digits on
        // every device.
        String tag = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date());
        sendConfigToWatch("ACTION_SEND_LOG_WEAR_LOCAL", tag, null);
        // The tag is shown right away, without waiting for the watch's answer.
        onLogSend(tag);
    }

    /**
     * A place picked in a location search: the watch shows its weather from then on.
     */
    protected void onSaveSearchResult(GeoNameResult city) {
        // Stores location type 2, then the place's latitude, longitude and name, each as a
        // separate update.
        updateConfigData("KEY_CONFIG_LOCATION_TYPE", 2);
        updateConfigData("KEY_CONFIG_LOCATION_LAT", city.lat);
        updateConfigData("KEY_CONFIG_LOCATION_LON", city.lon);
        updateConfigData("KEY_CONFIG_LOCATION_NAME", city.toString());
    }

    // ---------------------------------------------------------------------------------------
    // Links
    // ---------------------------------------------------------------------------------------

    protected void openOnPlay() {
        // Opens the store page of this app; with no app to handle market links, startSafely shows
        // a message instead.
        openUri("market://details?id=" + getPackageName());
    }

    protected void openOnPlayMoreFromDeveloper() {
        String packageName = getPackageName();
        // The search term is the package name without its last segment; for example, a.b.c
        // searches for a.b.
        openUri("market://search?q=" + packageName.substring(0, packageName.lastIndexOf('.')));
    }

    protected void openWhatsNewDialogFragment() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.whats_new_dialog_title)
                .setMessage(R.string.change_log_title)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    protected void openTranslationRequest() {
        // ACTION_SENDTO with a bare mailto: offers only mail apps and leaves the address to the
        // user.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.translation_mail_subject));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.translation_mail_body));
        startSafely(intent);
    }

    private void openUri(String uri) {
        startSafely(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    private void startSafely(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The same no-store message is shown for every intent that has no handler, the mail
            // intent included.
            showSnackBarMessage(getString(R.string.app_install_no_play_store));
        }
    }

    // ---------------------------------------------------------------------------------------
    // View helpers
    // ---------------------------------------------------------------------------------------

    protected void showSnackBarMessage(String message) {
        // A Snackbar is preferred; without a coordinator, a Toast shows only while the screen is
        // visible, and otherwise the message is dropped.
        if (mCoordinatorLayout != null) {
            Snackbar.make(mCoordinatorLayout, message, Snackbar.LENGTH_LONG).show();
        } else if (isVisibleActivity) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    protected void hideKeyboard(View view, boolean clearFocus) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the window token of the given view, so any view on the screen will do.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (clearFocus) {
            view.clearFocus();
        }
    }

    protected float convertDpToPixel(float dp) {
        // For example, 16 dp at density 2.0 gives 32 px.
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * A disabled control is also dimmed, so that locked settings look locked.
     */
    protected void setViewEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            // A disabled view drops to 40 percent opacity.
            view.setAlpha(enabled ? 1f : 0.4f);
        }
    }

    protected void disableEnableControls(boolean enable, ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        // Only the children are switched, not the group itself; nested groups are walked
        // recursively to any depth.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
    }

    protected void setTintToImageView(int color, ImageView imageView) {
        if (imageView != null) {
            // SRC_IN repaints the image's drawn pixels in the colour and keeps its transparency.
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    protected void setBackgroundColorForShape(int color, Drawable drawable) {
        // Shape and colour drawables take the colour directly; any other drawable gets a colour
        // filter, and null is ignored.
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        } else if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Six hex digits (RRGGBB), with or without a leading '#'.
     */
    protected boolean validateColor(String color) {
        // The whole string must match: "#1a2B3c" and "1a2b3c" pass, while "#fff" and eight digits
        // fail.
        return color != null && color.matches("#?[0-9a-fA-F]{6}");
    }

    /**
     * An opaque colour from six hex digits; call validateColor first.
     */
    protected int parseColor(String color) {
        // Color.parseColor needs the '#', so it is added when missing; for example, "ff0000"
        // becomes "#ff0000", opaque red.
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }
}
