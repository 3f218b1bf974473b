/*
 * Tests ambient settings screens through LookAndFacesTestBase helpers, which open screens with an
 * int extra, tap rows, pick list rows and hand the results back. The tests cover the contrasting
 * hands switch reaching Prefs and ConfigManager, the ambient brightness screen set by a touch on
 * its slider, the ambient time text size pick made through request code 856, and the three-item
 * date text size list.
 */
package bribevan.android.watchface.base.activity.config.ambient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.BrightnessConfigActivity;
import bribevan.android.watchface.base.activity.config.LookAndFacesTestBase;
import bribevan.android.watchface.base.activity.config.other.DateTextSizeConfigListActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class AmbientScreensTest extends LookAndFacesTestBase {

    @Test
    public void contrastingHandsSwitchReachesTheWatch() {
        AmbientConfigActivity screen = open(AmbientConfigActivity.class, 0);
        // It starts false, so the true checked later comes from the switch.
        assertFalse(ConfigManager.getInstance().isContrastAmbientColor());
        ((Switch) screen.findViewById(R.id.contrastingHandsSwitch)).setChecked(true);
        assertTrue(Prefs.getBoolean("KEY_CONFIG_AMBIENT_CONTRAST_WATCH_HAND", false));
        assertTrue(ConfigManager.getInstance().isContrastAmbientColor());
    }

    @Test
    public void ambientBrightnessIsSetOnItsOwnScreen() throws Exception {
        // Built through a controller rather than open() so the same instance can be paused and
        // resumed later; it gets no int extra.
        ActivityController<AmbientConfigActivity> controller = Robolectric.buildActivity(AmbientConfigActivity.class).setup();
        ShadowActivity.IntentForResult started = tap(controller.get(), R.id.brightnessAmbientConfig);
        assertEquals(BrightnessConfigActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.intent.getIntExtra("INTENT_EXTRA_INT", -1));

        Activity brightness = open(started);
        // A touch at level 4 must store 5, so the stored brightness is the bar's progress plus
        // one, while the row below shows "4".
        touchSlider(brightness, brightness.findViewById(R.id.brightnessSeekBar), 4);
        assertEquals(5, Prefs.getInt("KEY_CONFIG_BRIGHTNESS_LEVEL_AMBIENT", -1));
        assertEquals(5, ConfigManager.getInstance().getBrightnessLevelAmbient());

        // back on the ambient screen the row shows the level
        controller.pause().resume();
        TextView desc = controller.get().findViewById(R.id.brightnessAmbientConfig).findViewById(R.id.desc);
        assertEquals(controller.get().getString(R.string.config_night_mode_level, "4"), desc.getText().toString());
    }

    @Test
    public void timeTextSizePickIsStored() throws Exception {
        AmbientConfigActivity screen = open(AmbientConfigActivity.class, 0);
        ShadowActivity.IntentForResult started = tap(screen, R.id.timeDateTextSizeConfig);
        assertEquals(856, started.requestCode);
        // Row 2 of the list, where row 0 is the header, must be stored as 2.
        deliver(screen, started, pickRow(open(started), 2));
        assertEquals(2, Prefs.getInt("KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE", -1));
    }

    @Test
    public void dateTextSizeListReturnsTheSize() {
        DateTextSizeConfigListActivity list = open(DateTextSizeConfigListActivity.class, 0);
        // listSize counts every adapter item, the header at position 0 included.
        assertEquals(3, listSize(list));
        assertEquals(2, resultId(pickRow(list, 2)));
    }
}
