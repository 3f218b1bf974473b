package bribevan.android.watchface.base.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.provider.AlarmClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import bribevan.android.watchface.base.SimpleWatchFace;
import bribevan.android.watchface.base.activity.InstallPackageActivity;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.List;

/**
 * What a tap on a launch bar slot does: a watch app opens, a missing app opens the install prompt
 * (a phone command goes to the phone: SimpleWatchFaceTest).
 */
@RunWith(RobolectricTestRunner.class)
public class TapActionLibraryTest {

    @Test
    public void tapActionOpensItsActivityOrTheInstallPrompt() {
        Application app = RuntimeEnvironment.getApplication();
        // the face as the host runs it hands its tap actions to the launcher manager
        Robolectric.buildService(SimpleWatchFace.class).create();
        LauncherManager manager = LauncherManager.getInstance();

        manager.handleLBTap("WATCH_APP_ALARM");
        // The alarm slot resolves to the system's show-alarms action.
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).getNextStartedActivity().getAction());

        // no maps app on this watch: the install prompt opens for it
        shadowOf(app).checkActivities(true);
        manager.handleLBTap("WATCH_APP_MAPS");
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(InstallPackageActivity.class.getName(), prompt.getComponent().getClassName());
        // The prompt carries the tap action's key, so it knows which app to offer.
        assertEquals("WATCH_APP_MAPS", prompt.getStringExtra("INTENT_EXTRA_STRING"));
    }

    /**
     * Registers an activity with a MAIN and LAUNCHER filter, so it shows up in the launcher's app
     * list. nonLocalizedLabel is the name that list sorts and shows.
     */
    private static void install(ShadowPackageManager packages, String packageName, String className, String label) {
        ComponentName component = new ComponentName(packageName, className);
        ActivityInfo activity = packages.addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(component, launcher);
    }

    @Test
    public void appsLaunchedMostAreRankedFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        install(packages, "com.example.my_notes", "com.example.my_notes.NotesActivity", "Notes");
        install(packages, "com.example.clock", "com.example.clock.ClockActivity", "Clock");
        LauncherManager manager = LauncherManager.getInstance();
        manager.setContext(app);

        // the app list is sorted by label: Clock 0, Notes 1
        manager.handleTap(1, false, false);
        // Notes is tapped twice and Clock once, so Notes must rank first.
        manager.handleTap(1, false, false);
        manager.handleTap(0, false, false);

        List<LauncherItem> mostUsed = manager.getTopMostData();
        assertEquals(2, mostUsed.size());
        assertEquals("Notes", mostUsed.get(0).getAppName());
        assertEquals("Clock", mostUsed.get(1).getAppName());
    }
}
