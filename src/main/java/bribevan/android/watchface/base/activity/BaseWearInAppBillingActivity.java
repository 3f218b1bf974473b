/*
 * Connects a watch config activity to an in-app billing manager. On AW2 devices it creates the
 * manager. On each resume while the status is not marked checked, it asks for purchases to be
 * refreshed. Purchase updates arrive through the BillingUpdatesListener callbacks, which look for
 * the just-bought product and the premium upgrade among the returned purchases. A premium upgrade
 * found there is stored in preferences and then applied on the UI thread through
 * handlePremiumState. isLastStatePurchased later combines that stored flag with a separate config
 * flag. A launch from the sale notification starts the premium purchase after a half-second delay.
 */
package bribevan.android.watchface.base.activity;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.billing.BillingManager;
import bribevan.android.watchface.shared.billing.MyPurchase;

import java.util.List;

public class BaseWearInAppBillingActivity extends BaseWearConfigActivity implements BillingManager.BillingUpdatesListener {

    /**
     * These three values drive inAppCheckStatus. onResume refreshes purchases unless the status is
     * IN_APP_CHECKED, and a purchase request sets IN_APP_REQUESTED so that the next resume
     * refreshes again.
     */
    private static final int IN_APP_CHECK_NOT_RUN_YET = 0;
    private static final int IN_APP_CHECKED = 1;
    private static final int IN_APP_REQUESTED = 2;

