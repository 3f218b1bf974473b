/*
 * Checks that the info face screen's transparency row starts no list while the premium flag is
 * unset in this test.
 */
package bribevan.android.watchface.base.activity.config.info;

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
public class InfoWfScreenTest extends LookAndFacesTestBase {

    @Test
    public void transparencyStaysLockedWhileUnpaid() {
        InfoWfConfigActivity screen = open(InfoWfConfigActivity.class, 0);
        // tap returns null when the row starts no activity, which is how these tests tell that a
        // row is locked.
        assertNull(tap(screen, R.id.indicatorLevelConfig));
    }
}
