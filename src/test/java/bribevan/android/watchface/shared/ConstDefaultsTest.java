package bribevan.android.watchface.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.weather.WeatherConfigActivity;
import bribevan.android.watchface.base.model.db.Preset;
import bribevan.android.watchface.base.model.db.PresetConfigItem;
import bribevan.android.watchface.base.utils.PresetManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class ConstDefaultsTest {

    @Test
    public void resetBringsBackTheDefaultsTheScreensShow() {
        Prefs.putInt("KEY_WHATS_NEW_LSAT_VERSION_PREF_KEY", 24078);
        Prefs.putBoolean("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", false);
        Prefs.putLong("CONFIG_WEATHER_UPDATE_INTERVAL", 3600000L);
        Prefs.putInt("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL", 3);
        Prefs.putBoolean("PREF_GENERATE_COLOR_TO_DEFAULT_EVENT_COLOR", false);

        PresetManager.getInstance().resetToDefault();

        // the weather screen shows Celsius again, as for a face never set
        WeatherConfigActivity screen = Robolectric.buildActivity(WeatherConfigActivity.class).setup().get();
        TextView temp = screen.findViewById(R.id.tempConfig).findViewById(R.id.desc);
        assertEquals("Celsius", temp.getText().toString());
        // stored as the long the weather screens and the face read
        assertEquals(14400000L, ConfigManager.getInstance().getWeatherUpdateIntervalInMillis());
        // the hand screens' top level, and the calendar's random colours back on for the agenda
        assertEquals(10, Prefs.getInt("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL", -1));
        assertTrue(ConfigManager.getInstance().generateDefaultEventColor());
    }

    @Test
    public void aPresetNeverHoldsTheUnlock() {
        Prefs.putBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", true);
        Prefs.putInt("KEY_CONFIG_DIAL_TYPE", 2);

        PresetManager presets = PresetManager.getInstance();
        presets.savePreset("Mine", "", null);

        Preset saved = presets.getAll().get(0);
        List<PresetConfigItem> items = PresetConfigItem.find(PresetConfigItem.class, "PARENT_ID = ?", String.valueOf(saved.getId()));
        Map<String, Object> values = new HashMap<>();
        for (PresetConfigItem item : items) {
            values.put(item.getKey(), item.getVal());
        }
        assertEquals(2, values.get("KEY_CONFIG_DIAL_TYPE"));
        // a setting never written is saved with its default
        assertEquals(true, values.get("KEY_CONFIG_SHOW_GRADIENT"));
        assertFalse(values.containsKey("KEY_CONFIG_PREMIUM_UNLOCKED"));
        assertTrue(Prefs.getBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", false));
    }
}
