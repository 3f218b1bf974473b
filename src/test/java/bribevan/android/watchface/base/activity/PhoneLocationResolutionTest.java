/*
 * Tests the phone screen that runs a location settings resolution handed to it as a PendingIntent
 * extra. Each test starts the activity with a fresh PendingIntent that opens the location source
 * settings. A cancelled result must show a snackbar whose retry action starts the same intent
 * sender again. An accepted result must start ConfigActivity with the weather refresh flag and
 * finish the screen.
 */
package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.App;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PhoneLocationResolutionTest {

    private LocationResolutionActivity activity;
    private PendingIntent resolution;

    @Before
    public void open() {
        // Kept in a field so the retry test can compare the intent sender the screen starts again
        // with this one.
        resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), PendingIntent.FLAG_IMMUTABLE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationResolutionActivity.class)
                .putExtra("RESOLUTION_KEY", resolution);
        activity = Robolectric.buildActivity(LocationResolutionActivity.class, intent).setup().get();
    }

    @Test
    public void aCancelledResolutionOffersARetry() {
        // The connect button starts the resolution as an intent sender request, which the shadow
        // records; it must exist before the cancel is fed in.
        activity.findViewById(bribevan.android.watchface.base.R.id.connectFitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity).getLastIntentSenderRequest());

        // Feeds the result straight into onActivityResult with request code 222 instead of going
        // through the recorded request.
        activity.onActivityResult(222, Activity.RESULT_CANCELED, null);
        // a snackbar still shown from an earlier screen is dismissed first (animated)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("The location settings were not changed", text.getText().toString());
        // The snackbar's text view must allow five lines.
        assertEquals(5, text.getMaxLines());

        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Equality with the original sender shows the retry reuses the PendingIntent from the
        // extra.
        assertEquals(resolution.getIntentSender(), shadowOf(activity).getLastIntentSenderRequest().intentSender);
    }

    @Test
    public void anAgreedResolutionReturnsToTheSettingsScreenToRefreshTheWeather() {
        // No button is clicked first: the OK result alone must start the hand-off back to the
        // settings screen.
        activity.onActivityResult(222, Activity.RESULT_OK, null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfigActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXTRA_REFRESH_WEATHER", false));
        assertTrue(activity.isFinishing());
    }
}
