/*
 * Robolectric checks of the Christmas config screen. The animation switches write Prefs on click
 * and hide the animation panel. The New Year date round-trips through a DatePickerDialog as a
 * "year/month/day" string. Rows stay locked without the premium flag, and the speed list returns
 * through the tap, open, pick and deliver path. Dialogs are read with ShadowDialog.getLatestDialog
 * only after idle() has run following the click.
 */
package bribevan.android.watchface.base.activity.config.christmas;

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
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import org.robolectric.shadows.ShadowDialog;
import java.util.Calendar;
import android.view.View;
import android.widget.DatePicker;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class ChristmasScreenTest extends LookAndFacesTestBase {

    @Test
    public void animationsSwitchHidesItsPanelAndIsStored() {
        ChristmasConfigActivity screen = open(ChristmasConfigActivity.class, 0);
        View panel = screen.findViewById(R.id.panelLayout);
        // The panel starts visible, and turning animations off must set it GONE, not merely
        // invisible.
        assertEquals(View.VISIBLE, panel.getVisibility());
        screen.findViewById(R.id.enableAnimationSwitch).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // The read default is true, so false here can only come from the click writing the key.
        assertFalse(Prefs.getBoolean("KEY_CONFIG_ANIMATION_ENABLED", true));

        // Each animation switch has its own key; the reindeer key is written separately from the
        // main animation switch.
        screen.findViewById(R.id.reindeerSwitch).performClick();
        assertFalse(Prefs.getBoolean("KEY_CONFIG_ANIMATION_REINDEER", true));
    }

    @Test
    public void newYearDateIsStoredAndShownAgain() {
        // the phone has sent the unlocked premium state
        Prefs.putBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", true);
        ChristmasConfigActivity screen = open(ChristmasConfigActivity.class, 0);
        screen.findViewById(R.id.newYearDayConfig).performClick();
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // With no date stored, the picker opens in January, so the default New Year date falls in
        // that month.
        assertEquals(Calendar.JANUARY, dialog.getDatePicker().getMonth());
        // Calendar months are zero-based but the stored string uses 1-based months: year 2031,
        // JANUARY (0) and day 2 are saved as "2031/1/2".
        dialog.updateDate(2031, Calendar.JANUARY, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2031/1/2", Prefs.getString("KEY_CONFIG_NEW_YEARS_DAY", ""));

        // A fresh screen must parse "2031/1/2" back into year 2031, month index 0 and day 2 when
        // it fills the dialog.
        ChristmasConfigActivity reopened = open(ChristmasConfigActivity.class, 0);
        reopened.findViewById(R.id.newYearDayConfig).performClick();
        idle();
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        assertEquals(2031, picker.getYear());
        assertEquals(Calendar.JANUARY, picker.getMonth());
        assertEquals(2, picker.getDayOfMonth());
    }

    @Test
    public void transparencyAndDateRowsStayLockedWhileUnpaid() {
        ChristmasConfigActivity screen = open(ChristmasConfigActivity.class, 0);
        // Without the premium flag, tapping the level row starts nothing, so tap returns null; the
        // date row also opens no dialog.
        assertNull(tap(screen, R.id.indicatorLevelConfig));
        screen.findViewById(R.id.christmasDayConfig).performClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void animationSpeedPickedFromTheSpeedList() throws Exception {
        ChristmasConfigActivity screen = open(ChristmasConfigActivity.class, 0);
        ShadowActivity.IntentForResult started = tap(screen, R.id.animationSpeedConfig);
        // Row 3 of the speed list is stored as speed 2, so this list's rows and stored values
        // differ by one.
        deliver(screen, started, pickRow(open(started), 3));
        assertEquals(2, Prefs.getInt("KEY_CONFIG_ANIMATION_SPEED", 0));
        TextView desc = screen.findViewById(R.id.animationSpeedConfig).findViewById(R.id.desc);
        // The row's desc switches to the label for speed 2, rate_slow, which is read from
        // resources so the check does not depend on fixed text.
        assertEquals(screen.getString(R.string.rate_slow), desc.getText().toString());
    }
}
