/*
 * Checks the Halloween face screen. Without the premium flag, the sky row starts nothing and the
 * witch switch is disabled. The spider switch writes its key on click, and the sky mode list,
 * opened directly, returns the picked row as the mode.
 */
package bribevan.android.watchface.base.activity.config.halloween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.LookAndFacesTestBase;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class HalloweenWfScreenTest extends LookAndFacesTestBase {

    @Test
    public void skyModeStaysLockedWhileUnpaid() {
        HalloweenWfConfigActivity screen = open(HalloweenWfConfigActivity.class, 0);
        // tap returns null because the locked sky row starts no activity.
        assertNull(tap(screen, R.id.skyStyleConfig));
        assertFalse(screen.findViewById(R.id.witchAnimationSwitch).isEnabled());
    }

    @Test
    public void spiderSwitchIsStored() {
        HalloweenWfConfigActivity screen = open(HalloweenWfConfigActivity.class, 0);
        screen.findViewById(R.id.spiderAnimationSwitch).performClick();
        // The read default is true, so false proves the click stored the key.
        assertFalse(Prefs.getBoolean("KEY_CONFIG_ANIMATION_SPIDER", true));
    }

    @Test
    public void skyModeListReturnsTheMode() {
        // Row 3 returns mode 3, so this list's rows map one to one onto modes.
        assertEquals(3, resultId(pickRow(open(SkyModeConfigListActivity.class, 0), 3)));
    }
}
