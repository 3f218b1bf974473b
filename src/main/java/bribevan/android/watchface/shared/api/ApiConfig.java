package bribevan.android.watchface.shared.api;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.Random;

/**
 * Addresses and logins of the outside services. Each endpoint is a setting whose default is the
 * provider's public address; runs and tests point them at the stand-in server on this machine.
 */
public class ApiConfig {

    /**
     * Each key names a Prefs entry. The getters below read it on every call, so a changed setting
     * applies to the next request.
     */
    public static final String KEY_ENDPOINT_YR_NO = "KEY_ENDPOINT_YR_NO";
    public static final String KEY_ENDPOINT_OPEN_WEATHER = "KEY_ENDPOINT_OPEN_WEATHER";
    public static final String KEY_ENDPOINT_GEO_NAMES = "KEY_ENDPOINT_GEO_NAMES";
    /** The OpenWeather API key; none is shipped. */
    public static final String KEY_OPEN_WEATHER_APP_ID = "KEY_OPEN_WEATHER_APP_ID";

    /**
     * These are used while nothing is stored under the matching key.
     */
    public static final String DEFAULT_ENDPOINT_YR_NO = "https://www.yr.no";
    public static final String DEFAULT_ENDPOINT_OPEN_WEATHER = "https://api.openweathermap.org";
    public static final String DEFAULT_ENDPOINT_GEO_NAMES = "http://api.geonames.org";

    /** GeoNames accounts the searches are spread over. */
    private static final String[] GEO_NAME_LOGINS = {"demo"};

    private static final Random RANDOM = new Random();

    /**
     * nextInt(length) picks an index from 0 to length - 1, so an empty login list would throw
     * here.
     */
    public static String getRandomGeoNameLogin() {
        return GEO_NAME_LOGINS[RANDOM.nextInt(GEO_NAME_LOGINS.length)];
    }

    /**
     * Returns the stored base address if there is one, otherwise the default above.
     */
    public static String getYrNoEndpoint() {
        return Prefs.getString(KEY_ENDPOINT_YR_NO, DEFAULT_ENDPOINT_YR_NO);
    }

    public static String getOpenWeatherEndpoint() {
        return Prefs.getString(KEY_ENDPOINT_OPEN_WEATHER, DEFAULT_ENDPOINT_OPEN_WEATHER);
    }

    public static String getGeoNamesEndpoint() {
        return Prefs.getString(KEY_ENDPOINT_GEO_NAMES, DEFAULT_ENDPOINT_GEO_NAMES);
    }

    public static String getOpenWeatherAppId() {
        return Prefs.getString(KEY_OPEN_WEATHER_APP_ID, "");
    }
}
