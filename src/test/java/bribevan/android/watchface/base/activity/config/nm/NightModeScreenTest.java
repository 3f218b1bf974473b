/*
 * Checks the night-mode start time row. Tapping the row opens a TimePickerDialog, the test sets
 * 21:30 and confirms, and the picked time must be stored as a long and shown again in the row's
 * description.
 */
package bribevan.android.watchface.base.activity.config.nm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bribevan.android.watchface.base.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class NightModeScreenTest {

    @Test
    public void pickedStartTimeIsStoredAndShown() {
        NmConfigActivity activity = Robolectric.setupActivity(NmConfigActivity.class);

        activity.findViewById(R.id.startNmConfig).performClick();
        // Lets the click's posted work run so that the dialog exists before getLatestDialog reads
        // it.
        ShadowLooper.idleMainLooper();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 21:30 becomes 21 × 3,600,000 + 30 × 60,000 = 77,400,000 ms, the value the next
        // preference check expects.
        picker.updateTime(21, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // millis since midnight, the form the face reads
        assertEquals(77400000L, Prefs.getLong("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_FROM", 0));
        TextView desc = activity.findViewById(R.id.startNmConfig).findViewById(R.id.desc);
        // The pattern accepts both "21:30" and "9:30 PM" because the shown format follows the
        // 24-hour or 12-hour setting the run uses.
        assertTrue(desc.getText().toString(), desc.getText().toString().matches("(21|9):30( PM)?"));
    }
}
