/*
 * Checks that the watch's testing options screen shows the stored premium state on a disabled
 * switch: unchecked with nothing stored, and checked on a new screen once true is stored under the
 * premium key.
 */
package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class TestingOptionsScreenTest {

    @Test
    public void unlockSwitchShowsThePremiumStateAndCannotSetIt() {
        TestingOptionsActivity activity = Robolectric.setupActivity(TestingOptionsActivity.class);
        Switch unlock = activity.findViewById(R.id.unlockPremiumSwitch);
        assertFalse(unlock.isChecked());

        // Disabled, so the switch only shows the state and cannot change it.
        assertFalse(unlock.isEnabled());

        // a premium state the phone synced is shown
        Prefs.putBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", true);
        // A second activity is started because the value is stored only after the first one was
        // set up.
        Switch shown = Robolectric.setupActivity(TestingOptionsActivity.class).findViewById(R.id.unlockPremiumSwitch);
        assertTrue(shown.isChecked());
    }
}
