/*
 * Checks that DemoManager's sliding expiration, seeded in Prefs as though an earlier run had just
 * slid the demo window, fires its expired listener once between 19 and 21 minutes of main-looper
 * time and never again after that. Robolectric's idleFor moves the clock forward and runs the
 * delayed tasks that fall due along the way, so the test waits no real time.
 */
package bribevan.android.watchface.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bribevan.android.watchface.base.util.DemoManager;

@RunWith(RobolectricTestRunner.class)
public class SlidingExpirationTest {

    @Test
    public void theDemoRunsOutTwentyMinutesAfterTheLastSlide() {
        // the demo window an earlier run left, its last slide just now
        Prefs.putInt(DemoManager.SLIDE_VALUE, DemoManager.EXPIRATION_VALUE);
        // The slide time comes from SystemClock.elapsedRealtime, which is the clock Robolectric's
        // idleFor moves forward.
        Prefs.putLong(DemoManager.SLIDE_KEY, SystemClock.elapsedRealtime());
        DemoManager demo = DemoManager.getInstance();
        demo.setContext(RuntimeEnvironment.getApplication());
        final List<String> expired = new ArrayList<>();
        demo.setExpiredListener(new SlidingExpirationManager.OnExpiredListener() {
            @Override
            public void onExpired(SlidingExpirationManager manager) {
                expired.add("face");
            }
        }, "face");

        // The 19-minute check and the 19 + 2 = 21-minute check bracket the twenty-minute expiry:
        // it has not fired at 19 minutes and has fired by 21.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(19));
        assertFalse(demo.getSlidingExpirationManager().isExpired());
        assertEquals(0, expired.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(demo.getSlidingExpirationManager().isExpired());
        assertEquals(1, expired.size());

        // told once: the demo stays run out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        // Fifty-one minutes in, the count is still one.
        assertTrue(demo.getSlidingExpirationManager().isExpired());
        assertEquals(1, expired.size());
    }
}
