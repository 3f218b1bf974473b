package bribevan.android.watchface.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bribevan.android.watchface.shared.util.SlidingExpirationManager;

@RunWith(RobolectricTestRunner.class)
public class DemoManagerTest {

    private static final long MINUTE = 60000L;

    @Test
    public void demoRunsOutTwentyMinutesAfterTheLastUse() {
        DemoManager demo = DemoManager.getInstance();
        demo.setContext(RuntimeEnvironment.getApplication());
        List<SlidingExpirationManager> expired = new ArrayList<>();
        demo.setExpiredListener(expired::add, "face");

        SlidingExpirationManager expiry = demo.getSlidingExpirationManager();
        expiry.start();
        assertFalse(expiry.isExpired());
        assertTrue(expiry.getRemainingMillis() > 19 * MINUTE);

        // the demo was last used 21 minutes ago: a tap now does not bring it back
        Prefs.putLong(DemoManager.SLIDE_KEY, System.currentTimeMillis() - 21 * MINUTE);
        expiry.slide();
        assertTrue(expiry.isExpired());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        assertEquals(1, expired.size());
        assertSame(expiry, expired.get(0));
        assertTrue(expiry.isExpired());
    }
}
