package bribevan.android.watchface.base.util;

import static org.junit.Assert.assertEquals;

import com.orm.SugarContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bribevan.android.watchface.base.model.db.TrackerItem;

@RunWith(RobolectricTestRunner.class)
public class H3ScratchSugarTest {
    @Test
    public void sugar() {
        SugarContext.init(RuntimeEnvironment.getApplication());
        new TrackerItem(System.currentTimeMillis(), 1).save();
        assertEquals(1, TrackerItem.findWithQuery(TrackerItem.class, "Select * from TRACKER_ITEM WHERE tracker_id = ?", "1").size());
    }
}
