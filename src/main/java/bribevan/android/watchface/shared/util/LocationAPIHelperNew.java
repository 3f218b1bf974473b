package bribevan.android.watchface.shared.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import bribevan.android.watchface.shared.Const;

/**
 * The weather location: the manual place the location screen saves (KEY_CONFIG_LOCATION_*), or the
 * last automatic fix from the framework's LocationManager. Reverse geocodes a location into the
 * "Country/Region/City" address that yr.no looks its forecasts up by.
 */
public class LocationAPIHelperNew {

    public interface LocationApiHelperNewListener {
        void onLocationChanged(Location location);

        void onAddressReceived(String address, int requestCode);
    }

    /** Marks coordinates that were never stored, as the location screens do. */
    private static final double NO_COORDINATE = -7.75886604037E11;
    private static final String PREF_LAST_AUTO_LAT = "LOCATION_HELPER_LAST_AUTO_LAT";
    private static final String PREF_LAST_AUTO_LON = "LOCATION_HELPER_LAST_AUTO_LON";
    private static final String PREF_LAST_AUTO_TIME = "LOCATION_HELPER_LAST_AUTO_TIME";
    private static final String PREF_LAST_AUTO_NAME = "LOCATION_HELPER_LAST_AUTO_NAME";

    private static LocationAPIHelperNew instance;

