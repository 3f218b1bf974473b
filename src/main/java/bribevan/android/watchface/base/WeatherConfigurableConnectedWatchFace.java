/*
 * Adds weather fetching and a sun-based day/night decision to a configurable watch face. onCreate
 * registers this object with the WeatherHandler singleton and, when isAw2() holds, with
 * LocationAPIHelperNew, both keyed by the simple class name that onDestroy later uses to
 * unregister. resolveRequireWeatherInfo throttles calls to requestWeatherData using the shared
 * fields mLastUpdated, mLastRequested and mAttempt, and backs off as attempts pile up. A request
 * picks a location and then either asks for a geocoded address (yr.no path, finished in
 * onAddressReceived), runs the OpenWeather task, or stores an error item. Every result that
 * reaches WeatherManager, through the data layer or the handler callback, resets the throttle
 * counters.
 */
package bribevan.android.watchface.base;

import android.content.Intent;
import android.location.Location;
import android.text.format.DateUtils;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.activity.WearWizardActivity;
import bribevan.android.watchface.base.util.WeatherManager;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.weather.GenericWeatherItem;
import bribevan.android.watchface.shared.util.LocationAPIHelperNew;
import bribevan.android.watchface.shared.util.WeatherHandler;

import java.util.Calendar;

/**
 * Basic implementation of animated watch face where elements of it's UI can be configured by user (wear or mobile)
 *
 */
public abstract class WeatherConfigurableConnectedWatchFace extends ConfigurableConnectedWatchFace implements WeatherHandler.OnWeatherListener {

    /**
     * Time of the last stored result or forced reset; it starts at zero, so the first check sees a
     * huge elapsed time and requests immediately.
     */
    private long mLastUpdated;
    private long mLastRequested;
    /**
     * Requests sent since the last reset; it selects the back-off tier and is zeroed by
     * resetCounter.
     */
    private int mAttempt;
    private Location mLocation;
    /**
     * Compared with ==, so the cap acts only when mAttempt is exactly 50.
     */
    private final static int ERROR_ATTEMPT_VAL_WITH_TIME_OUT_CHECK = 5 * 10;
    private final static long MIN_REQUEST_INTERVAL_1_MIN = 1 * 60 * 1000;
    private final static long MIN_REQUEST_INTERVAL_2_MIN = 2 * 60 * 1000;
    private final static long MIN_REQUEST_INTERVAL_3_MIN = 3 * 60 * 1000;
    private final static long MIN_REQUEST_INTERVAL_5_MIN = 5 * 60 * 1000;


    @Override
    public void onCreate() {
        super.onCreate();
        WeatherHandler.getInstance().onInit(getApplicationContext(), 5000, "bribevan.android.watchface.blackclassic");
        // The simple class name is the key; onDestroy removes the listener with the same key.
        WeatherHandler.getInstance().setWeatherHandlerListener(this, getClass().getSimpleName());

        if (isAw2()) {
            LocationAPIHelperNew.getInstance().onInit(getApplicationContext(), false);
            LocationAPIHelperNew.getInstance().setLocationListener(new LocationAPIHelperNew.LocationApiHelperNewListener() {
                @Override
                public void onLocationChanged(Location location) {
                    Const.logWeather("WeatherConfigurableConnectedWatchFace onLocationChanged");
                    // Each location change starts a new provider fetch, outside the mAttempt
                    // throttle.
                    startGetWeatherByProvider();
                }

                @Override
                public void onAddressReceived(String address, int requestCode) {
                    Const.logWeather("WeatherConfigurableConnectedWatchFace onAddressReceived " + address);
                    // requestCode is the provider id passed to startGetGeoAddress by
                    // startGetWeatherByProvider, so the handler knows which provider the address
                    // is for.
                    Location loc = getLocation(true);
                    WeatherHandler.getInstance().startGetWeatherByAddress(address, requestCode, loc);
                }
            }, getClass().getSimpleName());
            LocationAPIHelperNew.getInstance().setIsTargeting23Plus(App.getInstance().isTargeting23Plus());
            // A getGpsVersion() result below 11000000 makes the second flag passed to setIsOnWear
            // true.
            boolean clientIsOnWatch = getGpsVersion() < 11000000;
            LocationAPIHelperNew.getInstance().setIsOnWear(true, clientIsOnWatch);
        }
    }

