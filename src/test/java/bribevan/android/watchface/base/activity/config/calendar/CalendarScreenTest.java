/*
 * Robolectric checks of the calendar config screen on a round watch-sized display: a switch that
 * writes straight through to ConfigManager, and rows that open list screens for a result. Each
 * list pick follows the same path: tap a row to capture the started intent, open that intent as
 * its own activity, pick a row to get a result intent, then deliver that intent back to the
 * screen, which stores the choice in Prefs.
 */
package bribevan.android.watchface.base.activity.config.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import bribevan.android.watchface.base.ConfigManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class CalendarScreenTest extends LookAndFacesTestBase {

    @Test
    public void randomColourSwitchReachesTheAgenda() {
        // the phone has sent the unlocked premium state
        Prefs.putBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", true);
        // The premium flag is written before open so the screen can read it when it builds; the
        // switch then starts checked, so random event colours are on by default.
        CalendarConfigActivity screen = open(CalendarConfigActivity.class, 0);
        Switch generate = screen.findViewById(R.id.generateColorToDefaultColorSwitch);
        assertTrue(generate.isChecked());
        assertTrue(ConfigManager.getInstance().generateDefaultEventColor());

        // One click flips the switch, and the new value must reach ConfigManager at once with no
        // result round trip.
        generate.performClick();
        assertFalse(ConfigManager.getInstance().generateDefaultEventColor());
    }

    @Test
    public void backgroundColourAndMarkerStyleArePickedFromTheirLists() throws Exception {
        CalendarConfigActivity screen = open(CalendarConfigActivity.class, 0);
        ShadowActivity.IntentForResult started = tap(screen, R.id.bgColorConfig);
        // The request to the list carries 6 in INTENT_EXTRA_INT; it is asserted so the row keeps
        // asking the list for the same contents.
        assertEquals(6, started.intent.getIntExtra("INTENT_EXTRA_INT", -1));
        Intent result = pickRow(open(started), 4);
        deliver(screen, started, result);
        // the fourth palette colour is black
        assertEquals(0xFF000000, Prefs.getInt("CONFIG_ACCENT_COLOR", 0));
        // the free pick refills the screen: the premium rows stay locked
        assertTrue(((BaseConfigItemLayout) screen.findViewById(R.id.textColorConfig)).isDisabled());

        // The two list screens can also be opened directly with 0; for these lists the returned id
        // equals the row picked (4 gives 4, 2 gives 2), so rows and stored ids must stay aligned.
        assertEquals(4, resultId(pickRow(open(EventMarkerStyleConfigListActivity.class, 0), 4)));
        assertEquals(2, resultId(pickRow(open(TextColorConfigListActivity.class, 0), 2)));
    }
}
