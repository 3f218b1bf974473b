/*
 * Finds the device's current location, turns it into weather, and shows a progress, found or
 * not-found state in a wizard step. onInitListeners registers this activity with WeatherManager,
 * WeatherHandler and LocationAPIHelperNew under its simple class name and starts a NO_DATA_DELAY
 * timeout; onResume starts location updates. A new location goes to startGetWeatherByProvider. For
 * yr.no it first asks for a geo address, whose arrival updates the titles, stores the last
 * automatic location and starts the lookup by address; for OpenWeather it runs the weather task
 * directly. A valid ready item shows the found state, onWeatherChanged handles failures, onPause
 * removes the registrations and onDestroy shuts down the location helper.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearWizardActivity;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;
import bribevan.android.watchface.base.util.WeatherManager;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.weather.GenericWeatherItem;
import bribevan.android.watchface.shared.util.LocationAPIHelperNew;
import bribevan.android.watchface.shared.util.WeatherHandler;

import java.util.Timer;
import java.util.TimerTask;

public class LocationWeatherDataAutomaticActivity extends BaseWearWizardActivity implements
        View.OnClickListener, WeatherManager.OnWeatherChangedListener, WeatherHandler.OnWeatherListener {

    @BindView(R.id.dataFoundLayout)
    LinearLayout mDataFoundLayout;

    @BindView(R.id.locationTv)
    TextView mLocationTv;

    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;

    @BindView(R.id.noDataTitleTv)
    TextView mNoDataTitleTv;

    @BindView(R.id.progressLayout)
    LinearLayout mProgressLayout;

    @BindView(R.id.searchTitleTv)
    TextView mSearchTitleTv;

    /**
     * Replaced by a fresh Timer in onInitListeners, because a cancelled Timer cannot schedule
     * again. The timeout task and onWeatherChanged both cancel it.
     */
    private Timer timer = new Timer();
    /**
     * The latest location from the helper. onAddressReceived gets only the address text, so it
     * pairs that text with this stored value.
     */
    private Location mLocation;
    /**
     * Holds the geo address, or the weather item's own location text when no address was received,
     * for example when the provider path skips the address lookup. It is the name shown in the
     * found state.
     */
    private String mCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_weather_location_data_automatic);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this step asks for a location again.
        startGetLocation();
    }

    @OnClick({R.id.setAnotherLocationBtn, R.id.okBtn})
    @Override
    public void onClick(View v) {
        // Only a BaseConfigItemLayout carries a disabled flag; any other view counts as enabled.
        boolean isDisabled = false;
        if (v instanceof BaseConfigItemLayout) {
            BaseConfigItemLayout layout = (BaseConfigItemLayout) v;
            isDisabled = layout.isDisabled();
        }
        if (!isDisabled) {
            switch (v.getId()) {
                case R.id.setAnotherLocationBtn:
                    setResult(RESULT_CANCELED);
                    finish();
                    break;
                case R.id.okBtn:
                    // Success goes back to the caller as a fixed string; the weather item has
                    // already been handed to WeatherManager.
                    setResultString("data found");
                    break;
            }
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();

    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The titles stay generic until an address is known; handleRunGetWeatherForCity then
        // replaces them with text that names it.
        mSearchTitleTv.setText(getString(R.string.config_weather_location_wizard_automatic_location_searching));
        mNoDataTitleTv.setText(R.string.config_weather_location_wizard_automatic_data_not_found);

        // Only the progress layout is visible until a result or the timeout changes the state.
        mProgressLayout.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
        mDataFoundLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();

        WeatherManager.getInstance().setContext(getApplicationContext());
        // All three registrations use getSimpleName() as the key that onPause later passes to
        // remove them.
        WeatherManager.getInstance().setOnWeatherChangedListener(this, getClass().getSimpleName());

        WeatherHandler.getInstance().onInit(getApplicationContext(), 5000, "bribevan.android.watchface.blackclassic");
        WeatherHandler.getInstance().setWeatherHandlerListener(this, getClass().getSimpleName());

        LocationAPIHelperNew.getInstance().onInit(getApplicationContext(), true);
        LocationAPIHelperNew.getInstance().setLocationListener(new LocationAPIHelperNew.LocationApiHelperNewListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Stored before the lookup starts, so the address that comes back can be paired
                // with this location.
                mLocation = location;

                Const.logWeather("LocationWeatherDataAutomaticActivity onLocationChanged: location:" + location);
                startGetWeatherByProvider(location);
            }

            @Override
            public void onAddressReceived(String address, int selectedProvider) {
                mCity = address;

                // Saves the location and its address together in the helper as the last automatic
                // location.
                LocationAPIHelperNew.getInstance().setLastAutoLocation(mLocation, mCity);
                Const.logWeather("LocationWeatherDataAutomaticActivity onAddressReceived " + address);
                // Titles are updated before the lookup by address starts, using the provider the
                // helper reported and the stored location.
                handleRunGetWeatherForCity(address);
                WeatherHandler.getInstance().startGetWeatherByAddress(address, selectedProvider, mLocation);
            }
        }, getClass().getSimpleName());
        LocationAPIHelperNew.getInstance().setIsTargeting23Plus(App.getInstance().isTargeting23Plus());
        LocationAPIHelperNew.getInstance().setIsOnWear(true, false);
        timer = new Timer();
        // The TimerTask runs on the Timer's background thread, so handleNoData posts its view
        // changes to the UI thread.
        timer.schedule( new TimerTask() {
            public void run() {
                timer.cancel();
                //no weather data after 30s, show the no data state
                handleNoData();
            }
        }, NO_DATA_DELAY);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling stops a pending timeout from changing a paused screen. Each listener is
        // removed under the same simple-name key used when it was added.
        timer.cancel();
        WeatherManager.getInstance().removeOnWeatherChangedListener(getClass().getSimpleName());
        if(LocationAPIHelperNew.getInstance() != null){
            LocationAPIHelperNew.getInstance().removeLocationListener(getClass().getSimpleName());
        }
        if(WeatherHandler.getInstance() != null){
            WeatherHandler.getInstance().removeWeatherHandlerListener(getClass().getSimpleName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onDestroy on the helper runs only here, after onPause has already removed this screen's
        // location listener.
        if(LocationAPIHelperNew.getInstance() != null){
            LocationAPIHelperNew.getInstance().onDestroy();
        }
    }

    @Override
    public void onWeatherChanged(final GenericWeatherItem info) {
        // Cancelled before the views change, so a timeout that has not yet fired cannot replace
        // this result.
        timer.cancel();
        Log.d("H_WF", "LocationWeatherDataAutomaticActivity onWeatherChanged: LocationWeatherDataActivity");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null item or one carrying an error counts as a failed lookup.
                if (info == null || info.hasError()){
                    handleNoData();
                } else {
                    mDataFoundLayout.setVisibility(View.VISIBLE);
                    mProgressLayout.setVisibility(View.GONE);
                }

            }
        });


    }

    private void handleNoData(){
        runOnUiThread(() -> {
            mProgressLayout.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
            mDataFoundLayout.setVisibility(View.GONE);

        });
    }

    /**
     * Swaps the generic search title for one that names the address, and fills the found text
     * early so the found state already shows the city.
     */
    private void handleRunGetWeatherForCity(final String address){
        runOnUiThread(() -> {
            mSearchTitleTv.setText(getSpannedText(getString(R.string.config_weather_location_wizard_weather_searching, address)));
            mLocationTv.setText(getSpannedText(getString(R.string.config_weather_location_wizard_weather_data_found, address)));
        });
    }
    /**
     * Sets all three layouts explicitly, so it also hides a not-found state that the timeout may
     * have shown earlier.
     */
    private void handleDataFound(final String address){
        runOnUiThread(() -> {
            mLocationTv.setText(getSpannedText(getString(R.string.config_weather_location_wizard_weather_data_found, address)));
            mProgressLayout.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.GONE);
            mDataFoundLayout.setVisibility(View.VISIBLE);

        });
    }

    /**
     * Results arrive through the location listener registered in onInitListeners.
     */
    private void startGetLocation(){
        Const.logWeather("LocationWeatherDataAutomaticActivity startGetWeatherByMessage mLocation is null, starting requestLocationUpdates");
        LocationAPIHelperNew.getInstance().startLocationUpdates();
    }

    private void startGetWeatherByProvider(final Location location) {
        // Falls back to yr.no when no provider was ever saved. For example, with the key missing,
        // selectedProvider is PROVIDER_YR_NO and the geo-address path runs.
        int selectedProvider = Prefs.getInt("KEY_SELECTED_WEATHER_PROVIDER", WeatherHandler.PROVIDER_YR_NO);
        //yr.no
        if(selectedProvider == WeatherHandler.PROVIDER_YR_NO){
            // yr.no needs an address first. With a null location only a log is written, so the
            // progress state lasts until the timeout shows not found.
            if (LocationAPIHelperNew.getInstance() != null && location != null) {
                Const.logWeather("LocationWeatherDataAutomaticActivity startGetWeatherByProvider WEATHER_PROVIDER_YR_NO run startGetGeoAddress ");
                LocationAPIHelperNew.getInstance().startGetGeoAddress(location, WeatherHandler.PROVIDER_YR_NO);
            } else { Const.logWeather("LocationWeatherDataAutomaticActivity startGetWeatherByProvider WEATHER_PROVIDER_YR_NO location is null or mLocationAPIHelper is null cannot run startGetGeoAddress ");}
        }else if(selectedProvider == WeatherHandler.PROVIDER_OPEN_WEATHER){
            Const.logWeather("LocationWeatherDataAutomaticActivity startGetWeatherByProvider WEATHER_PROVIDER_OPENWEATHER run runOpenWeatherTask ");
            // OpenWeather gets the raw location, with no address lookup, so mCity may stay empty
            // until the weather item supplies a name.
            WeatherHandler.getInstance().runOpenWeatherTask(location);
        }
    }

    @Override
    public void onStartGetGeoAddress(final Location location, final int selectedProvider) {   Log.d("H_WF", "LocationWeatherDataAutomaticActivity onStartGetGeoAddress: location" + location);
    }

    @Override
    public void onWeatherReadyToSend(GenericWeatherItem gi) {
        // Every item is forwarded before the check below, so WeatherManager also receives failed
        // items.
        WeatherManager.getInstance().setWeatherDataDirectly(gi);
        Log.d("H_WF", "LocationWeatherDataAutomaticActivity onWeatherReadyToSend: gi" + gi);
        // A failed fetch is shown by onWeatherChanged.
        if (gi == null || gi.hasError()) {
            // A null or failed item changes nothing here.
            return;
        }
        // The geo address wins. The item's location text fills in only when no address was
        // received, for example on the OpenWeather path.
        if(TextUtils.isEmpty(mCity) &&
                gi != null && !TextUtils.isEmpty(gi.location)) {
            mCity = gi.location;
        }
        handleDataFound(mCity);
    }



}