    /**
     * For request code 125 with both arrays present, every result is logged and weather is
     * requested whatever the grant outcome; any other case is passed to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 125 = location permission request for notifications
        if (requestCode == 125) {
            android.util.Log.d("H_WF", "WeatherConfigurableConnectedWatchFace onRequestPermissionsResult PERM_REQUEST_LOCATION_NOTIFICATION");
            if (permissions != null && grantResults != null) {
                // permissions is indexed with grantResults' bounds, so both arrays are read as the
                // same length.
                for (int i = 0; i < grantResults.length; i++) {
                    android.util.Log.d("H_WF", "WeatherConfigurableConnectedWatchFace onRequestPermissionsResult PERM_REQUEST_LOCATION_NOTIFICATION Permission: " + permissions[i] + " isGranted:" + grantResults[i]);
                }

                //Request forecast information now
                requestWeatherData();
            } else {
                android.util.Log.d("H_WF", "WeatherConfigurableConnectedWatchFace onRequestPermissionsResult PERM_REQUEST_LOCATION_NOTIFICATION permissions is " + permissions + ", grantResults is " + grantResults);
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else {
            android.util.Log.d("H_WF", "WeatherConfigurableConnectedWatchFace onRequestPermissionsResult requestCode is:" + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * Decides whether a request is due. Example: with a 30 min interval, a last update 40 min ago
     * and mAttempt 12, the tier is 2 min; a request sent 90 s ago is skipped, but at 121 s
     * requestWeatherData runs and mAttempt becomes 13.
     */
    protected void resolveRequireWeatherInfo() {

        // Detailed logging happens only when the watch mode is not interactive.
        final boolean DEBUG = !isCurrentWatchModeInterActive();

        // At 50 attempts the counter is reset instead of requesting, which also sets mLastUpdated
        // to now, so the next try waits a full update interval.
        if(mAttempt == ERROR_ATTEMPT_VAL_WITH_TIME_OUT_CHECK){
            Const.logWeather("WeatherConfigurableConnectedWatchFace - mAttempt == ERROR_ATTEMPT_VAL_WITH_TIME_OUT_CHECK resetCounter()");
            resetCounter();
            return;
        }

        long sinceLastUpdate = System.currentTimeMillis() - mLastUpdated;

        final long UPDATE_INTERVAL = ConfigManager.getInstance().getWeatherUpdateIntervalInMillis();
        if (DEBUG) {
            Const.logWeather("WeatherConfigurableConnectedWatchFace - resolveRequireWeatherInfo CONFIG_WEATHER_UPDATE_INTERVAL is: " + DateUtils.formatElapsedTime(UPDATE_INTERVAL / 1000));
        }
        if (DEBUG) {
            Const.logWeather("WeatherConfigurableConnectedWatchFace - resolveRequireWeatherInfo sinceLastUpdate is: " + DateUtils.formatElapsedTime(sinceLastUpdate / 1000));
        }
        if (DEBUG) {
            Const.logWeather("WeatherConfigurableConnectedWatchFace - resolveRequireWeatherInfo sinceLastUpdate > CONFIG_WEATHER_UPDATE_INTERVAL :" + (sinceLastUpdate > UPDATE_INTERVAL));
        }
        if (sinceLastUpdate > UPDATE_INTERVAL) {
            // Calculating the minimum interval to request weather info based on number of request attempts made to prevent too frequent/excessive requests
            long requestInterval = MIN_REQUEST_INTERVAL_1_MIN;

            // Tiers: 0 to 9 attempts wait 1 min, 10 to 19 wait 2 min, 20 to 29 wait 3 min, 30 or
            // more wait 5 min.
            if (mAttempt >= 10 && mAttempt < 20) {
                requestInterval = MIN_REQUEST_INTERVAL_2_MIN;
            } else if (mAttempt >= 20 && mAttempt < 30) {
                requestInterval = MIN_REQUEST_INTERVAL_3_MIN;
            } else if (mAttempt >= 30) {
                // Putting a hard limit of how frequently watch will try to make a weather request
                requestInterval = MIN_REQUEST_INTERVAL_5_MIN;
            }

            long sinceLastRequest = System.currentTimeMillis() - mLastRequested;
            if (DEBUG) {
                Const.logWeather("WeatherConfigurableConnectedWatchFace - resolveRequireWeatherInfo sinceLastRequest is: " + DateUtils.formatElapsedTime(sinceLastRequest / 1000));
            }
            if (DEBUG) {
                Const.logWeather("WeatherConfigurableConnectedWatchFace - resolveRequireWeatherInfo sinceLastRequest > MIN_REQUEST_INTERVAL :" + (sinceLastRequest > requestInterval));
            }
            if (sinceLastRequest > requestInterval) {
                long current = System.currentTimeMillis();
                Const.logWeather(String.format("System.currentTimeMillis(): %d, mLastUpdated: %d, mLastRequested: %d, current-mLastUpdated=%d, current-mLastRequested=%d, UPDATE_INTERVAL =%d, requestInterval=%d ", current, mLastUpdated, mLastRequested, (current - mLastUpdated), (current - mLastRequested), UPDATE_INTERVAL, requestInterval));
                requestWeatherData();
            }
        } else if (DEBUG) {
            // Time left until the update interval elapses, only computed for the log.
            long next = UPDATE_INTERVAL - (System.currentTimeMillis() - mLastUpdated);
            Const.logWeather("WeatherConfigurableConnectedWatchFace - resolveRequireWeatherInfo next update will be in " + DateUtils.formatElapsedTime(next / 1000));
        }
    }

