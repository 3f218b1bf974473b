package bribevan.android.watchface.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceUsageTest {

    // two samples of the first line of /proc/stat: user nice system idle iowait irq softirq ...
    private static final String SAMPLE_1 = "cpu  1000 0 500 4000 0 0 0 0 0 0";
    private static final String SAMPLE_2 = "cpu  1090 0 530 4270 0 0 0 0 0 0";

    @Test
    public void processorSharesComeFromTheTicksBetweenTwoSamples() {
        DeviceManager manager = DeviceManager.getInstance();

        // 390 ticks went by: 270 idle, 90 user, 30 system
        assertEquals(69.23f, manager.getProcessorAverage(SAMPLE_1, SAMPLE_2), 0.01f);
        assertEquals(23.08f, manager.getProcessorUser(SAMPLE_1, SAMPLE_2), 0.01f);
        assertEquals(7.69f, manager.getProcessorSystem(SAMPLE_1, SAMPLE_2), 0.01f);

        // counters that went back (the watch restarted between the samples) give no figure
        assertEquals(-1f, manager.getProcessorAverage(SAMPLE_2, SAMPLE_1), 0f);
        // a line cut short has no system figure, and no failure either
        assertEquals(0, manager.sumProcessorSystem("cpu  1000 0".split(" ")));
    }

    @Test
    public void snapshotsRunOffTheMainThreadAndStopWhenUnsubscribed() throws InterruptedException {
        DeviceManager manager = DeviceManager.getInstance();
        manager.setContext(RuntimeEnvironment.getApplication());
        AtomicInteger snapshots = new AtomicInteger();
        AtomicBoolean onMainThread = new AtomicBoolean();
        manager.setProcessorListener(p -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onMainThread.set(true);
            }
            snapshots.incrementAndGet();
        });

        manager.subscribe();
        // each snapshot waits 360 ms on its own thread, one second of the clock after the last
        for (int i = 0; i < 200 && snapshots.get() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(snapshots.get() >= 2);
        assertFalse(onMainThread.get());

        manager.unsubscribe();
        // a snapshot already running still ends
        Thread.sleep(1000);
        int taken = snapshots.get();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(taken, snapshots.get());
    }
}
