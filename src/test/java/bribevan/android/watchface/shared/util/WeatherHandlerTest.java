/*
 * Runs WeatherHandler against a local WeatherPlaceServer and checks the weather item its listener
 * receives for an Oslo address. The yr.no endpoint setting points at the server. setUp initialises
 * Prefs, sets that endpoint and calls onInit before it registers the listener under the tag
 * "test". tearDown removes the listener so the singleton keeps none between tests. The answer
 * arrives asynchronously, so awaitResult sleeps and drains the main looper until the listener has
 * stored a result.
 */
package bribevan.android.watchface.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bribevan.android.watchface.shared.api.ApiConfig;
import bribevan.android.watchface.shared.model.weather.GenericWeatherItem;
import bribevan.standin.WeatherPlaceServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherHandlerTest {

    private static WeatherPlaceServer server;
    private GenericWeatherItem mResult;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and getBaseUrl reports the port it chose.
        server = new WeatherPlaceServer(0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.initPrefs(app);
        Prefs.putString(ApiConfig.KEY_ENDPOINT_YR_NO, server.getBaseUrl());
        WeatherHandler.getInstance().onInit(app, 5000, "bribevan.android.watchface.test");
        WeatherHandler.getInstance().setWeatherHandlerListener(new WeatherHandler.OnWeatherListener() {
            @Override
            public void onStartGetGeoAddress(Location location, int requestCode) {
            }

            @Override
            public void onWeatherReadyToSend(GenericWeatherItem weather) {
                mResult = weather;
            }
        }, "test");
    }

    @After
    public void tearDown() {
        WeatherHandler.getInstance().removeWeatherHandlerListener("test");
    }

    private GenericWeatherItem awaitResult() throws InterruptedException {
        // The loop runs up to 500 rounds of 20 ms, about 10 seconds. Each round runs the pending
        // main-looper tasks, so a callback posted there can set mResult. If nothing arrives in
        // time, assertNotNull fails the test.
        for (int i = 0; i < 500 && mResult == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(mResult);
        return mResult;
    }

    private static Location location(double lat, double lon) {
        Location l = new Location("test");
        l.setLatitude(lat);
        l.setLongitude(lon);
        return l;
    }

    @Test
    public void yrNoForecastByAddress() throws Exception {
        WeatherHandler.getInstance().startGetWeatherByAddress("Norway/Oslo/Oslo", 101, location(59.91, 10.75));
        GenericWeatherItem w = awaitResult();
        assertEquals(0, w.error);
        assertEquals("Oslo", w.location);
        // These bounds only pass for a value in Kelvin: the server's Oslo row gives -1 to 7 °C,
        // which is about 272 to 280 K.
        assertTrue(w.temp > 250 && w.temp < 300);
        // The bounds fit epoch seconds, not milliseconds: 1e9 s is already in the past, while
        // current times in milliseconds exceed 1e11.
        assertTrue(w.sunRise > 1_000_000_000L && w.sunSet > w.sunRise && w.sunSet < 1e11);
        // The server's Oslo row carries icon 04. The server passes that code through unchanged as
        // the symbol, without a day/night suffix.
        assertEquals("04", w.f31.getIconInternal());
        assertTrue(w.f71.tempMax >= w.f71.tempMin);
        assertNotNull(w.f77);
    }
}