    /*
    In case of error during the weather info fetch from the provider, we use the same update interval as success
    Which means if provider failed to refresh, it will take a whole interval to try it again.
    This is a quick way to force watchface to re-request weather info when it is failing.
    */
    protected void checkForceWeatherUpdateInErrorState() {
        // Every stored result zeroes mAttempt, so a positive value means requests went out with
        // nothing stored since; this path skips both interval checks.
        if (mAttempt > 0) {
            requestWeatherData();
        }
    }

    /**
     * Time and attempt are recorded before dispatch, even when isAw2() is false and nothing is
     * sent, so these calls still count toward the cap.
     */
    protected void requestWeatherData() {
        mLastRequested = System.currentTimeMillis();
        mAttempt++;

        if (isAw2()) {
            startGetWeatherByMessage();
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        super.onDataChanged(dataEvents);

        for (DataEvent event : dataEvents) {
            // Only items on this data-layer path carry weather; others are left to the superclass.
            if (event.getDataItem().getUri().getPath().equals("/WatchFace/WeatherInfo")) {
                Const.logWeather("WeatherConfigurableConnectedWatchFace onDataChanged - PATH_WEATHER_INFO");
                DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                DataMap dataMap = dataMapItem.getDataMap();
                handleWeatherDataMap(dataMap);
            }
        }
    }

    /**
     * Stores the received DataMap and resets the throttle, so the next request waits a full update
     * interval.
     */
    private void handleWeatherDataMap(DataMap dataMap) {
        Const.logWeather("WeatherConfigurableConnectedWatchFace handleWeatherDataMap");
        WeatherManager.getInstance().setWeatherInfoFromWs(dataMap);
        resetCounter();
    }

    /**
     * Called after each stored result and at the attempt cap; it restarts the update interval and
     * drops the back-off tier to 1 min.
     */
    private void resetCounter() {
        mLastUpdated = System.currentTimeMillis();
        mAttempt = 0;
    }

    /**
     * Starts from the superclass answer and overrides it only when a last weather item exists.
     * With sun times present, now between the stored sunrise and sunset means day (false). If both
     * stored times are already past, today's clock times decide: stored rise 06:30 and set 19:10
     * from yesterday, now 12:00 today lies between riseCal and setCal, so day; at 21:00 it is
     * night (true). A sun that never rises forces night, one that never sets forces day.
     */
    @Override
    protected boolean isNightOrEvening() {
        boolean ret = super.isNightOrEvening();

        GenericWeatherItem weather = WeatherManager.getInstance().getLastWeatherInfo();
        if (weather != null) {
            weather.setContext(getApplicationContext());
            if (!weather.sunNeverSet && !weather.sunNeverRise && weather.sunRise > 0 && weather.sunSet > 0) {

                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis());

                Calendar riseTime = weather.getSunriseCalendar();
                Calendar setTime = weather.getSunsetCalendar();

                // If the item cannot supply both calendars, the superclass answer is kept.
                if(riseTime == null || setTime == null || now == null) {
                    return ret;
                }

                int riseHour = riseTime.get(Calendar.HOUR_OF_DAY);
                int setHour = setTime.get(Calendar.HOUR_OF_DAY);

                int riseMin = riseTime.get(Calendar.MINUTE);
                int setMin = setTime.get(Calendar.MINUTE);

                int riseSec = riseTime.get(Calendar.SECOND);
                int setSec = setTime.get(Calendar.SECOND);

                // getInstance() keeps today's date and the current milliseconds, so only hour,
                // minute and second come from the stored sun times.
                Calendar setCal = Calendar.getInstance();
                setCal.set(Calendar.HOUR_OF_DAY, setHour);
                setCal.set(Calendar.MINUTE, setMin);
                setCal.set(Calendar.SECOND, setSec);

                Calendar riseCal = Calendar.getInstance();
                riseCal.set(Calendar.HOUR_OF_DAY, riseHour);
                riseCal.set(Calendar.MINUTE, riseMin);
                riseCal.set(Calendar.SECOND, riseSec);

                //compare hours not calendar
                if((now.after(riseTime) && now.before(setTime)) || (now.after(riseTime) && now.after(setTime) && now.after(riseCal) && now.before(setCal))){
                    ret = false;
                }else{
                    ret = true;
                }
            } else if (weather.sunNeverRise) {
                ret = true;
            } else if (weather.sunNeverSet) {
                ret = false;
            }
        }
        return ret;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // The listener is removed with the same class-name key used at registration before the
        // helper is torn down.
        if (LocationAPIHelperNew.getInstance() != null) {
            LocationAPIHelperNew.getInstance().removeLocationListener(getClass().getSimpleName());
            LocationAPIHelperNew.getInstance().onDestroy();
        }

        if (WeatherHandler.getInstance() != null) {
            WeatherHandler.getInstance().removeWeatherHandlerListener(getClass().getSimpleName());
        }
    }

