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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import bribevan.android.watchface.base.activity.InstallPackageActivity;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.ArrayList;
import java.util.List;

/**
 * What a tap on an indicator or launch bar slot does: a phone command goes to the listener, a
 * watch app opens, a missing app opens the install prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class TapActionLibraryTest {

    @Test
    public void tapActionGoesToItsPhoneCommandOrItsActivity() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherManager manager = LauncherManager.getInstance();
        manager.setContext(app);
        List<LauncherItem> actions = Const.getDefaultActionList("ic_w_", app);
        manager.setIndicatorData(actions);
        manager.setLauncherBarData(actions);
        final List<String> commands = new ArrayList<>();
        manager.setOnLauncherDataChangedListener(new LauncherManager.OnLauncherDataChangedListener() {
            @Override
            public void onToggleClicked(String toggleGroup, boolean on, boolean reverse) {
            }

            @Override
            public void onLauncherCommand(String path, String command) {
                commands.add(path + " " + command);
            }

            @Override
            public void onDataChanged(List<LauncherItem> data) {
            }

            @Override
            public void onWatchPackagesChanged() {
            }
        });

        manager.setIndicatorLeft("PHONE_ACTION_MUSIC_NEXT");
        manager.handleIndicatorTap("PHONE_ACTION_MUSIC_NEXT");
        // the phone's wifi is off: the wifi toggle switches it on, then off
        manager.setToggleLastStateWifi(false);
        manager.handleLBTap("TOGGLE_ACTION_PHONE_WIFI_ON");
        manager.handleLBTap("TOGGLE_ACTION_PHONE_WIFI_ON");
        assertEquals("/WatchFace/MusicConfig MUSIC_CONFIG_NEXT", commands.get(0));
        assertEquals("/WatchFace/PhoneActionConfig PHONE_COMMAND_WIFI_ON", commands.get(1));
        assertEquals("/WatchFace/PhoneActionConfig PHONE_COMMAND_WIFI_OFF", commands.get(2));

        manager.handleLBTap("WATCH_APP_ALARM");
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).getNextStartedActivity().getAction());

        // no maps app on this watch: the install prompt opens for it
        shadowOf(app).checkActivities(true);
        manager.handleLBTap("WATCH_APP_MAPS");
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(InstallPackageActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals("WATCH_APP_MAPS", prompt.getStringExtra("INTENT_EXTRA_STRING"));
    }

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
        manager.handleTap(1, false, false);
        manager.handleTap(0, false, false);

        List<LauncherItem> mostUsed = manager.getTopMostData();
        assertEquals(2, mostUsed.size());
        assertEquals("Notes", mostUsed.get(0).getAppName());
        assertEquals("Clock", mostUsed.get(1).getAppName());
    }
}