    /**
     * Stays null when isAw2() is false; inAppButtonClicked, handleInAppRestore and onDestroy check
     * for that before use.
     */
    protected BillingManager mBillingManager;
    private int inAppCheckStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isAw2()) {
            // billing is only set up on AW2
            mBillingManager = new BillingManager(this, constructKey(), "premium_upgrade", this);
            mBillingManager.setUpgradeDate(2022, 5, 12);
            // The sale check runs only here, after mBillingManager exists, because the delayed
            // purchase it may schedule calls mBillingManager directly.
            openFromOnSaleCheck();
        }
        // Set after the billing setup, so the first onResume always runs handleInAppRestore and
        // then marks the status checked.
        inAppCheckStatus = IN_APP_CHECK_NOT_RUN_YET;
    }

    @Override
    protected void onDestroy() {
        if (mBillingManager != null) {
            // Tears down the billing manager created in onCreate; this is skipped when isAw2() was
            // false and none was made.
            mBillingManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (inAppCheckStatus != IN_APP_CHECKED) {
            handleInAppRestore();
            inAppCheckStatus = IN_APP_CHECKED;
        }
    }

    protected void inAppButtonClicked(String sku) {
        // Set before the purchase flow starts, so the resume that follows the flow refreshes
        // purchases again.
        inAppCheckStatus = IN_APP_REQUESTED;
        Const.logBilling("BaseWearInAppBillingActivity - inAppButtonClicked() sku to buy: " + sku);
        // An empty sku or a missing manager only logs, and no purchase flow is started.
        if (mBillingManager != null && !TextUtils.isEmpty(sku)) {
            mBillingManager.initiatePurchaseFlow(sku);
        } else {
            Const.logBilling("BaseWearInAppBillingActivity - inAppButtonClicked() mBillingManager or sku is empty");
        }
    }

    /**
     * Handler to billing local manager
     */
    protected void handleInAppRestore() {
        // The refresh is requested only when the billing client reports OK; otherwise this method
        // does nothing.
        if (mBillingManager != null && mBillingManager.getBillingClientResponseCode() == BillingClient.BillingResponseCode.OK) {
            mBillingManager.refreshPurchasesAsync();
        }
    }

    /**
     * Billing initiate done
     */
    public void onBillingClientSetupFinished() {
        Const.logBilling("BaseWearInAppBillingActivity - onBillingClientSetupFinished()");
    }

    /**
     * Consume finished
     *
     * @param purchaseToken token
     * @param rc            - result code
     */
    public void onConsumeFinished(String purchaseToken, BillingResult rc) {
        Const.logBilling("BaseWearInAppBillingActivity - onConsumeFinished() result: " + rc.getResponseCode());
    }

    /**
     * Purchase was been updated
     *
     * @param purchases purchase list
     * @param lastBuySku last buy sku
     */
    public void onPurchasesUpdated(List<MyPurchase> purchases, String lastBuySku) {
        // The log notes a null list rather than its size, because purchases may be null.
        Const.logBilling("BaseWearInAppBillingActivity - onPurchasesUpdated()"
                + (purchases == null ? " purchases is null" : " purchases count: " + purchases.size())
                +", lastBuySku: " + lastBuySku);
        // The match on lastBuySku is only logged through handleProductPurchaseEvent; unlocking
        // depends on the second lookup below.
        MyPurchase newPurchase = checkNewPurchase(purchases, lastBuySku);
        handleProductPurchaseEvent(newPurchase);
        // a bought or restored premium upgrade among the checked purchases unlocks
        if (checkNewPurchase(purchases, mBillingManager.getProductIdPremiumUpgrade(isBillingTestFlow())) != null) {
            // Stored before the UI update, so isLastStatePurchased reports true from then on, even
            // before handlePremiumState runs.
            setLastPremiumUpgradeToState(true);
            // handlePremiumState is posted with runOnUiThread, so it runs on the main thread
            // whichever thread delivered the update.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handlePremiumState(true);
                }
            });
        }
    }


    /**
     * Only logs. A found purchase is logged with its details on AW2 and only as a note elsewhere;
     * a null purchase logs that none was found.
     */
    private void handleProductPurchaseEvent(MyPurchase purchase) {
        if (purchase != null) {
            if (isAw2()) {
                Const.logBilling("BaseWearInAppBillingActivity - handleProductPurchaseEvent() new purchase - " + purchase.toString());
            } else {
                Const.logBilling("BaseWearInAppBillingActivity - is on AW1 cannot log this event no http connection");
            }
        } else {
            Const.logBilling("BaseWearInAppBillingActivity - handleProductPurchaseEvent() no new purchase found");
        }
    }

    /**
     * Try to match purchase lastBuySku with startedBuySku and return purchase as new Purchase
     *
     * @param purchaseList list of purchases
     * @param lastBuySku current sku
     */
    private MyPurchase checkNewPurchase(List<MyPurchase> purchaseList, String lastBuySku) {
        // Scans the whole list and keeps the last entry whose product id equals lastBuySku,
        // ignoring case. For example, ids [a, premium_upgrade, PREMIUM_UPGRADE] with
        // "premium_upgrade" return the third entry. A null list or an empty sku returns null.
        MyPurchase newPurchase = null;
        if (purchaseList != null && !TextUtils.isEmpty(lastBuySku)) {
            for (int i = 0; i < purchaseList.size(); i++) {
                MyPurchase p = purchaseList.get(i);
                if (p.getProductId().equalsIgnoreCase(lastBuySku)) {
                    newPurchase = p;
                }
            }
        } else {
            Const.logBilling("BaseWearInAppBillingActivity - checkNewPurchase() some of purchaseList || lastBuySku is null");
        }

        if (newPurchase != null) {
            Const.logBilling("BaseWearInAppBillingActivity - checkNewPurchase() new purchase found - " + newPurchase.toString());
        } else {
            Const.logBilling("BaseWearInAppBillingActivity - checkNewPurchase() no new purchase found");
        }
        return newPurchase;
    }

    /**
     * Writes the message to the billing log and also shows it to the user through showMessage.
     */
    private void showAndLogError(String message) {
        Const.logBilling("BaseWearInAppBillingActivity -" + message);
        showMessage(message);
    }

    protected void setLastPremiumUpgradeToState(boolean state) {
        // Written under the same key that isLastStatePurchased reads.
        Prefs.putBoolean("KEY_LAST_STATE_PREMIUM_UNLOCKED", state);
    }

    public static boolean isLastStatePurchased() {
        // Either flag counts as purchased. Both default to false when never written, so a fresh
        // install reads as not purchased.
        boolean isPurchased = Prefs.getBoolean("KEY_LAST_STATE_PREMIUM_UNLOCKED", false) ||
                Prefs.getBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", false);

        Const.logBilling("BaseWearInAppBillingActivity - isLastStatePurchased:" + isPurchased+
        ", KEY_LAST_STATE_PREMIUM_UNLOCKED:" + Prefs.getBoolean("KEY_LAST_STATE_PREMIUM_UNLOCKED", false)+
        ", KEY_CONFIG_PREMIUM_UNLOCKED_OR_PAID:" + Prefs.getBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", false));

        return isPurchased;
    }

    protected void openFromOnSaleCheck() {
        // Only an intent whose INTENT_EXTRA_INT equals the sale notification id schedules the
        // purchase; other ids, or no extra, do nothing.
        if (getIntent() != null && getIntent().hasExtra("INTENT_EXTRA_INT")) {
            int notificationId = getIntent().getIntExtra("INTENT_EXTRA_INT", 0);
            if (notificationId == 47511) {
                Const.logBilling("BaseWearInAppBillingActivity openFromOnSaleCheck() - intent from NOTIFICATION_SALE_ID run purchase");
                // Runs 500 ms later. It logs an analytics event for the opened sale notification,
                // starts the premium upgrade purchase through inAppButtonClicked, and then cancels
                // the notification with the same id.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("my_notification_opened", true);
                        bundle.putString("my_notification_type", "NOTIFICATION_SALE");
                        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("my_event_notification_opened", bundle);


                        // isBillingTestFlow picks the test upgrade product on debuggable builds.
                        inAppButtonClicked(mBillingManager.getProductIdPremiumUpgrade(isBillingTestFlow()));
                        NotificationManagerCompat.from(getApplicationContext()).cancel(47511);
                    }
                }, 500);
            }
        }
    }

    /**
     * Test products (the donation_test_* SKUs, the test upgrade) are used by debuggable builds only.
     */
    protected boolean isBillingTestFlow() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * construct public key for billing
     *
     * @return key
     */
    private String constructKey() {
        // The returned string is passed as the key argument to the BillingManager constructor in
        // onCreate.
        return "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    }

}
