/*
 * Tests the three buttons of the watch's weather wizard. tap() builds a fresh wizard, clicks a
 * button and advances the main looper by a second, so delayed click handling runs. Not now
 * finishes the wizard. The manual choice starts LocationConfigActivity for a result and finishes
 * on RESULT_OK. Grant asks for coarse location; after a granted result it starts
 * LocationWeatherDataAutomaticActivity for a result and finishes once that returns OK.
 */
package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.weather.LocationConfigActivity;
import bribevan.android.watchface.base.activity.config.weather.LocationWeatherDataAutomaticActivity;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class WeatherWizardScreenTest {

    /**
     * Each call sets up a new wizard, so no test sees another test's started activities.
     */
    private static WearWizardActivity tap(int buttonId) {
        WearWizardActivity wizard = Robolectric.setupActivity(WearWizardActivity.class);
        wizard.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return wizard;
    }

    @Test
    public void notNowCloses() {
        assertTrue(tap(R.id.notNowBtn).isFinishing());
    }

    @Test
    public void settingThePlaceByHandOpensTheSearchAndClosesOnceSet() {
        WearWizardActivity wizard = tap(R.id.setLocationManuallyBtn);
        ShadowActivity.IntentForResult search = shadowOf(wizard).getNextStartedActivityForResult();
        assertEquals(LocationConfigActivity.class.getName(), search.intent.getComponent().getClassName());
        // The search screen must get 2 as its int extra; with the default 0, a missing extra fails
        // the check.
        assertEquals(2, search.intent.getIntExtra("INTENT_EXTRA_INT", 0));
        // The wizard must stay open until the search returns.
        assertFalse(wizard.isFinishing());

        // receiveResult matches the intent against the recorded request to find its request code.
        shadowOf(wizard).receiveResult(search.intent, Activity.RESULT_OK, null);
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void grantingLocationFindsItAutomaticallyAndClosesOnceFound() {
        WearWizardActivity wizard = tap(R.id.grantBtn);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(wizard).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(wizard).getNextStartedActivity(); // the permission prompt

        // Passes the permission result straight in, with request code 125 and a grant.
        wizard.onRequestPermissionsResult(125, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowActivity.IntentForResult automatic = shadowOf(wizard).getNextStartedActivityForResult();
        assertEquals(LocationWeatherDataAutomaticActivity.class.getName(), automatic.intent.getComponent().getClassName());

        shadowOf(wizard).receiveResult(automatic.intent, Activity.RESULT_OK, null);
        assertTrue(wizard.isFinishing());
    }
}
