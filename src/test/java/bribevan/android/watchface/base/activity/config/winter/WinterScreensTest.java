/*
 * Tests the winter face's settings screen through the shared base-class helpers. The Christmas day
 * row opens a DatePickerDialog whose pick is stored as a "year/12/day" string and offered again
 * the next time the row is tapped. The indicator ring row picks a style from its list, and the
 * camera speed list returns the id of the picked row.
 */
package bribevan.android.watchface.base.activity.config.winter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.DatePicker;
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
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import org.robolectric.shadows.ShadowDialog;
import java.util.Calendar;
import bribevan.android.watchface.base.activity.config.rw.IndicatorRingStyleConfigListActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class WinterScreensTest extends LookAndFacesTestBase {

    /**
     * Taps the row, lets the looper run, and returns the newest dialog. It casts without checking,
     * so a row that opens no date picker fails here.
     */
    private static DatePickerDialog pickDate(Activity screen, int rowId) {
        screen.findViewById(rowId).performClick();
        idle();
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void christmasDateIsStoredAndShownAgain() {
        WinterWfConfigActivity screen = open(WinterWfConfigActivity.class, 0);
        // The current year is used so the stored string can be predicted.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        DatePickerDialog dialog = pickDate(screen, R.id.christmasDayConfig);
        // Before anything is picked, the dialog already opens on December.
        assertEquals(Calendar.DECEMBER, dialog.getDatePicker().getMonth());

        dialog.updateDate(year, Calendar.DECEMBER, 24);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The stored form is year, month and day joined by slashes; December 24 is written as
        // 12/24.
        assertEquals(year + "/12/24", Prefs.getString("KEY_CONFIG_CHRISTMAS_DAY", ""));

        // opened again, the picker shows the picked date
        DatePickerDialog second = pickDate(screen, R.id.christmasDayConfig);
        // Each tap builds a new dialog, so the second dialog's date comes from the stored value.
        assertNotSame(dialog, second);
        DatePicker again = second.getDatePicker();
        assertEquals(Calendar.DECEMBER, again.getMonth());
        assertEquals(24, again.getDayOfMonth());
    }

    @Test
    public void indicatorRingPickedFromItsList() throws Exception {
        WinterWfConfigActivity screen = open(WinterWfConfigActivity.class, 0);
        ShadowActivity.IntentForResult started = tap(screen, R.id.indicatorOuterRingConfig);
        assertEquals(IndicatorRingStyleConfigListActivity.class.getName(), started.intent.getComponent().getClassName());
        // Picks row 4 in the opened list screen and delivers its result back to the settings
        // screen.
        deliver(screen, started, pickRow(open(started), 4));
        assertEquals(4, Prefs.getInt("KEY_CONFIG_INDICATOR_RING_STYLE", 0));
        TextView desc = screen.findViewById(R.id.indicatorOuterRingConfig).findViewById(R.id.desc);
        // Style 4 must be shown with the "hidden" option label.
        assertEquals(screen.getString(R.string.config_indicator_ring_options_hidden), desc.getText().toString());
    }

    /**
     * The list order differs from the ids, as the existing comment says, so row 2 returns 3.
     */
    @Test
    public void cameraSpeedListReturnsTheSpeed() {
        // rows: normal 1, fast 3, slow 2
        assertEquals(3, resultId(pickRow(open(CamSpeedConfigListActivity.class, 0), 2)));
    }
}
