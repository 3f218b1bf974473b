/*
 * Checks that the digital face screen's outer ring row starts nothing while the premium flag is
 * unset, and that the outer ring style list, opened directly, returns the picked row as the style.
 */
package bribevan.android.watchface.base.activity.config.digi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.LookAndFacesTestBase;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class DigiWfScreenTest extends LookAndFacesTestBase {

    @Test
    public void outerRingStaysLockedWhileUnpaid() {
        DigiWfConfigActivity screen = open(DigiWfConfigActivity.class, 0);
        // A null from tap means the row started no activity for a result, which is how a locked
        // row shows here.
        assertNull(tap(screen, R.id.outerRingConfig));
    }

    @Test
    public void outerRingListReturnsTheStyle() {
        OuterRingStyleConfigListActivity list = open(OuterRingStyleConfigListActivity.class, 0);
        // Row 5 returns style 5, so for this list the row index equals the returned id.
        assertEquals(5, resultId(pickRow(list, 5)));
    }
}
