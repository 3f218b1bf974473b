/*
 * Robolectric checks of the colour screen and its colour list. The accent pick returns a colour
 * int rather than a row index. The outline pick returns an index that also reaches ConfigManager.
 * Opened directly with 3, the list has a transparent entry ahead of its colours.
 */
package bribevan.android.watchface.base.activity.config.color;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.ColorConfigListActivity;
import bribevan.android.watchface.base.activity.config.LookAndFacesTestBase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class ColorScreensTest extends LookAndFacesTestBase {

    @Test
    public void accentPickedFromTheColourListIsStored() throws Exception {
        ColorConfigActivity screen = open(ColorConfigActivity.class, 0);
        ShadowActivity.IntentForResult started = tap(screen, R.id.predefinedColor1Config);
        // The accent row must start ColorConfigListActivity with request code 836.
        assertEquals(ColorConfigListActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(836, started.requestCode);

        Activity list = open(started);
        Intent result = pickRow(list, 1);
        // For row 1 the result id is the resolved colour of atlas_bg_1, so this list returns
        // colour ints; resolving it through ContextCompat ties the test to the resource rather
        // than to a literal.
        int blue = ContextCompat.getColor(list, R.color.atlas_bg_1);
        assertEquals(blue, resultId(result));

        deliver(screen, started, result);
        // After delivery, the same int is stored under CONFIG_ACCENT_COLOR unchanged.
        assertEquals(blue, Prefs.getInt("CONFIG_ACCENT_COLOR", 0));
    }

    @Test
    public void bottomBarListOffersTransparent() {
        ColorConfigListActivity list = open(ColorConfigListActivity.class, 3);
        // header, transparent, then the eight bottom bar colours
        assertEquals(10, listSize(list));
        // Row 1, the transparent entry, returns the fixed value 3471289 rather than a resolved
        // colour resource.
        assertEquals(3471289, resultId(pickRow(list, 1)));
    }

    @Test
    public void textOutlinePickReachesTheWatch() throws Exception {
        ColorConfigActivity screen = open(ColorConfigActivity.class, 0);
        ShadowActivity.IntentForResult started = tap(screen, R.id.textOutlineConfig);
        assertEquals(842, started.requestCode);
        deliver(screen, started, pickRow(open(started), 2));
        // The outline list returns index 2, which is stored in Prefs and read back by
        // ConfigManager.getOutlineSelected, so the two must agree.
        assertEquals(2, Prefs.getInt("KEY_CONFIG_SELECTED_OUTLINE", 0));
        assertEquals(2, ConfigManager.getInstance().getOutlineSelected());
    }
}
