/*
 * Checks how BillingManager screens purchases by signature. A purchase JSON is signed with
 * SHA1withRSA and delivered through onPurchasesUpdated. The listener's report lists the purchase
 * only when its signature verifies against the Base64 public key the manager was built with. Key
 * pairs are generated fresh on each run, so no fixed key material is involved. Each report is
 * appended to mReports, and deliver reads the newest one back.
 */
package bribevan.android.watchface.shared.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /**
     * sign() signs exactly these bytes, so changing any character here without signing again makes
     * every delivery fail the check.
     */
    private static final String JSON = "{\"orderId\":\"GPA.1\",\"productId\":\"premium_upgrade\",\"purchaseTime\":1,"
            + "\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":true}";

    /**
     * Holds one entry for each onPurchasesUpdated callback, in the order the manager reports them.
     */
    private final List<List<MyPurchase>> mReports = new ArrayList<>();

    private BillingManager manager(Activity activity, String key) {
        return new BillingManager(activity, key, "premium_upgrade", new BillingManager.BillingUpdatesListener() {
            @Override
            public void onBillingClientSetupFinished() {
            }

            @Override
            public void onPurchasesUpdated(List<MyPurchase> purchases, String lastBuySku) {
                mReports.add(purchases);
            }
        });
    }

    /** Hands the listener a premium purchase that passes BillingManager's check, as billing would. */
    public static void deliverCheckedPremium(Activity activity, BillingManager.BillingUpdatesListener listener) throws Exception {
        // The manager gets only the public half of a fresh 1024-bit RSA pair, as Base64 without
        // line breaks. The purchase is signed with the private half, so it passes the check.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        new BillingManager(activity, Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP), "premium_upgrade", listener)
                .onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                        Collections.singletonList(new Purchase(JSON, sign(keys))));
    }

    /**
     * Signs the UTF-8 bytes of JSON with SHA1withRSA and returns the signature as single-line
     * Base64, the form Purchase takes next to the JSON.
     */
    private static String sign(KeyPair keys) throws Exception {
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(keys.getPrivate());
        s.update(JSON.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(s.sign(), Base64.NO_WRAP);
    }

    /**
     * Hands the manager one purchase with an OK result and returns the last report the listener
     * received. This relies on the manager reporting within the call.
     */
    private List<MyPurchase> deliver(BillingManager m, String signature) throws Exception {
        m.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase(JSON, signature)));
        return mReports.get(mReports.size() - 1);
    }

    @Test
    public void purchaseWithBadSignatureRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair appKeys = generator.generateKeyPair();
        KeyPair otherKeys = generator.generateKeyPair();

        BillingManager m = manager(activity, Base64.encodeToString(appKeys.getPublic().getEncoded(), Base64.NO_WRAP));
        // Runs the queued main-looper tasks so the billing client's connection attempt has
        // finished before its response code is read.
        shadowOf(Looper.getMainLooper()).idle();
        // no billing service here: the app stays unpaid
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, m.getBillingClientResponseCode());

        // A signature made with another key pair leaves the report empty, while the same JSON
        // signed with the manager's key comes through with its product id.
        assertTrue(deliver(m, sign(otherKeys)).isEmpty());
        assertEquals("premium_upgrade", deliver(m, sign(appKeys)).get(0).getProductId());

        // the app's own key is a placeholder: nothing passes it
        assertTrue(deliver(manager(activity, "YOUR_BASE64_ENCODED_PUBLIC_KEY"), sign(appKeys)).isEmpty());
    }
}
