package bribevan.android.watchface.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void theAppSetsUpTheChannelTheNotificationsUse() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("NOTIFICATION_CHANNEL_DEFAULT"));
        // push messages need Firebase set up from the res values
        assertNotNull(FirebaseApp.getInstance());
    }
}
