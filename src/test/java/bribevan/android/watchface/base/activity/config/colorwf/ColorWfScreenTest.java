/*
 * Checks that the colour face screen, opened without the premium flag written in this test,
 * disables its outer ring switch and marks its indicator row as disabled.
 */
package bribevan.android.watchface.base.activity.config.colorwf;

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
public class ColorWfScreenTest extends LookAndFacesTestBase {

    @Test
    public void switchesStayLockedWhileUnpaid() {
        ColorWfConfigActivity screen = open(ColorWfConfigActivity.class, 0);
        // Locks take two forms: a plain Switch is checked with isEnabled, while a
        // BaseConfigItemLayout row reports through its own isDisabled.
        assertFalse(screen.findViewById(R.id.showOuterRingSwitch).isEnabled());
        assertTrue(((BaseConfigItemLayout) screen.findViewById(R.id.indicatorConfig)).isDisabled());
    }
}
