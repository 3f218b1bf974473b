/*
 * Covers the weather settings screen. The pick helper taps a row, checks which list screen is
 * started and with which request code, taps a row in that list and passes the result back. Through
 * it the test checks the premium lock, the interval, temperature, speed and provider choices, and
 * that a location result asks for a weather refresh.
 */
package bribevan.android.watchface.base.activity.config.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.shared.util.WeatherHandler;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class WeatherScreenTest {

    /** Taps the row, picks the list screen's row at position (0 is its header) and hands the result back. */
    private static String pick(WeatherConfigActivity activity, int rowId, Class<? extends Activity> list, int requestCode, int position) {
        // Taps the settings row, moves the looper so the start is recorded, then checks the
        // started list class and its request code.
        activity.findViewById(rowId).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(list.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);

        // Builds the list screen from the started intent so it shows the rows the settings screen
        // asked for.
        Activity picker = Robolectric.buildActivity(list, started.intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.listRecyclerView);
        // The view holder exists only because setup laid out the RecyclerView; a position off
        // screen would give null here.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Delivers the list's own result intent, then returns the row description so the caller
        // can check the label.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return ((TextView) activity.findViewById(rowId).findViewById(R.id.desc)).getText().toString();
    }

    @Test
    public void eachUnitIntervalAndProviderIsStoredAndShown() {
        // unpaid, the interval and provider rows are locked
        WeatherConfigActivity locked = Robolectric.setupActivity(WeatherConfigActivity.class);
        // Without premium, tapping the interval row must start nothing, so no result is waiting.
        locked.findViewById(R.id.intervalConfig).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(locked).getNextStartedActivityForResult());

        // premium as the phone syncs it after a purchase
        Prefs.putBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", true);
        // A new activity is set up after the flag is written, so the screen reads the unlocked
        // state when it is created.
        WeatherConfigActivity activity = Robolectric.setupActivity(WeatherConfigActivity.class);

        // Position 2 is the second choice after the header; it must show hour_2 and store 2 ×
        // 3,600,000 = 7,200,000 ms.
        assertEquals(activity.getString(R.string.hour_2), pick(activity, R.id.intervalConfig, IntervalTimeConfigListActivity.class, 858, 2));
        assertEquals(7200000L, ConfigManager.getInstance().getWeatherUpdateIntervalInMillis());

        // The same position in the temperature list gives Fahrenheit, so the Celsius flag turns
        // false.
        assertEquals(activity.getString(R.string.unit_temp_fahrenheit), pick(activity, R.id.tempConfig, TempConfigListActivity.class, 860, 2));
        assertFalse(ConfigManager.getInstance().isTempUnitInCelsius());

        assertEquals(activity.getString(R.string.unit_speed_imperial), pick(activity, R.id.speedConfig, SpeedConfigListActivity.class, 861, 2));
        assertFalse(Prefs.getBoolean("CONFIG_SPEED_UNIT_IN_METRIC", true));

        // Choosing the provider must store the provider constant, not the row position.
        assertEquals(activity.getString(R.string.provider_open_weather), pick(activity, R.id.providerConfig, ProviderConfigListActivity.class, 859, 2));
        assertEquals(WeatherHandler.PROVIDER_OPEN_WEATHER, Prefs.getInt("KEY_SELECTED_WEATHER_PROVIDER", 0));
    }

    @Test
    public void locationResultAfterAUnitChangeAsksForNewWeather() {
        WeatherConfigActivity activity = Robolectric.setupActivity(WeatherConfigActivity.class);
        // Position 1 picks the first temperature row; the unit change comes before the location
        // result below.
        pick(activity, R.id.tempConfig, TempConfigListActivity.class, 860, 1);

        // the location screen stored its place itself
        Prefs.putInt("KEY_CONFIG_LOCATION_TYPE", 2);
        // These are the preferences the location screen would have written; the settings screen
        // only gets a result with no data.
        Prefs.putString("KEY_CONFIG_LOCATION_NAME", "Oslo, 0150");
        Prefs.putDouble("KEY_CONFIG_LOCATION_LAT", 59.91);
        Prefs.putDouble("KEY_CONFIG_LOCATION_LON", 10.75);
        activity.findViewById(R.id.locationConfig).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(880, started.requestCode);
        // A null data intent is passed because the place is already in the preferences.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);

        // The location result after the unit change must raise the flag that asks for a weather
        // refresh.
        assertTrue(Prefs.getBoolean("ACTION_WEAR_WEATHER_REFRESH_LOCAL", false));
        TextView desc = activity.findViewById(R.id.locationConfig).findViewById(R.id.desc);
        // The row text is read back from the stored name, which holds "Oslo".
        assertTrue(desc.getText().toString(), desc.getText().toString().contains("Oslo"));
    }
}