    protected Location getLocation() {
        return getLocation(false);
    }

    /**
     * The manual or automatic setting picks which stored location is read; forceLoad is passed
     * through unchanged.
     */
    protected Location getLocation(boolean forceLoad) {
        if (isLocationSetToManual()) {
            return LocationAPIHelperNew.getInstance().getManualLocation(forceLoad);
        } else {
            return LocationAPIHelperNew.getInstance().getLastAutoLocation(forceLoad);
        }
    }

    protected boolean isLocationSetToManual() {
        return LocationAPIHelperNew.getInstance().isLocationSetToManual();
    }

    protected boolean isLocationSetToAuto() {
        return LocationAPIHelperNew.getInstance().isLocationSetToAuto();
    }

    @Override
    public void onStartGetGeoAddress(Location location, int requestCode) {
        if (location == null) {
            Const.logWeather("onStartGetGeoAddress location is null requestCode: " + requestCode);
        } else {
            Const.logWeather("onStartGetGeoAddress location: " + location.toString() + " requestCode: " + requestCode);
        }
        if (LocationAPIHelperNew.getInstance() != null) {
            LocationAPIHelperNew.getInstance().startGetGeoAddress(location, requestCode);
        }
    }

    @Override
    public void onWeatherReadyToSend(GenericWeatherItem weather) {
        handleNewWeatherData(weather);
    }

    /**
     * Reads the provider id from preferences, defaulting to yr.no. The yr.no path needs a location
     * and only asks for an address, with the provider id as request code; the weather fetch itself
     * starts in onAddressReceived. The OpenWeather path runs with the location even when it is
     * null, and any other id does nothing.
     */
    private void startGetWeatherByProvider() {
        // 101 = yr.no provider (default), 100 = OpenWeather provider
        int providerId = Prefs.getInt("KEY_SELECTED_WEATHER_PROVIDER", WeatherHandler.PROVIDER_YR_NO);
        Location loc = getLocation(true);
        if (providerId == WeatherHandler.PROVIDER_YR_NO) {
            if (LocationAPIHelperNew.getInstance() != null && loc != null) {
                Const.logWeather("WeatherConfigurableConnectedWatchFace startGetWeatherByProvider WEATHER_PROVIDER_YR_NO run startGetGeoAddress ");
                LocationAPIHelperNew.getInstance().startGetGeoAddress(loc, WeatherHandler.PROVIDER_YR_NO);
            } else {
                Const.logWeather("WeatherConfigurableConnectedWatchFace startGetWeatherByProvider WEATHER_PROVIDER_YR_NO mLocation is null or mLocationAPIHelper is null cannot run startGetGeoAddress ");
            }
        } else if (providerId == WeatherHandler.PROVIDER_OPEN_WEATHER) {
            Const.logWeather("WeatherConfigurableConnectedWatchFace startGetWeatherByProvider WEATHER_PROVIDER_OPENWEATHER run runOpenWeatherTask ");
            WeatherHandler.getInstance().runOpenWeatherTask(loc);
        }
    }

