package bribevan.android.watchface.shared.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Location;
import android.os.Looper;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocationAPIHelperNewTest {

    private String mAddress;
    private int mRequestCode;

    @Test
    public void reverseGeocodedAddress() throws Exception {
        Prefs.initPrefs(RuntimeEnvironment.getApplication());
        LocationAPIHelperNew helper = LocationAPIHelperNew.getInstance();
        helper.onInit(RuntimeEnvironment.getApplication(), false);
        Address found = new Address(Locale.US);
        found.setCountryName("Norway");
        found.setAdminArea("Vestland");
        found.setLocality("Bergen");
        shadowOf(helper.mGeocoder).setFromLocation(Collections.singletonList(found));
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
        for (int i = 0; i < 250 && mAddress == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        helper.removeLocationListener("test");

        assertEquals("Norway/Vestland/Bergen", mAddress);
        assertEquals(101, mRequestCode);
    }
}
