/*
 * Connects to the billing service, starts purchase flows and passes the user's verified purchases
 * to one listener. The constructor connects at once, and on the first OK answer it tells the
 * listener that setup is done and queries the owned items. Every request goes through
 * executeServiceRequest, which reconnects first when the service has dropped. Purchases arrive in
 * two ways: as the answer to a query, or through onPurchasesUpdated after a flow. Both paths end
 * in handlePurchases, which filters, acknowledges and reports the purchases; mQueryResult tells
 * the listener which path a report came from.
 */
package bribevan.android.watchface.shared.billing;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Talks to the billing library: connects, starts purchase flows and reports the purchases the user
 * owns. Every purchase is checked against the public key the app hands in; one whose signature does
 * not verify is dropped and never reported.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private static final String TAG = "H_WF_Billing";

    /** The billing library's static test product, bought without charge in the test flow. */
    private static final String TEST_PRODUCT_ID = "android.test.purchased";

    /**
     * onBillingClientSetupFinished runs only after the constructor's connection succeeds.
     * onPurchasesUpdated may get an empty list, and its sku is the one last given to
     * initiatePurchaseFlow, or null before any flow.
     */
    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onPurchasesUpdated(List<MyPurchase> purchases, String lastBuySku);
    }

    private final Activity mActivity;
    private final String mBase64PublicKey;
    private final String mPremiumSku;
    private final BillingUpdatesListener mListener;
    private final BillingClient mBillingClient;
    /**
     * Stays -1 until the first setup answer, then holds the latest setup code, failed ones
     * included.
     */
    private int mBillingClientResponseCode = -1;
    /**
     * Set to true only by an OK setup and to false on disconnect. It decides whether a request
     * runs now or waits for a new connection.
     */
    private boolean mIsServiceConnected;
    /**
     * Never cleared, so query reports made after a flow still carry this sku.
     */
    private String mLastBuySku;
    private boolean mQueryResult;

    public BillingManager(Activity activity, String base64PublicKey, String premiumSku, BillingUpdatesListener listener) {
        mActivity = activity;
        mBase64PublicKey = base64PublicKey;
        mPremiumSku = premiumSku;
        mListener = listener;
        // Pending purchases are allowed, which is why handlePurchases skips every state but
        // PURCHASED.
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        // If setup fails, this runnable never runs, so the listener gets no setup call, and
        // getBillingClientResponseCode is the only sign of the failure.
        startServiceConnection(new Runnable() {
            @Override
            public void run() {
                mListener.onBillingClientSetupFinished();
                refreshPurchasesAsync();
            }
        });
    }

    /** The day the premium upgrade product was introduced; nothing here tells purchases before it from later ones, so it is not kept. */
    public void setUpgradeDate(int year, int month, int day) {
    }

    public String getProductIdPremiumUpgrade(boolean isTest) {
        return isTest ? TEST_PRODUCT_ID : mPremiumSku;
    }

    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    /**
     * Each call registers a new state listener. A non-OK answer keeps only the code and drops
     * onSuccess, so the request passed in is lost.
     */
    private void startServiceConnection(final Runnable onSuccess) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                mBillingClientResponseCode = result.getResponseCode();
                Log.d(TAG, "onBillingSetupFinished: " + mBillingClientResponseCode);
                if (mBillingClientResponseCode == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true;
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                mIsServiceConnected = false;
            }
        });
    }

    /**
     * A request made while disconnected waits for a reconnection and runs only if that
     * reconnection answers OK.
     */
    private void executeServiceRequest(Runnable request) {
        if (mIsServiceConnected) {
            request.run();
        } else {
            startServiceConnection(request);
        }
    }

    /**
     * The sku is stored before the service answers, so even a flow that never launches changes the
     * sku in later reports.
     */
    public void initiatePurchaseFlow(final String sku) {
        mLastBuySku = sku;
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(sku))
                        .setType(BillingClient.SkuType.INAPP).build();
                // launchBillingFlow needs SkuDetails, so the details are fetched first. An error,
                // or no details for the sku, ends here with only a log line.
                mBillingClient.querySkuDetailsAsync(params, (result, details) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details == null || details.isEmpty()) {
                        Log.d(TAG, "initiatePurchaseFlow: no details for " + sku + ", code " + result.getResponseCode());
                        return;
                    }
                    // Only one sku was asked for, so at most the first entry matters.
                    SkuDetails skuDetails = details.get(0);
                    mBillingClient.launchBillingFlow(mActivity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
                });
            }
        });
    }

    /** Asks the billing service for the owned items; the checked ones reach the listener. */
    public void refreshPurchasesAsync() {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The flag is set before handlePurchases, so isQueryResult reads true
                        // while the listener runs.
                        mQueryResult = true;
                        handlePurchases(purchases);
                    } else {
                        Log.d(TAG, "refreshPurchasesAsync: code " + result.getResponseCode());
                    }
                });
            }
        });
    }

    /** True while the query's answer, every owned item, is reported; false for a purchase update. */
    public boolean isQueryResult() {
        return mQueryResult;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // A flow's update may carry only the new purchase, so the flag tells the listener that
            // this report is not the full owned list.
            mQueryResult = false;
            handlePurchases(purchases);
        } else {
            Log.d(TAG, "onPurchasesUpdated: code " + result.getResponseCode());
        }
    }

    /**
     * For example, with a pending purchase, one with a bad signature and one good one, the
     * listener gets a list of one. A null list still reports an empty list.
     */
    private void handlePurchases(List<Purchase> purchases) {
        List<MyPurchase> verified = new ArrayList<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                if (!verifyPurchase(purchase.getOriginalJson(), purchase.getSignature())) {
                    Log.w(TAG, "purchase with a signature that does not verify dropped: " + purchase.getOrderId());
                    continue;
                }
                verified.add(new MyPurchase(purchase));
                // Acknowledgement is asynchronous and its result is only logged. The purchase is
                // reported whether or not the acknowledgement succeeds.
                if (!purchase.isAcknowledged()) {
                    mBillingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), r -> Log.d(TAG, "acknowledged: " + r.getResponseCode()));
                }
            }
        }
        mListener.onPurchasesUpdated(verified, mLastBuySku);
    }

    /** True only when the signature is the RSA/SHA1 signature of the data under the app's public key. */
    private boolean verifyPurchase(String signedData, String signature) {
        // The key is decoded again on every call. Any exception, such as bad base64, a bad key or
        // null data, is caught and gives false, which drops the purchase.
        try {
            byte[] keyBytes = Base64.decode(mBase64PublicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.w(TAG, "verifyPurchase failed: " + e);
            return false;
        }
    }

    /**
     * Ends the connection that the constructor opened.
     */
    public void destroy() {
        mBillingClient.endConnection();
    }
}
