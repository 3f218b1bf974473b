/*
 * Asks LocationAPIHelperNew for the address of a point in Bergen and checks the text and request
 * code it passes to its listener. The platform Geocoder is shadowed here, so the lookup answers
 * from fixed data. The test polls for the answer, since it can arrive later through the main
 * looper.
 */
package bribevan.android.watchface.shared.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationAPIHelperNewTest.BergenGeocoder.class)
public class LocationAPIHelperNewTest {

    /** The platform's geocoder, which finds Bergen at the test's place. */
    @Implements(Geocoder.class)
    public static class BergenGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address found = new Address(Locale.US);
            found.setCountryName("Norway");
            found.setAdminArea("Vestland");
            found.setLocality("Bergen");
            boolean atBergen = Math.abs(latitude - 60.39) < 0.1 && Math.abs(longitude - 5.32) < 0.1;
            return atBergen ? Collections.singletonList(found) : Collections.<Address>emptyList();
        }
    }

    private String mAddress;
    private int mRequestCode;

    @Test
    public void reverseGeocodedAddress() throws Exception {
        Prefs.initPrefs(RuntimeEnvironment.getApplication());
        LocationAPIHelperNew helper = LocationAPIHelperNew.getInstance();
        helper.onInit(RuntimeEnvironment.getApplication(), false);
        helper.setLocationListener(new LocationAPIHelperNew.LocationApiHelperNewListener() {
            @Override
            public void onLocationChanged(Location location) {
            }

            @Override
            public void onAddressReceived(String address, int requestCode) {
                mAddress = address;
                mRequestCode = requestCode;
            }
        }, "test");

        Location location = new Location("test");
        location.setLatitude(60.39);
        location.setLongitude(5.32);
        helper.startGetGeoAddress(location, 101);
        // Polls up to 250 times, 20 ms apart, about five seconds in all. Each round runs the
        // main-looper tasks so a callback posted there is delivered, and the loop stops once an
        // address has arrived.
        for (int i = 0; i < 250 && mAddress == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The listener is removed under the same "test" tag it was registered with.
        helper.removeLocationListener("test");

        // The expected text joins country, admin area and locality with slashes, in that order.
        assertEquals("Norway/Vestland/Bergen", mAddress);
        assertEquals(101, mRequestCode);
    }
}