    /**
     * Listeners are called in the order their tags were first added. Adding a tag again replaces
     * its listener. The map is guarded by itself.
     */
    private final Map<String, LocationApiHelperNewListener> mListeners = new LinkedHashMap<>();
    /**
     * A single thread, so geocoding requests run one at a time in the order made.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private Handler mMainHandler;
    private Geocoder mGeocoder;
    private Context mContext;
    private boolean mForeground;
    /**
     * True unless set otherwise, so the runtime permission is checked by default.
     */
    private boolean mIsTargeting23Plus = true;
    private boolean mIsOnWear;
    private boolean mClientIsOnWatch;
    private Location mManualLocation;
    private Location mLastAutoLocation;
    private boolean mUpdatesRunning;

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Const.logLocation("LocationAPIHelperNew onLocationChanged " + location);
            // Kept in memory only; setLastAutoLocation is what stores a fix in Prefs.
            mLastAutoLocation = location;
            if (!mForeground) {
                // a watch face wants one fix per request, not a running stream
                stopLocationUpdates();
            }
            // Iterates a copy, so a listener may add or remove listeners from inside its callback.
            for (LocationApiHelperNewListener l : listeners()) {
                l.onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * onInit must come first: the permission check, updates and geocoding all need its context,
     * handler and geocoder.
     */
    public static synchronized LocationAPIHelperNew getInstance() {
        if (instance == null) {
            instance = new LocationAPIHelperNew();
        }
        return instance;
    }

    /**
     * @param foreground true for a screen the user watches (updates keep coming until onDestroy),
     *                   false for the watch face (one fix per startLocationUpdates)
     */
    public void onInit(Context context, boolean foreground) {
        // The application context, so the singleton holds on to no activity.
        mContext = context.getApplicationContext();
        mForeground = foreground;
        mMainHandler = new Handler(Looper.getMainLooper());
        // Addresses come in the device language as it was when onInit ran.
        mGeocoder = new Geocoder(mContext, Locale.getDefault());
    }

    public void setLocationListener(LocationApiHelperNewListener listener, String tag) {
        synchronized (mListeners) {
            mListeners.put(tag, listener);
        }
    }

    public void removeLocationListener(String tag) {
        synchronized (mListeners) {
            mListeners.remove(tag);
        }
    }

    private List<LocationApiHelperNewListener> listeners() {
        synchronized (mListeners) {
            return new ArrayList<>(mListeners.values());
        }
    }

    public void setIsTargeting23Plus(boolean isTargeting23Plus) {
        mIsTargeting23Plus = isTargeting23Plus;
    }

    /**
     * @param clientIsOnWatch the watch finds its own fix (GPS) rather than the network's
     */
    public void setIsOnWear(boolean onWear, boolean clientIsOnWatch) {
        mIsOnWear = onWear;
        mClientIsOnWatch = clientIsOnWatch;
    }

    public boolean isLocationSetToManual() {
        // Type 1 (the default) is automatic and 2 is manual; any other value counts as neither.
        return Prefs.getInt("KEY_CONFIG_LOCATION_TYPE", 1) == 2;
    }

    public boolean isLocationSetToAuto() {
        return Prefs.getInt("KEY_CONFIG_LOCATION_TYPE", 1) == 1;
    }

    /** Apps targeting API 23+ need the runtime location permission; older ones got it at install. */
    public boolean isPermsGranted() {
        return !mIsTargeting23Plus
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The place saved on the location screen, or null when none was saved. */
    public Location getManualLocation(boolean force) {
        // The result is cached. force re-reads Prefs, e.g. after the location screen saves a new
        // place.
        if (force || mManualLocation == null) {
            double lat = Prefs.getDouble("KEY_CONFIG_LOCATION_LAT", NO_COORDINATE);
            double lon = Prefs.getDouble("KEY_CONFIG_LOCATION_LON", NO_COORDINATE);
            // Cleared first, so a place removed from Prefs gives null.
            mManualLocation = null;
            // Both coordinates must have been stored.
            if (lat != NO_COORDINATE && lon != NO_COORDINATE) {
                mManualLocation = new Location("manual");
                mManualLocation.setLatitude(lat);
                mManualLocation.setLongitude(lon);
            }
        }
        return mManualLocation;
    }

    /** The newest automatic fix: the stored one, or a newer last-known one from the providers. */
    @SuppressLint("MissingPermission")
    public Location getLastAutoLocation(boolean force) {
        if (force || mLastAutoLocation == null) {
            Location best = mLastAutoLocation;
            // The stored fix is used only when none is in memory. Its time is then compared with
            // the providers' last known fixes.
            if (best == null && Prefs.contains(PREF_LAST_AUTO_LAT)) {
                best = new Location("stored");
                // The 0 defaults go unused, because setLastAutoLocation stores latitude, longitude
                // and time together.
                best.setLatitude(Prefs.getDouble(PREF_LAST_AUTO_LAT, 0));
                best.setLongitude(Prefs.getDouble(PREF_LAST_AUTO_LON, 0));
                best.setTime(Prefs.getLong(PREF_LAST_AUTO_TIME, 0));
            }
            // Without permission, only the in-memory or stored fix can be returned.
            if (isPermsGranted()) {
                LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                for (String provider : lm.getProviders(true)) {
                    Location l = lm.getLastKnownLocation(provider);
                    // Only a strictly newer fix replaces the candidate, so force never swaps the
                    // current fix for an older one.
                    if (l != null && (best == null || l.getTime() > best.getTime())) {
                        best = l;
                    }
                }
            }
            // Null when nothing is stored and no enabled provider has a fix.
            mLastAutoLocation = best;
        }
        return mLastAutoLocation;
    }

    /** Keeps a fix and the address found for it as the last automatic location. */
    public void setLastAutoLocation(Location location, String address) {
        // A null fix changes nothing, in memory or in Prefs.
        if (location == null) {
            return;
        }
        mLastAutoLocation = location;
        Prefs.putDouble(PREF_LAST_AUTO_LAT, location.getLatitude());
        Prefs.putDouble(PREF_LAST_AUTO_LON, location.getLongitude());
        Prefs.putLong(PREF_LAST_AUTO_TIME, location.getTime());
        // address may be null.
        Prefs.putString(PREF_LAST_AUTO_NAME, address);
    }

    /**
     * Asks the enabled providers for fixes; each one reaches the listeners' onLocationChanged. With
     * location turned off, the user gets a notification that leads to the location settings.
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        // Without permission this returns silently; no notification is shown and no fix arrives.
        if (!isPermsGranted()) {
            Const.logLocation("LocationAPIHelperNew startLocationUpdates: no location permission");
            return;
        }
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        // GPS is asked on the phone and on a watch that finds its own fix; network is always
        // asked.
        if (mClientIsOnWatch || !mIsOnWear) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        boolean any = false;
        for (String provider : providers) {
            // Providers the device lacks are skipped, since requesting updates from an unknown
            // provider throws.
            if (lm.getAllProviders().contains(provider) && lm.isProviderEnabled(provider)) {
                // At least 60 s and 100 m apart, delivered on the main thread.
                lm.requestLocationUpdates(provider, 60000L, 100f, mLocationListener, Looper.getMainLooper());
                any = true;
            }
        }
        // Records whether anything was requested, so stopLocationUpdates removes the listener only
        // then.
        mUpdatesRunning = any;
        if (!any) {
            Const.logLocation("LocationAPIHelperNew startLocationUpdates: location is off");
            // Shown on every start that finds all the wanted providers off.
            LocationResolutionHelper.showLocationSettingsNotification(mContext);
        }
    }

    private void stopLocationUpdates() {
        // Does nothing before onInit or when no updates were requested.
        if (mUpdatesRunning && mContext != null) {
            ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mLocationListener);
            mUpdatesRunning = false;
        }
    }

    /**
     * Reverse geocodes on a worker thread; the address reaches the listeners' onAddressReceived
     * with the same request code. When no address is found nothing is reported.
     */
    public void startGetGeoAddress(final Location location, final int requestCode) {
        if (location == null) {
            return;
        }
        // Captured now for use on the worker thread.
        final Geocoder geocoder = mGeocoder;
        final Handler handler = mMainHandler;
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String address = null;
                try {
                    // Blocking and network-bound, hence the worker thread; at most one result is
                    // asked for.
                    List<Address> found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        address = toAddress(found.get(0));
                    }
                } catch (Exception e) {
                    // Any failure ends like "not found": the listeners hear nothing.
                    Const.logLocation("LocationAPIHelperNew startGetGeoAddress failed: " + e);
                }
                if (TextUtils.isEmpty(address)) {
                    Const.logLocation("LocationAPIHelperNew startGetGeoAddress: no address for " + location);
                    return;
                }
                final String result = address;
                // Listeners always get the address on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (LocationApiHelperNewListener l : listeners()) {
                            l.onAddressReceived(result, requestCode);
                        }
                    }
                });
            }
        });
    }

    /** "Country/Region/City", leaving out the parts the geocoder did not give. */
    private static String toAddress(Address a) {
        // Falls back to the sub-admin area when there is no locality.
        String city = !TextUtils.isEmpty(a.getLocality()) ? a.getLocality() : a.getSubAdminArea();
        StringBuilder b = new StringBuilder();
        for (String part : new String[]{a.getCountryName(), a.getAdminArea(), city}) {
            if (!TextUtils.isEmpty(part)) {
                // A slash goes only between parts present, so a missing region gives
                // "Country/City".
                b.append(b.length() > 0 ? "/" : "").append(part);
            }
        }
        // Empty when the geocoder gave none of the parts, which the caller treats as no address.
        return b.toString();
    }

    public void onDestroy() {
        // Foreground screens must call this to end their stream of updates.
        stopLocationUpdates();
    }
}
