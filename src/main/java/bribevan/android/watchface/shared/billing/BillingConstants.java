package bribevan.android.watchface.shared.billing;

/**
 * Product ids of the in-app items and the amounts they stand for.
 */
public class BillingConstants {

    /** The dollar amount of a donation product ("donation_5" or "donation_test_5" gives "5"). */
    public static String getDonationSkuVal(String sku) {
        // With no underscore, lastIndexOf gives -1 and the whole id comes back: "donation" gives
        // "donation".
        return sku == null ? "" : sku.substring(sku.lastIndexOf('_') + 1);
    }
}
