/*
 * Robolectric tests that build SimpleWatchFace as a service and drive it through simulated Wear
 * data items, ticks, taps and a battery broadcast, checking the shared manager singletons
 * afterwards. A local WeatherPlaceServer is started once per class and stored as both provider
 * endpoints, so weather requests never leave the test. Before each test, setUp writes the
 * preferences and stores the sentinel mBefore as the last weather. awaitWeather then polls until
 * that identity changes, idling the main looper so results posted by WeatherHandler are delivered.
 * The singletons keep their state between tests.
 */
package bribevan.android.watchface.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.DataMap;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.WearableAPIHelper;
import com.ustwo.clockwise.model.DataResultCallback;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import bribevan.android.watchface.base.util.FitManager;
import bribevan.android.watchface.base.util.LauncherManager;
import bribevan.android.watchface.base.util.TestData;
import bribevan.android.watchface.base.util.WearBatteryManager;
import bribevan.android.watchface.base.util.WeatherManager;
import bribevan.android.watchface.shared.api.ApiConfig;
import bribevan.android.watchface.shared.model.fit.FitItem;
import bribevan.android.watchface.shared.model.weather.GenericWeatherItem;
import bribevan.android.watchface.shared.util.ConverterUtil;
import bribevan.android.watchface.shared.util.WeatherHandler;
import bribevan.standin.WeatherPlaceServer;

@RunWith(RobolectricTestRunner.class)
public class SimpleWatchFaceTest {

    /** The face as the host runs it, noting the fitness data it is told about. */
    public static class NotedFace extends SimpleWatchFace {
        /**
         * Set by the face's callback, so a test can compare it with FitManager.
         */
        FitItem mFit;

        @Override
        public void onFitDataChanged(FitItem fitItem) {
            mFit = fitItem;
        }
    }

    /**
     * Shared by all tests; getRequestCount lets tests check whether a tick reached the provider.
     */
    private static WeatherPlaceServer server;
    private Application mApp;
    private NotedFace mFace;
    /**
     * A sentinel compared by identity: awaitWeather waits until the last weather is no longer this
     * instance.
     */
    private final GenericWeatherItem mBefore = new GenericWeatherItem();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new WeatherPlaceServer(0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        Prefs.initPrefs(mApp);
        // Both endpoints point at the local server, so either provider's request is answered
        // there.
        Prefs.putString(ApiConfig.KEY_ENDPOINT_OPEN_WEATHER, server.getBaseUrl());
        Prefs.putString(ApiConfig.KEY_ENDPOINT_YR_NO, server.getBaseUrl());
        // OpenWeather asks by coordinates, so the tick tests need only a location, never an
        // address.
        Prefs.putInt("KEY_SELECTED_WEATHER_PROVIDER", WeatherHandler.PROVIDER_OPEN_WEATHER);
        Prefs.putBoolean("KEY_WIZARD_EXECUTED", true);
        // Set before the face is created, so any weather the new face produces can be told apart
        // by identity.
        WeatherManager.getInstance().setWeatherDataDirectly(mBefore);
        mFace = Robolectric.buildService(NotedFace.class).create().get();
    }

    /** A data item on a path, as the Wear data layer hands it over. */
    public static DataEventBuffer dataItem(final String path, final DataMap map) {
        final DataItem item = new DataItem() {
            public Uri getUri() { return Uri.parse("wear://phone" + path); }
            public byte[] getData() { return map.toByteArray(); }
            public DataItem setData(byte[] data) { return this; }
            public Map<String, DataItemAsset> getAssets() { return Collections.emptyMap(); }
            public DataItem freeze() { return this; }
            public boolean isDataValid() { return true; }
        };
        final DataEvent event = new DataEvent() {
            public DataItem getDataItem() { return item; }
            public int getType() { return DataEvent.TYPE_CHANGED; }
            public DataEvent freeze() { return this; }
            public boolean isDataValid() { return true; }
        };
        return new DataEventBuffer(DataHolder.empty(0)) {
            @Override
            public Iterator<DataEvent> iterator() {
                return Collections.singletonList(event).iterator();
            }
        };
    }

