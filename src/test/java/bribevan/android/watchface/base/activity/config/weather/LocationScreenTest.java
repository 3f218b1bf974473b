/*
 * Tests the weather location screens against a local WeatherPlaceServer that answers geo and
 * weather requests over HTTP. Before each test, every provider endpoint preference is pointed at
 * that server and a SimpleWatchFace service is created to do the fetching. Network replies come
 * back on other threads, so the tests poll with await. Place search, the result screen and the
 * automatic location screen are driven through both success and failure. The failure cases point
 * one endpoint at a port with no listener.
 */
package bribevan.android.watchface.base.activity.config.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.SimpleWatchFace;
import bribevan.android.watchface.base.util.WeatherManager;
import bribevan.android.watchface.shared.api.ApiConfig;
import bribevan.android.watchface.shared.util.WeatherHandler;
import bribevan.standin.WeatherPlaceServer;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class LocationScreenTest {

    /**
     * Serves place and weather answers for the endpoints set in setup; it is replaced for each
     * test and stopped afterwards.
     */
    private WeatherPlaceServer mServer;
    /**
     * Kept so that the service can be destroyed after each test; while it exists, refresh requests
     * made by the screens are answered by the face.
     */
    private ServiceController<SimpleWatchFace> mFace;

    @Before
    public void startStandInServer() throws Exception {
        // Port 0 lets the system pick a free port, so getBaseUrl must be read after start.
        mServer = new WeatherPlaceServer(0);
        mServer.start();
        // All three endpoint keys are overwritten, so whichever provider is picked, its requests
        // reach the local server.
        Prefs.putString(ApiConfig.KEY_ENDPOINT_GEO_NAMES, mServer.getBaseUrl());
        Prefs.putString(ApiConfig.KEY_ENDPOINT_OPEN_WEATHER, mServer.getBaseUrl());
        Prefs.putString(ApiConfig.KEY_ENDPOINT_YR_NO, mServer.getBaseUrl());
        // Fixes the provider so that the weather request goes to the OpenWeather endpoint set just
        // above.
        Prefs.putInt("KEY_SELECTED_WEATHER_PROVIDER", WeatherHandler.PROVIDER_OPEN_WEATHER);
        Prefs.putBoolean("KEY_WIZARD_EXECUTED", true);
        // the face as the host runs it: it fetches the weather when a screen asks for a refresh
        mFace = Robolectric.buildService(SimpleWatchFace.class).create();
    }

    @After
    public void stopStandInServer() {
        // The service is torn down before the server stops, so it has no server to send requests
        // to.
        mFace.destroy();
        mServer.stop();
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds. Each round moves the looper clock 100 ms and sleeps 25 ms of real
        // time, so a condition that never holds fails after about 5 s of real time (20 s on the
        // looper clock).
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        // Asserts once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    private static LocationConfigActivity searchInWizard(String query) throws InterruptedException {
        // The screen is started with INTENT_EXTRA_INT 2, the value this helper uses for the wizard
        // search.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationConfigActivity.class).putExtra("INTENT_EXTRA_INT", 2);
        LocationConfigActivity activity = Robolectric.buildActivity(LocationConfigActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.queryEdt)).setText(query);
        // Moves the looper clock two seconds so that any delayed work started by the text change
        // can run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    /** Picks the first place found; returns the screen that waits for its weather. */
    private static ActivityController<LocationWeatherDataActivity> pickFirst(LocationConfigActivity activity) throws InterruptedException {
        // Place results are shown in a ListView adapter, not a RecyclerView.
        ListView results = activity.findViewById(R.id.dataListView);
        await(() -> results.getAdapter().getCount() > 0);
        // Clicks position 0 with a null view and id 0; only the position matters for the pick.
        results.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ShadowActivity.IntentForResult waiting = shadowOf(activity).getNextStartedActivityForResult();
        // The picked place must open the weather result screen with this request code.
        assertEquals(881, waiting.requestCode);
        // The result screen is built from the very intent that was started, so it gets the same
        // extras the search screen set.
        return Robolectric.buildActivity(LocationWeatherDataActivity.class, waiting.intent).setup();
    }

    @Test
    public void searchedPlaceIsSavedAndItsWeatherArrives() throws Exception {
        LocationConfigActivity activity = searchInWizard("Oslo");
        ListView results = activity.findViewById(R.id.dataListView);
        // Waits for the server's answer to fill the list, then expects the result heading to
        // become visible.
        await(() -> results.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resultTv).getVisibility());

        // The count is taken before the pick, so the later assertion counts only requests the pick
        // caused.
        int requests = mServer.getRequestCount();
        ActivityController<LocationWeatherDataActivity> data = pickFirst(activity);
        // Picking a searched place stores location type 2 together with the place's coordinates
        // and name.
        assertEquals(2, Prefs.getInt("KEY_CONFIG_LOCATION_TYPE", 1));
        assertEquals(59.91, Prefs.getDouble("KEY_CONFIG_LOCATION_LAT", 0), 0.01);
        assertTrue(Prefs.getString("KEY_CONFIG_LOCATION_NAME", "").startsWith("Oslo"));

        // the face asked the provider for the saved place's weather, which the screen shows
        View found = data.get().findViewById(R.id.dataFoundLayout);
        await(() -> found.getVisibility() == View.VISIBLE);
        // Shows that the face made at least one new request to the server, not that it reused
        // earlier data.
        assertTrue(mServer.getRequestCount() > requests);
        assertEquals("Oslo", WeatherManager.getInstance().getLastWeatherInfo().location);
        assertTrue(((TextView) data.get().findViewById(R.id.locationTv)).getText().toString().contains("Oslo"));

        data.get().findViewById(R.id.okBtn).performClick();
        ShadowLooper.idleMainLooper(); // lets the next tap through (taps are debounced till then)
        assertEquals(Activity.RESULT_OK, shadowOf(data.get()).getResultCode());
        // Pauses the screen before the test ends so the activity can stop what it started in its
        // lifecycle.
        data.pause();
    }

    @Test
    public void searchFailingOnTheNetworkShowsItsError() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once gives a port that nothing listens on, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Only the geo endpoint is broken here; the weather endpoints still reach the local
        // server.
        Prefs.putString(ApiConfig.KEY_ENDPOINT_GEO_NAMES, "http://localhost:" + closedPort);

        LocationConfigActivity activity = searchInWizard("Oslo");
        TextView error = activity.findViewById(R.id.searchErrorTv);
        await(() -> error.getVisibility() == View.VISIBLE);

        assertEquals(activity.getString(R.string.location_error_network), error.getText().toString());
        // On a network error the results adapter must stay empty.
        assertEquals(0, ((ListView) activity.findViewById(R.id.dataListView)).getAdapter().getCount());
    }

    @Test
    public void weatherThatCannotBeFetchedShowsTheFailure() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Only the weather endpoint is broken, so the failure comes from fetching weather rather
        // than from the place search.
        Prefs.putString(ApiConfig.KEY_ENDPOINT_OPEN_WEATHER, "http://localhost:" + closedPort);
        // the place the location screen stored
        Prefs.putInt("KEY_CONFIG_LOCATION_TYPE", 2);
        Prefs.putDouble("KEY_CONFIG_LOCATION_LAT", 59.91);
        Prefs.putDouble("KEY_CONFIG_LOCATION_LON", 10.75);
        // The place name is passed as INTENT_EXTRA_STRING; the coordinates come from the
        // preferences set above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationWeatherDataActivity.class).putExtra("INTENT_EXTRA_STRING", "Oslo");
        ActivityController<LocationWeatherDataActivity> data = Robolectric.buildActivity(LocationWeatherDataActivity.class, intent).setup();

        // "Refresh now": the face asks the provider, which cannot be reached
        Robolectric.setupActivity(WeatherConfigActivity.class).findViewById(R.id.testButton).performClick();

        View noData = data.get().findViewById(R.id.noDataLayout);
        await(() -> noData.getVisibility() == View.VISIBLE);
        // Besides showing the no-data layout, the screen must keep the found-data layout hidden.
        assertEquals(View.GONE, data.get().findViewById(R.id.dataFoundLayout).getVisibility());
        data.pause();
    }

    /** The automatic screen, with the permission granted and the watch at the given place. */
    private static ActivityController<LocationWeatherDataAutomaticActivity> automaticAt(double lat, double lon) {
        // The permission and the network provider are set up before the activity is built, so both
        // are in place when the screen starts.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        // The screen is set up first so that it has asked for updates before the fix below is
        // simulated.
        ActivityController<LocationWeatherDataAutomaticActivity> controller = Robolectric.buildActivity(LocationWeatherDataAutomaticActivity.class).setup();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        // Uses the current time so the simulated fix is recent.
        here.setTime(System.currentTimeMillis());
        // The shadow hands this fix to the listeners registered with the LocationManager.
        shadowOf(lm).simulateLocation(here);
        return controller;
    }

    @Test
    public void automaticLocationFindsTheWeatherOfWhereTheWatchIs() throws Exception {
        ActivityController<LocationWeatherDataAutomaticActivity> controller = automaticAt(52.52, 13.40);

        View found = controller.get().findViewById(R.id.dataFoundLayout);
        await(() -> found.getVisibility() == View.VISIBLE);
        // The expected place name comes from the server's lookup of the coordinates; no name is
        // passed in.
        assertTrue(((TextView) controller.get().findViewById(R.id.locationTv)).getText().toString().contains("Berlin"));
        controller.pause();
    }

    @Test
    public void automaticLocationWhoseWeatherCannotBeFetchedShowsTheFailure() throws Exception {
        // the stand-in server knows no place near the South Pole
        ActivityController<LocationWeatherDataAutomaticActivity> controller = automaticAt(-89.9, 0);

        View noData = controller.get().findViewById(R.id.noDataLayout);
        await(() -> noData.getVisibility() == View.VISIBLE);
        // Lets one more second of delayed work run, so a late success would still show up in the
        // next assertion.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, controller.get().findViewById(R.id.dataFoundLayout).getVisibility());
        controller.pause();
    }

    @Test
    public void automaticLocationWithoutPermissionAsksForIt() {
        // Built with no extras and with no location permission granted, unlike the automatic
        // tests.
        LocationConfigActivity activity = Robolectric.setupActivity(LocationConfigActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refreshLocationBtn).getVisibility());

        activity.findViewById(R.id.refreshLocationBtn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The refresh button must ask for coarse location, and that must be the first permission
        // in the request.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivity(); // the permission prompt

        // A denial is fed back with request code 125 as if the user refused the prompt.
        activity.onRequestPermissionsResult(125, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the denial the screen must not start any further activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
