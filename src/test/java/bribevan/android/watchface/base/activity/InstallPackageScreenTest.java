/*
 * Drives the prompt the watch shows when a tapped app is not installed. The activity is started
 * with the maps app's tap action key as its string extra. Its title must begin with that action's
 * app name followed by " is not installed". Tapping install must then start an activity whose data
 * is the store URI for the maps package, and the prompt must finish.
 */
package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.shared.TapAction;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class InstallPackageScreenTest {

    @Test
    public void promptForAMissingAppOpensTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores a value under the what's-new version key before the prompt starts, the same value
        // the action screens' test base sets so the change log does not open on the first start.
        Prefs.putInt("KEY_WHATS_NEW_LSAT_VERSION_PREF_KEY", 24078);
        // what LauncherManager starts for a tap on the maps app the watch does not have
        Intent tap = new Intent(app, InstallPackageActivity.class).putExtra("INTENT_EXTRA_STRING", "WATCH_APP_MAPS");
        InstallPackageActivity prompt = Robolectric.buildActivity(InstallPackageActivity.class, tap).setup().get();
        String text = ((TextView) prompt.findViewById(R.id.appTitleTv)).getText().toString();
        // Passing the title as the assertion message shows the actual text whenever the prefix
        // check fails.
        assertTrue(text, text.startsWith(TapAction.getItem(app, "WATCH_APP_MAPS").getAppName() + " is not installed"));

        prompt.findViewById(R.id.installBtn).performClick();
        // Advances the main looper's clock by 300 ms, so work the click posted with a delay runs
        // before the started activity is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // getNextStartedActivity takes the oldest started intent not yet read; its data string
        // must be the market URI for the maps package.
        assertEquals("market://details?id=com.google.android.apps.maps", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(prompt.isFinishing());
    }
}