    /**
     * The wizard check does not stop the fetch; location handling below runs on every call.
     */
    private void startGetWeatherByMessage() {
        GenericWeatherItem weather = null;
        Const.logWeather("WeatherConfigurableConnectedWatchFace startGetWeatherByMessage");

        if(!isWizardExecuted()){
            Const.logWeather("WeatherConfigurableConnectedWatchFace startGetWeatherByMessage first run after installation run WearWizardActivity");
            // The activity starts after 2 seconds, and the executed flag is set only inside the
            // delayed block, so calls before then schedule it again.
            postDelayed(() -> {
                Intent i = new Intent(getApplicationContext(), WearWizardActivity.class);
                // NEW_TASK is set because the activity is started from the service's context, not
                // from an activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                setWizardExecuted(true);
            }, 2_000);
        }else{
            Const.logWeather("WeatherConfigurableConnectedWatchFace startGetWeatherByMessage WearWizardActivity already ran");
        }

        Location loc = getLocation(true);
        // A manual setting with a saved location skips the permission check.
        if (isLocationSetToManual() && loc != null) {
            Const.logWeather("WeatherConfigurableConnectedWatchFace isLocationSetToManual() true and saved manual location is " + loc);
            startGetWeatherByProvider();
        } else if (LocationAPIHelperNew.getInstance() != null && LocationAPIHelperNew.getInstance().isPermsGranted()) {
            //Check mLocation
            if (loc != null) {
                //found in memory, startGetWeatherByProvider
                Const.logWeather("WeatherConfigurableConnectedWatchFace startGetWeatherByMessage auto last location is " + loc);
                startGetWeatherByProvider();
            } else {
                //Not found in memory => user must update the location from phone by calling in onDrawWeather
                Const.logWeather("WeatherConfigurableConnectedWatchFace perm is granted but mLocation is null let user update location from onDrawWeather");
                // This error item goes through handleNewWeatherData, which resets the counter, so
                // a missing location counts as an update and the next try waits a full interval.
                weather = new GenericWeatherItem();
                weather.location = "error";
                weather.setContext(getApplicationContext());
                weather.setError(WeatherHandler.ERROR_NO_LOCATION);
                handleNewWeatherData(weather);
            }
        } else {
            Const.logWeather("WeatherConfigurableConnectedWatchFace startGetWeatherByMessage isPermsGranted = false, send error to watches");
            weather = new GenericWeatherItem();
            weather.location = "error";
            Const.logWeather("WeatherConfigurableConnectedWatchFace startGetWeatherByMessage temp:" + weather.temp + " mUseCelsiusUnits:" + ConfigManager.getInstance().isTempUnitInCelsius());
            weather.setContext(getApplicationContext());
            // Same path as the missing-location error but with code 4; this branch is taken when
            // the helper is absent or permissions are not granted.
            weather.setError(4);
            handleNewWeatherData(weather);
        }
    }

    /**
     * Stores the item (null included) and calls onWeatherDataChanged, the only step here that
     * resets the throttle for handler results and error items.
     */
    private void handleNewWeatherData(GenericWeatherItem weather) {
        if (weather != null) {
            Const.logWeather("handleNewWeatherData getLocationWithoutAccent " + weather.getLocationWithoutAccent());
        }
        WeatherManager.getInstance().setWeatherDataDirectly(weather);
        onWeatherDataChanged();
    }

    /**
     * An override that skips this super call leaves mAttempt and mLastUpdated unchanged after new
     * data.
     */
    protected void onWeatherDataChanged() {
        resetCounter();
        Const.logWeather("WeatherConfigurableConnectedWatchFace onWeatherDataChanged");
    }
}
