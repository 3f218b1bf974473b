package bribevan.android.watchface.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneThrottlerTest {

    @Test
    public void reportsOnlyTheLastValueOnceItSettled() {
        final List<int[]> reports = new ArrayList<>();
        ValueChangeThrottler throttler = new ValueChangeThrottler(50L, new ValueChangeThrottler.OnValueChangedFinishedListener() {
            @Override
            public void onValueChangedFinished(int requestCode, int value) {
                reports.add(new int[]{requestCode, value});
            }
        }, 123);

        throttler.setLastIntValue(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        throttler.setLastIntValue(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        assertTrue("still changing: nothing reported", reports.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(1, reports.size());
        assertEquals(123, reports.get(0)[0]);
        assertEquals(2, reports.get(0)[1]);
    }
}
