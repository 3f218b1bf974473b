package bribevan.android.watchface.base;

import android.content.ComponentName;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.shared.Const;

/**
 * The settings store of this watch face: BaseConfigManager with the members that depend on the
 * face (its context id) and the weather settings, which the settings screens keep under
 * CONFIG_WEATHER_UPDATE_INTERVAL and CONFIG_TEMPERATURE_UNIT_IN_CELSIUS.
 */
public class ConfigManager extends BaseConfigManager {

    /**
     * The context id of this face; the phone companion uses the same (it passes 2 to Const).
     */
    public static final int APPLICATION_ID = 2;

    /**
     * Created on the first call and then kept for the life of the process.
     */
    private static ConfigManager instance;

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * The context id the screens' feature visibility and the Const defaults switch on.
     */
    public int getApplicationId() {
        // Const.getConfigKeyList is called with this same value to get this face's keys.
        return APPLICATION_ID;
    }

    public long getWeatherUpdateIntervalInMillis() {
        return Prefs.getLong("CONFIG_WEATHER_UPDATE_INTERVAL", Const.DEFAULT_WEATHER_UPDATE_INTERVAL);
    }

    public boolean isTempUnitInCelsius() {
        return Prefs.getBoolean("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", Const.DEFAULT_UNIT_IN_CELSIUS);
    }

    /**
     * The watch face the manifest declares, for the complication chooser and ProviderInfoRetriever;
     * null until a context is set.
     */
    @Override
    public ComponentName getWatchFaceComponent() {
        // A new ComponentName on each call. It always names SimpleWatchFace, whichever context was
        // set.
        return mContext == null ? null : new ComponentName(mContext, SimpleWatchFace.class);
    }
}
