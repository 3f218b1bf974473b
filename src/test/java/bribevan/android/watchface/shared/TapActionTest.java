package bribevan.android.watchface.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import bribevan.android.watchface.shared.model.LauncherItem;

@RunWith(RobolectricTestRunner.class)
public class TapActionTest {

    @Test
    public void bothStatesOfAToggleSwitchTheGroupTheLauncherKnows() {
        Context ctx = RuntimeEnvironment.getApplication();
        // the groups base.util.LauncherManager switches on
        for (String group : new String[]{"TOGGLE_ACTION_PHONE_WIFI", "TOGGLE_ACTION_PHONE_TETHERING",
                "TOGGLE_ACTION_WEAR_NIGHT_MODE"}) {
            LauncherItem on = TapAction.getItem(ctx, group + "_ON", "ic_g_");
            LauncherItem off = TapAction.getItem(ctx, group + "_OFF", "ic_g_");
            assertTrue(on.isToggle() && off.isToggle());
            assertEquals(group, on.getToggleGroup());
            assertEquals(group, off.getToggleGroup());
        }
        assertEquals("Phone Wi-Fi off", TapAction.getItem(ctx, "TOGGLE_ACTION_PHONE_WIFI_OFF").getAppName());
        LauncherItem ring = TapAction.getItem(ctx, "TOGGLE_ACTION_PHONE_RING_THE_PHONE");
        assertEquals("TOGGLE_ACTION_PHONE_RING_THE_PHONE", ring.getToggleGroup());
        assertTrue(ring.isOneStateToggle());

        // a shortcut picker lists a toggle once, by its _ON entry
        List<String> keys = TapAction.getDefaultActionKeys();
        assertTrue(keys.contains("TOGGLE_ACTION_PHONE_WIFI_ON"));
        assertFalse(keys.contains("TOGGLE_ACTION_PHONE_WIFI_OFF"));
    }
}
