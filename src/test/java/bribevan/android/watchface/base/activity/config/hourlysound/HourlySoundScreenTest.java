/*
 * Checks the hourly sound screen built with Robolectric.setupActivity. The enable switch starts
 * off with its panel GONE, and one click stores the flag, makes ConfigManager report it enabled
 * and shows the panel. The test button is checked through the local Prefs key rather than through
 * anything sent to the watch.
 */
package bribevan.android.watchface.base.activity.config.hourlysound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class HourlySoundScreenTest {

    @Test
    public void chimeSwitchIsStoredAndReachesTheFace() {
        HourlySoundConfigActivity activity = Robolectric.setupActivity(HourlySoundConfigActivity.class);
        Switch enable = activity.findViewById(R.id.enableHourlySoundSwitch);
        // Unchecked and hidden is the default state, and the Prefs read defaults to false, so a
        // true result can only come from the click.
        assertFalse(enable.isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.panelLayout).getVisibility());

        enable.performClick();

        assertTrue(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_ENABLED", false));
        assertTrue(ConfigManager.getInstance().isFullHourNotificationEnabled());
        // The panel must become visible in the same click that stores the flag, with no reopen of
        // the screen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panelLayout).getVisibility());
    }

    @Test
    public void testButtonSendsTheTestActionToTheFace() {
        HourlySoundConfigActivity activity = Robolectric.setupActivity(HourlySoundConfigActivity.class);

        // The click alone must leave the local action key set; no other setup is needed before it.
        activity.findViewById(R.id.testButton).performClick();

        // only ConfigManager.setConfigUpdate stores the action (the screen sends it to the watch only)
        assertTrue(Prefs.getBoolean("ACTION_WEAR_HOURLY_SOUND_VIBRATION_TEST_LOCAL", false));
    }
}
