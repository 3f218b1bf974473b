/*
 * Tests how MyFirebaseMessagingService turns data messages into notifications. Each test builds a
 * RemoteMessage by hand, passes it to onMessageReceived and polls the NotificationManager shadow
 * for the id sent in the message. A promotion and a sale for this app must be posted; a promotion
 * for a package that is already installed must not be.
 */
package bribevan.android.watchface.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PhonePushTest {

    /**
     * The promo names this package; the last test installs it to check that promotions for
     * installed apps are dropped.
     */
    private static final String PROMOTED_APP = "bribevan.android.watchface.other";

    /**
     * Builds the promo message, whose "id" field gives the notification id that is polled. Its
     * icon points at a drawable inside this app, so loading it needs no network.
     */
    private RemoteMessage promo() {
        return new RemoteMessage.Builder("sender@fcm")
                .addData("id", "47512")
                .addData("packageName", PROMOTED_APP)
                .addData("directMessage", "true")
                .addData("payloadType", "NOTIFICATION_PROMO")
                .addData("title", "A new watch face")
                .addData("text", "Try it on your watch")
                .addData("iconUrl", "android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
                        + "/" + R.drawable.ic_indicator_placeholder)
                .build();
    }

    /** The message is parsed on a worker thread and its icon loaded by Picasso. */
    private Notification waitForNotification(int id, long timeoutMs) {
        // Polling reads the application's notification manager, the one the service posts to.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        long end = System.currentTimeMillis() + timeoutMs;
        // Polls every 20 ms until the notification appears or the timeout ends, and returns null
        // on timeout.
        while (System.currentTimeMillis() < end) {
            // Runs the main looper's posted work each round so a notification posted from a
            // callback can appear.
            shadowOf(Looper.getMainLooper()).idle();
            Notification notification = shadowOf(manager).getNotification(id);
            if (notification != null) {
                return notification;
            }
            SystemClock.sleep(20);
        }
        return null;
    }

    @Test
    public void aPromoMessageBecomesItsNotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // Called directly, as the messaging library would call it when a message arrives.
        service.onMessageReceived(promo());

        // 47512 is the "id" sent in promo(); five seconds allows for parsing off the main thread
        // and for loading the icon.
        Notification notification = waitForNotification(47512, 5000);
        assertNotNull(notification);
        assertEquals("A new watch face", shadowOf(notification).getContentTitle().toString());
        // The notification must be posted on the default channel id.
        assertEquals("NOTIFICATION_CHANNEL_DEFAULT", notification.getChannelId());
        // the channel the app set up, without which the phone shows nothing
        assertNotNull(((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(notification.getChannelId()));
        // The promo notification must carry exactly one action.
        assertEquals(1, notification.actions.length);
    }

    @Test
    public void aSaleForThisUnpaidAppBecomesItsNotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // The sale names this app's own package, the case where a sale is shown to a user who has
        // not paid.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("id", "47511")
                .addData("packageName", service.getPackageName())
                .addData("payloadType", "NOTIFICATION_SALE")
                .addData("title", "Premium on sale")
                .addData("text", "Half price today")
                .addData("iconUrl", "android.resource://" + service.getPackageName() + "/" + R.drawable.ic_indicator_placeholder)
                .build());

        Notification notification = waitForNotification(47511, 5000);
        assertNotNull(notification);
        assertEquals("Premium on sale", shadowOf(notification).getContentTitle().toString());
    }

    @Test
    public void aPromoForAnInstalledAppIsNotShown() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = PROMOTED_APP;
        // Installing the promoted package through the shadow makes the service see that app as
        // present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onMessageReceived(promo());

        // A shorter 1 s wait is enough here, since the notification must never appear.
        assertNull(waitForNotification(47512, 1000));
    }
}
