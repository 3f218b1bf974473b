package bribevan.android.watchface.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.wearable.DataMap;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @Test
    public void listenersHearOfTheKeysOfAnUpdate() {
        final ConfigManager manager = new ConfigManager();
        final List<String> heard = new ArrayList<>();
        manager.addOnConfigChangedListener(new BaseConfigManager.OnConfigChangedListener() {
            @Override
            public void onConfigChanged(List<String> updatedKeys) {
                heard.addAll(updatedKeys);
                // the face's getter already gives the new value when the listener hears of it
                heard.add("chime " + manager.isFullHourNotificationEnabled());
            }
        });

        DataMap map = new DataMap();
        map.putBoolean("KEY_CONFIG_FULL_HOUR_ENABLED", true);
        manager.setConfigUpdate(map);

        assertTrue(heard.contains("KEY_CONFIG_FULL_HOUR_ENABLED"));
        assertTrue(heard.contains("chime true"));
        assertTrue(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_ENABLED", false));

        // no map, nothing to tell
        heard.clear();
        manager.setConfigUpdate(null);
        assertEquals(0, heard.size());
    }

    @Test
    public void weatherSettingsFallBackToTheScreensDefaults() {
        ConfigManager manager = ConfigManager.getInstance();
        assertEquals(14400000L, manager.getWeatherUpdateIntervalInMillis());
        assertTrue(manager.isTempUnitInCelsius());

        DataMap map = new DataMap();
        map.putBoolean("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", false);
        manager.setConfigUpdate(map);
        assertFalse(manager.isTempUnitInCelsius());
    }
}
