/*
 * Saves a preset from the current preferences and reads its rows back. A setting written to the
 * preferences keeps its value, and one never written is saved with its default. The premium unlock
 * is left out of the preset, yet stays set in the preferences.
 */
package bribevan.android.watchface.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bribevan.android.watchface.base.model.db.Preset;
import bribevan.android.watchface.base.model.db.PresetConfigItem;
import bribevan.android.watchface.base.utils.PresetManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class ConstDefaultsTest {

    @Test
    public void aPresetNeverHoldsTheUnlock() {
        Prefs.putBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", true);
        Prefs.putInt("KEY_CONFIG_DIAL_TYPE", 2);

        PresetManager presets = PresetManager.getInstance();
        presets.savePreset("Mine", "", null);

        // getAll().get(0) takes the first preset, which is the one just saved in this test's fresh
        // database.
        Preset saved = presets.getAll().get(0);
        // Rows belong to a preset through PARENT_ID, which holds the saved preset's id as a
        // string.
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
