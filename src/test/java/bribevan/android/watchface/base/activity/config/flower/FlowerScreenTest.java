/*
 * Opens the flower face's animation style list directly and checks that it has five rows and that
 * picking row 2 returns style 2.
 */
package bribevan.android.watchface.base.activity.config.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.LookAndFacesTestBase;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class FlowerScreenTest extends LookAndFacesTestBase {

    @Test
    public void animationStyleListReturnsTheStyle() {
        AnimationStyleConfigListActivity list = open(AnimationStyleConfigListActivity.class, 0);
        // The row count is fixed at five, so adding or removing a style fails here.
        assertEquals(5, listSize(list));
        // For this list the returned id equals the row index picked.
        assertEquals(2, resultId(pickRow(list, 2)));
    }
}
