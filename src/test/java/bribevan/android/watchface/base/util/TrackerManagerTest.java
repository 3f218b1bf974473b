package bribevan.android.watchface.base.util;

import static org.junit.Assert.assertEquals;

import com.orm.SugarContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.model.db.TrackerItem;
import bribevan.android.watchface.shared.TapAction;

@RunWith(RobolectricTestRunner.class)
public class TrackerManagerTest {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        // Sugar ORM must be initialised before any TrackerItem is saved.
        SugarContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void coffeeIsCountedOverTheDayAndTheWeek() {
        // cups drunk earlier: three days ago (this week) and ten days ago (this month only)
        new TrackerItem(System.currentTimeMillis() - 3 * DAY_MS, 1).save();
        new TrackerItem(System.currentTimeMillis() - 10 * DAY_MS, 1).save();
        // a cup of tea today counts for the tea tracker only
        new TrackerItem(System.currentTimeMillis(), 3).save();

        TrackerManager manager = TrackerManager.getInstance();
        manager.refreshData();
        // the face opens the coffee tracker from its tap action
        manager.setCurrentLauncherItem(TapAction.getItem(RuntimeEnvironment.getApplication(), "VIEW_MY_TRACKER_COFFEE"));
        assertEquals(R.string.tracker_coffee, manager.getTitleId());

        manager.addItem();
        manager.addItem();
        assertEquals(2, manager.getDayCount());
        // Day 2 (today's adds). Week 2 + 1 (three days ago). Month 2 + 1 + 1 (ten days ago).
        // Today's tea is in none of them.
        assertEquals(3, manager.getWeekCount());
        assertEquals(4, manager.getMonthCount());
        assertEquals(1, manager.getCountFor(TrackerManager.DAY, 3));

        // a tap on minus takes back today's cups only, never an older one
        manager.removeItem();
        manager.removeItem();
        // The third remove finds no cup of today and leaves the older ones alone: week 1, month 2.
        manager.removeItem();
        assertEquals(0, manager.getDayCount());
        assertEquals(1, manager.getWeekCount());
        assertEquals(2, manager.getMonthCount());
    }
}