    private void tick() {
        // The tests use making a fresh engine visible as the trigger for a weather request.
        mFace.onCreateEngine().onVisibilityChanged(true);
    }

    private GenericWeatherItem awaitWeather() throws InterruptedException {
        // Polls at most 500 times with 20 ms sleeps, about ten seconds. Idling the main looper on
        // each pass runs the deliveries WeatherHandler posted there.
        for (int i = 0; i < 500 && WeatherManager.getInstance().getLastWeatherInfo() == mBefore; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(WeatherManager.getInstance().getLastWeatherInfo() != mBefore);
        return WeatherManager.getInstance().getLastWeatherInfo();
    }

    private void setManualLocation(double lat, double lon) {
        // Location type 2 is stored together with the coordinates the tests pass.
        Prefs.putInt("KEY_CONFIG_LOCATION_TYPE", 2);
        Prefs.putDouble("KEY_CONFIG_LOCATION_LAT", lat);
        Prefs.putDouble("KEY_CONFIG_LOCATION_LON", lon);
    }

    @Test
    public void configFromPhoneChangesSettingAndTellsScreen() {
        final List<String> told = new ArrayList<>();
        // The listener receives the changed keys, which are collected into told.
        ConfigManager.getInstance().addOnConfigChangedListener(told::addAll);
        DataMap prefs = new DataMap();
        prefs.putBoolean("KEY_CONFIG_BURN_IN_PROTECTION_ENABLED", true);
        DataMap map = new DataMap();
        map.putDataMap("prefs", prefs);
        map.putLong("timestamp", 1L);

        // The config path plus a "prefs" map is the shape the face reads phone settings from.
        mFace.onDataChanged(dataItem(ConfigurableConnectedWatchFace.PATH_CONFIG_MOBILE_TO_WEAR, map));

        assertTrue(ConfigManager.getInstance().isBurnInProtectionEnabled());
        assertTrue(told.contains("KEY_CONFIG_BURN_IN_PROTECTION_ENABLED"));
    }

    @Test
    public void weatherJsonFromPhoneReachesWeatherManager() {
        final GenericWeatherItem[] told = new GenericWeatherItem[1];
        // Registered under this class's name as its tag.
        WeatherManager.getInstance().setOnWeatherChangedListener(weather -> told[0] = weather, "SimpleWatchFaceTest");
        DataMap map = new DataMap();
        map.putString("KEY_WEATHER_JSON", TestData.TestWeatherData);

        mFace.onDataChanged(dataItem("/WatchFace/WeatherInfo", map));

        GenericWeatherItem weather = WeatherManager.getInstance().getLastWeatherInfo();
        assertSame(weather, told[0]);
        assertEquals("D\u011b\u010d\u00edn", weather.location);
        // The Kelvin temperature is cast to int before conversion.
        assertEquals(15, ConverterUtil.convertKelvinToCelsius((int) weather.temp));
        // the face's icons: yr.no symbol 4 (cloudy) now, symbol 3 (partly cloudy) in three hours
        assertEquals(R.drawable.wb04d, weather.getIconResId(false, IconResolver.TYPE_BIG));
        assertEquals(R.drawable.wf03d, weather.f31.getIconResId(true, IconResolver.TYPE_FORECAST_3H));

        // a broken message keeps the weather the face has
        map.putString("KEY_WEATHER_JSON", "{\"temp\": ");
        mFace.onDataChanged(dataItem("/WatchFace/WeatherInfo", map));
        assertSame(weather, WeatherManager.getInstance().getLastWeatherInfo());
    }

    @Test
    public void weatherRequestOnTickGoesToProvider() throws Exception {
        // The local server answers these coordinates with the place Portland.
        setManualLocation(45.51, -122.69);
        tick();
        GenericWeatherItem weather = awaitWeather();
        assertEquals(0, weather.error);
        assertEquals("Portland", weather.location);
        // the forecast fills the face's three-hour and daily slots
        assertNotNull(weather.f37);
        // f77 is the last daily slot; a minimum above 250 shows the value is stored in Kelvin, as
        // 250 K is about −23 °C.
        assertTrue(weather.f77.tempMax > weather.f77.tempMin && weather.f77.tempMin > 250);
    }

    @Test
    public void failedRequestIsNotRepeatedOnTheNextTick() throws Exception {
        // The server has no place here, so the request fails and yields ERROR_REQUEST_FAILED, code
        // 1.
        setManualLocation(0.5, -30.0); // no place of the provider's there
        tick();
        assertEquals(1, awaitWeather().error);
        int requests = server.getRequestCount();
        tick();
        // Gives a repeated request time to reach the server before the count is compared.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests, server.getRequestCount());
    }

    @Test
    public void noLocationPermissionGivesError4() throws Exception {
        // Location type 1 with both location permissions denied must give error 4 without any
        // request to the server.
        Prefs.putInt("KEY_CONFIG_LOCATION_TYPE", 1);
        shadowOf(mApp).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        int requests = server.getRequestCount();
        tick();
        assertEquals(4, awaitWeather().error);
        assertEquals(requests, server.getRequestCount());
    }

    @Test
    public void tapsOnSlotsHoldingPhoneCommandsSendThemToThePhone() {
        final List<String> sent = new ArrayList<>();
        // Replaces the helper so each phone message is recorded as "path payload" instead of being
        // sent.
        mFace.mWearableAPIHelper = new WearableAPIHelper(mApp) {
            @Override
            public void putMessage(String path, byte[] payload, DataResultCallback callback) {
                sent.add(path + " " + new String(payload));
            }
        };
        DataMap prefs = new DataMap();
        prefs.putString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT", "PHONE_ACTION_MUSIC_NEXT");
        prefs.putString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT", "TOGGLE_ACTION_PHONE_WIFI_ON");
        DataMap map = new DataMap();
        map.putDataMap("prefs", prefs);
        mFace.onDataChanged(dataItem(ConfigurableConnectedWatchFace.PATH_CONFIG_MOBILE_TO_WEAR, map));

        LauncherManager launcher = LauncherManager.getInstance();
        launcher.handleLauncherItem(launcher.getLBBottomLeft(), false);
        // the phone's wifi is off: the wifi toggle switches it on, then off
        launcher.setToggleLastStateWifi(false);
        launcher.handleLauncherItem(launcher.getLBBottomRight(), false);
        launcher.handleLauncherItem(launcher.getLBBottomRight(), false);

        // The order matters: the music tap comes first, then the two wifi toggles.
        assertEquals(Arrays.asList("/WatchFace/MusicConfig MUSIC_CONFIG_NEXT",
                "/WatchFace/PhoneActionConfig PHONE_COMMAND_WIFI_ON", "/WatchFace/PhoneActionConfig PHONE_COMMAND_WIFI_OFF"), sent);
    }

    @Test
    public void fitDataFromPhoneReachesFitManagerAndFace() {
        DataMap map = new DataMap();
        map.putString("KEY_FIT_JSON", TestData.TestFitData);

        mFace.onDataChanged(dataItem(ConfigurableConnectedWatchFace.PATH_FIT_INFO, map));

        assertNotNull(FitManager.getInstance().getLastData());
        assertNotNull(mFace.mFit);
        // The face and FitManager must hold the same step value from the one message.
        assertEquals(mFace.mFit.stepItem.f1.value, FitManager.getInstance().getLastData().stepItem.f1.value, 0.001);
    }

    @Test
    public void createdFaceFillsTheActionListsAndSlotsAndFollowsTheBattery() {
        // the slots hold their defaults: the battery data on the left indicator, the settings on the first shortcut
        assertEquals("MY_BATTERY_1", LauncherManager.getInstance().getIndicatorLeft().getTapAction());
        assertEquals("WATCH_ACTION_SETTINGS", LauncherManager.getInstance().getShortcut1().getTapAction());
        assertEquals("WATCH_ACTION_SETTINGS", LauncherManager.getInstance().getQAItem("WATCH_ACTION_SETTINGS").getTapAction());

        // A sticky broadcast with level 42; idling the main looper lets the battery receiver run
        // before the assertion.
        mApp.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(42, WearBatteryManager.getInstance().getLastBatteryInfo().level);
    }
}
