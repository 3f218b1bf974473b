/*
 * Exercises the launch bar configuration screen on a round watch layout. It builds the screen,
 * uses the shared base-class helpers to open the item list from the third slot row and hand back a
 * picked item id, and then checks two things: the preference that slot writes, and the app name
 * the row now shows.
 */
package bribevan.android.watchface.base.activity.config.lb;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.ActionScreensTestBase;
import bribevan.android.watchface.base.util.LauncherManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class LaunchBarScreensTest extends ActionScreensTestBase {

    @Test
    public void aLaunchBarSlotIsSet() {
        LbConfigActivity screen = Robolectric.buildActivity(LbConfigActivity.class).setup().get();
        Intent open = openedFor(screen, R.id.lb3Config, LbConfigListActivity.class);
        picked(screen, open, "VIEW_MY_WEATHER");
        // The test expects the lb3Config row to write the top-right shortcut key. The value stored
        // is the item id exactly as the list returned it.
        assertEquals("VIEW_MY_WEATHER", Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT", null));
        assertEquals(LauncherManager.getInstance().getLBItem("VIEW_MY_WEATHER").getAppName(), desc(screen, R.id.lb3Config));
    }
}
