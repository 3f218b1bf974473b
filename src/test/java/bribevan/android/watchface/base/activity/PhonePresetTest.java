/*
 * Tests presets on the phone settings screen with premium already on. Setup swaps the activity's
 * wearable helper for the recorder from PhoneScreenTest, so what would go to the watch can be read
 * back. One test saves a named preset, changes the same controls, applies the preset's row, and
 * checks the stored prefs, the controls and the map sent. The other resets to defaults and checks
 * values as well, including keys written straight into Prefs.
 */
package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.wearable.DataMap;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PhonePresetTest {

    private ConfigActivity activity;
    private PhoneScreenTest.RecordingWearableHelper watch;

    @Before
    public void openScreenWithPremium() {
        activity = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        // Drains the start-up work before the helper swap, so only what follows is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        watch = new PhoneScreenTest.RecordingWearableHelper(activity);
        activity.mWearableAPIHelper = watch;
        // presets are a premium feature; the purchase itself cannot pass here
        activity.onPremiumFeaturesStateChange(true);
    }

    private AlertDialog clickForDialog(int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the dialog shown most recently, which here is the one the
        // clicked button opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSavedPresetBringsItsValuesBack() {
        // Marker style 3 is stored as 3; style 5, clicked after the save, overwrites it, so the
        // apply step has a value to restore.
        activity.mMarkerStyle3Rb.performClick();
        activity.mShowDigitalDateSwitch.setChecked(false);
        AlertDialog save = clickForDialog(R.id.savePresetButton);
        ((EditText) save.findViewById(R.id.dialogNameEdt)).setText("Evening");
        confirm(save);

        activity.mMarkerStyle5Rb.performClick();
        activity.mShowDigitalDateSwitch.setChecked(true);
        assertEquals(5, Prefs.getInt("KEY_CONFIG_MARKER_STYLE", 0));

        // Clearing the recorded maps makes index 0 the first send of the apply step.
        watch.maps.clear();
        // The saved preset is the first child row of the preset container.
        activity.mMorePresetDetailContainer.getChildAt(0).findViewById(R.id.applyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, Prefs.getInt("KEY_CONFIG_MARKER_STYLE", 0));
        assertFalse(Prefs.getBoolean("KEY_CONFIG_SHOW_DATE", true));
        assertTrue(activity.mMarkerStyle3Rb.isChecked());
        assertFalse(activity.mShowDigitalDateSwitch.isChecked());
        DataMap applied = watch.maps.get(0).getDataMap("prefs");
        assertEquals(3, applied.getInt("KEY_CONFIG_MARKER_STYLE"));
        assertFalse(applied.getBoolean("KEY_CONFIG_SHOW_DATE"));
    }

    @Test
    public void resetToDefaultRestoresTheDefaults() {
        activity.mMarkerStyle4Rb.performClick();
        activity.mShowDigitalDateSwitch.setChecked(false);
        // Written straight into Prefs, not through a control, so the reset is checked on keys the
        // test never touched through the screen.
        Prefs.putLong("CONFIG_WEATHER_UPDATE_INTERVAL", 3600000L);
        Prefs.putInt("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL", 3);
        Prefs.putBoolean("PREF_GENERATE_COLOR_TO_DEFAULT_EVENT_COLOR", false);

        confirm(clickForDialog(R.id.resetPresetButton));

        assertEquals(1, Prefs.getInt("KEY_CONFIG_MARKER_STYLE", 0));
        assertTrue(Prefs.getBoolean("KEY_CONFIG_SHOW_DATE", false));
        assertTrue(activity.mMarkerStyle1Rb.isChecked());
        assertTrue(activity.mShowDigitalDateSwitch.isChecked());
        // the long the face reads, the hand screens' top level, the calendar's random colours on
        assertEquals(14400000L, ConfigManager.getInstance().getWeatherUpdateIntervalInMillis());
        assertEquals(10, Prefs.getInt("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL", -1));
        assertTrue(ConfigManager.getInstance().generateDefaultEventColor());
    }
}
