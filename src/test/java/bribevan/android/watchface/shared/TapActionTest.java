/*
 * Drives LauncherManager's toggle screen with five taps and records, through its listener, the
 * phone commands and watch toggles each tap produces. The last states of wifi, tethering and
 * toggle 5 are first set to off, because the command a tap sends depends on the state believed
 * before it.
 */
package bribevan.android.watchface.shared;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bribevan.android.watchface.base.util.LauncherManager;
import bribevan.android.watchface.shared.model.LauncherItem;

@RunWith(RobolectricTestRunner.class)
public class TapActionTest {

    @Test
    public void theToggleScreenSendsTheCommandOfEachToggleGroup() {
        LauncherManager launcher = LauncherManager.getInstance();
        launcher.setContext(RuntimeEnvironment.getApplication());
        // Loads the toggle catalogue with the icon prefix "ic_w_"; the indices tapped below follow
        // the catalogue's order.
        launcher.setTogglesData("ic_w_", null);
        launcher.setToggleLastStateWifi(false);
        launcher.setToggleLastStateTethering(false);
        launcher.setToggleLastState5(false);
        final List<String> sent = new ArrayList<>();
        launcher.setOnLauncherDataChangedListener(new LauncherManager.OnLauncherDataChangedListener() {
            // Toggles handled on the watch arrive here with their new state, while phone commands
            // arrive in onLauncherCommand, so one list records both kinds in the order they
            // happen.
            @Override
            public void onToggleClicked(String toggle, boolean on, boolean reverse) {
                sent.add(toggle + " " + on);
            }

            @Override
            public void onLauncherCommand(String path, String command) {
                sent.add(command);
            }

            @Override
            public void onDataChanged(List<LauncherItem> data) {
            }

            @Override
            public void onWatchPackagesChanged() {
            }
        });

        launcher.handleToggleTap(0);  // wifi, believed off
        launcher.handleToggleTap(1);  // tethering on, which turns wifi off
        launcher.handleToggleTap(0);  // so wifi goes on again
        launcher.handleToggleTap(3);  // ring the phone
        launcher.handleToggleTap(4);  // night mode, handled on the watch

        // Only the night mode entry carries an on flag, because it comes through onToggleClicked
        // rather than as a command string.
        assertEquals(Arrays.asList("PHONE_COMMAND_WIFI_ON", "PHONE_COMMAND_TETHERING_ON",
                "PHONE_COMMAND_WIFI_ON", "PHONE_COMMAND_RING_THE_PHONE",
                "TOGGLE_ACTION_WEAR_NIGHT_MODE true"), sent);
        // both states of a toggle show the titles of the catalogue
        assertEquals("Phone Wi-Fi on", launcher.getToggleItem(0, true).getAppName());
        assertEquals("Phone Wi-Fi off", launcher.getToggleItem(0, false).getAppName());
    }
}
