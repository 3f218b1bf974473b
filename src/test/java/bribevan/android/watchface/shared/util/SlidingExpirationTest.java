package bribevan.android.watchface.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
        DemoManager demo = DemoManager.getInstance();
        demo.setContext(RuntimeEnvironment.getApplication());
        final List<String> expired = new ArrayList<>();
        demo.setExpiredListener(new SlidingExpirationManager.OnExpiredListener() {
            @Override
            public void onExpired(SlidingExpirationManager manager) {
                expired.add("screen");
            }
        }, "screen");
        SlidingExpirationManager expiry = demo.getSlidingExpirationManager();

        expiry.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        expiry.slide();
        // 25 minutes after the start, but only 10 after the slide
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertFalse(expiry.isExpired());
        assertEquals(0, expired.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertTrue(expiry.isExpired());
        assertEquals(1, expired.size());

        // a slide after the end does not open the demo again
        expiry.slide();
        assertTrue(expiry.isExpired());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertEquals(1, expired.size());
    }
}
