/*
 * Robolectric checks of the chrono face screen. Each test goes through the tap, open, pick and
 * deliver round trip and then checks both the stored Prefs value and the row's desc label. The
 * request codes 906 and 909 are asserted, so a changed code fails here.
 */
package bribevan.android.watchface.base.activity.config.chrono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.LookAndFacesTestBase;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class ChronoWfScreenTest extends LookAndFacesTestBase {

    @Test
    public void hiddenStripesPickedFromTheStyleList() throws Exception {
        ChronoWfConfigActivity screen = open(ChronoWfConfigActivity.class, 0);
        ShadowActivity.IntentForResult started = tap(screen, R.id.stripeStyleConfig);
        assertEquals(906, started.requestCode);
        Activity list = open(started);
        // header and four stripe styles, the last one "no stripes"
        assertEquals(5, listSize(list));
        // Row 4, the last style, is stored as 4, and the row's label switches to the
        // hidden-stripes text.
        deliver(screen, started, pickRow(list, 4));
        assertEquals(4, Prefs.getInt("KEY_CONFIG_STRIPE_STYLE", 0));
        TextView desc = screen.findViewById(R.id.stripeStyleConfig).findViewById(R.id.desc);
        assertEquals(screen.getString(R.string.style_stripes_hidden), desc.getText().toString());
    }

    @Test
    public void datePickLabelsItsRow() throws Exception {
        // the phone has sent the unlocked premium state
        Prefs.putBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", true);
        // The date rows need the premium flag, so it is written before the screen opens.
        ChronoWfConfigActivity screen = open(ChronoWfConfigActivity.class, 0);
        ShadowActivity.IntentForResult started = tap(screen, R.id.dateLeftConfig);
        assertEquals(909, started.requestCode);
        deliver(screen, started, pickRow(open(started), 2));

        // Row 2 of the date format list is stored as format 2.
        assertEquals(2, Prefs.getInt("KEY_CONFIG_DATE_FORMAT_LEFT", 0));
        TextView desc = screen.findViewById(R.id.dateLeftConfig).findViewById(R.id.desc);
        // The label is the current date in the "EEE, MMM d" pattern for the default locale, so the
        // expected text is computed the same way at run time rather than fixed.
        assertEquals(new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(new Date()), desc.getText().toString());
    }
}
