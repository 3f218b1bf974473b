package bribevan.android.watchface.base.activity.config.colorwf;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class ColorWfScreenTest extends LookAndFacesTestBase {

    @Test
    public void accentPickIsStoredAndSwitchesStayLockedWhileUnpaid() throws Exception {
        ColorWfConfigActivity screen = open(ColorWfConfigActivity.class, 0);
        assertFalse(screen.findViewById(R.id.showOuterRingSwitch).isEnabled());
        assertTrue(((BaseConfigItemLayout) screen.findViewById(R.id.indicatorConfig)).isDisabled());

        ShadowActivity.IntentForResult started = tap(screen, R.id.colorConfig);
        assertEquals(883, started.requestCode);
        Intent result = pickRow(open(started), 1);
        deliver(screen, started, result);
        assertEquals(resultId(result), Prefs.getInt("CONFIG_ACCENT_COLOR", 0));
    }
}
