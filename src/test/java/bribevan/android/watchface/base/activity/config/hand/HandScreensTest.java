/*
 * Robolectric checks of the hand screen's rows. Each is picked through the base class round trip
 * (tap, open the started list, pick, deliver) and then checked in Prefs and in the row's desc
 * label. The transparency screen writes on every seek bar change. It stores a 0 to 10 level in
 * Prefs while ConfigManager reports it on a 0 to 255 scale, and a freshly opened hand screen reads
 * the stored level back into its label.
 */
package bribevan.android.watchface.base.activity.config.hand;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.LookAndFacesTestBase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class HandScreensTest extends LookAndFacesTestBase {

    /**
     * Reads the desc TextView inside a row layout; every row id passed here must contain a view
     * with id desc, or the call throws a NullPointerException.
     */
    private static String desc(Activity screen, int rowId) {
        return ((android.widget.TextView) screen.findViewById(rowId).findViewById(R.id.desc)).getText().toString();
    }

    @Test
    public void hiddenMarkersPickedFromTheStyleList() throws Exception {
        HandConfigActivity screen = open(HandConfigActivity.class, 0);
        ShadowActivity.IntentForResult started = tap(screen, R.id.markersStyleConfig);
        // The markers row must start MarkerStyleConfigListActivity.
        assertEquals(MarkerStyleConfigListActivity.class.getName(), started.intent.getComponent().getClassName());

        Activity list = open(started);
        // header, five styles and "hide markers"
        assertEquals(7, listSize(list));
        // Row 6 is the last row and is stored as 6, so row index and stored style match in this
        // list.
        Intent result = pickRow(list, 6);
        deliver(screen, started, result);

        assertEquals(6, Prefs.getInt("KEY_CONFIG_MARKER_STYLE", 0));
        assertEquals(screen.getString(R.string.style_hide_markers), desc(screen, R.id.markersStyleConfig));
    }

    @Test
    public void numbersShownPickIsStored() throws Exception {
        HandConfigActivity screen = open(HandConfigActivity.class, 0);
        ShadowActivity.IntentForResult started = tap(screen, R.id.numbersShownConfig);
        // The numbers row is pinned to request code 844.
        assertEquals(844, started.requestCode);
        deliver(screen, started, pickRow(open(started), 3));

        // Row 3 stores dial type 2, so this list is offset by one from its rows; type 2 is
        // labelled numbers_nothing. The -1 default tells an unset key apart from a stored 0.
        assertEquals(2, Prefs.getInt("KEY_CONFIG_DIAL_TYPE", -1));
        assertEquals(screen.getString(R.string.numbers_nothing), desc(screen, R.id.numbersShownConfig));
    }

    @Test
    public void numberAndMarkerColoursArePickedFromTheirLists() throws Exception {
        HandConfigActivity screen = open(HandConfigActivity.class, 0);
        ShadowActivity.IntentForResult numbers = tap(screen, R.id.numbersTextColorConfig);
        deliver(screen, numbers, pickRow(open(numbers), 2));
        ShadowActivity.IntentForResult markers = tap(screen, R.id.markersColorConfig);
        deliver(screen, markers, pickRow(open(markers), 3));

        // Both colour lists store the row minus one (row 2 gives 1, row 3 gives 2), and marker
        // colour 2 is labelled color_accent.
        assertEquals(1, Prefs.getInt("KEY_CONFIG_NUMBERS_COLOR", -1));
        assertEquals(2, Prefs.getInt("KEY_CONFIG_MARKER_COLOR", -1));
        assertEquals(screen.getString(R.string.color_accent), desc(screen, R.id.markersColorConfig));
    }

    @Test
    public void transparencyLevelsSpanTheWatchScale() throws Exception {
        HandConfigActivity hands = open(HandConfigActivity.class, 0);
        ShadowActivity.IntentForResult started = tap(hands, R.id.transparencyLevelConfig);
        Activity level = open(started);
        AppCompatSeekBar seekBar = level.findViewById(R.id.brightnessSeekBar);

        // setProgress triggers the screen's write without any touch, so level 0 is stored and maps
        // to 0.
        seekBar.setProgress(0);
        assertEquals(0, Prefs.getInt("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL", -1));
        assertEquals(0, ConfigManager.getInstance().getHandTransparencyLevel());

        seekBar.setProgress(seekBar.getMax());
        // The maximum is stored as level 10 and maps to 255 in ConfigManager.
        assertEquals(10, Prefs.getInt("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL", -1));
        assertEquals(255, ConfigManager.getInstance().getHandTransparencyLevel());
        // For level 9, 9 × 255 / 10 is 229.5, and the expected 230 shows the mapping rounds rather
        // than truncating to 229.
        touchSlider(level, seekBar, 9);
        assertEquals(230, ConfigManager.getInstance().getHandTransparencyLevel());

        // the hand screen shows the stored level when it comes back
        HandConfigActivity again = open(HandConfigActivity.class, 0);
        // The label formats the stored 0 to 10 level as text ("9"), not the 230 that ConfigManager
        // reports.
        assertEquals(again.getString(R.string.config_night_mode_level, "9"), desc(again, R.id.transparencyLevelConfig));
    }
}
