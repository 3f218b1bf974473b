package bribevan.android.watchface.shared.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.shared.api.ApiConfig;
import bribevan.standin.WeatherPlaceServer;
import retrofit.RetrofitError;

@RunWith(RobolectricTestRunner.class)
public class GeoNameAutoCompleteAdapterTest {

    private static WeatherPlaceServer server;
    private final List<RetrofitError> mErrors = new ArrayList<>();
    private int mResults = -1;
    private Application mApp;
    private TextView mErrorView;
    private GeoNameAutoCompleteAdapter mAdapter;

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
        Prefs.putString(ApiConfig.KEY_ENDPOINT_GEO_NAMES, server.getBaseUrl());
        mErrorView = new TextView(mApp);
        mAdapter = new GeoNameAutoCompleteAdapter(mApp, mErrors::add, mErrorView);
        mAdapter.setSearchListener((results, nrResults) -> mResults = nrResults);
    }

    /** Lets the search's worker and the main thread run until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchReturnsPlaces() throws Exception {
        mAdapter.getFilter().filter("ber");
        await(() -> mResults >= 0);
        assertEquals(2, mResults);
        assertEquals(2, mAdapter.getCount());
        assertEquals("Bergen, 5003, Bergen, NO", mAdapter.getItem(0).toString());
        assertEquals(60.3913, mAdapter.getItem(0).lat, 1e-6);
        assertTrue(mErrors.isEmpty());
    }

    @Test
    public void networkErrorIsShown() throws Exception {
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        Prefs.putString(ApiConfig.KEY_ENDPOINT_GEO_NAMES, "http://localhost:" + closedPort);
        mAdapter.getFilter().filter("osl");
        await(() -> mResults >= 0 && mErrorView.getText().length() > 0);
        assertEquals(0, mResults);
        assertEquals(RetrofitError.Kind.NETWORK, mErrors.get(0).getKind());
        assertEquals(View.VISIBLE, mErrorView.getVisibility());
        assertEquals(mApp.getString(R.string.location_error_network), mErrorView.getText().toString());
    }
}
