/*
 * Holds the four values of a billing-library Purchase that the app uses. Its constructor is
 * package-private, so only billing code such as BillingManager creates one, after the purchase's
 * signature checks out. The values are copied once and never change.
 */
package bribevan.android.watchface.shared.billing;

import com.android.billingclient.api.Purchase;

/**
 * A purchase whose signature BillingManager has checked against the app's public key.
 */
public class MyPurchase {

    private final String productId;
    private final String orderId;
    private final String purchaseToken;
    private final long purchaseTime;

    MyPurchase(Purchase purchase) {
        // Only the first product is kept. An empty list gives "", never null.
        productId = purchase.getSkus().isEmpty() ? "" : purchase.getSkus().get(0);
        orderId = purchase.getOrderId();
        purchaseToken = purchase.getPurchaseToken();
        purchaseTime = purchase.getPurchaseTime();
    }

    public String getProductId() {
        return productId;
    }

    @Override
    public String toString() {
        return "MyPurchase{productId=" + productId + ", orderId=" + orderId + ", purchaseTime=" + purchaseTime
                + ", purchaseToken=" + purchaseToken + "}";
    }
}
