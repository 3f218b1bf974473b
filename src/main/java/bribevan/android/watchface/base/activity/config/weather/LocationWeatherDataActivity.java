/*
 * Shows a progress view while weather is fetched for a location key taken from the launching
 * intent, then switches to a found or not-found state. onInitViews puts that key into all three
 * titles and starts in the progress state. onInitListeners registers this activity with the
 * WeatherHandler and WeatherManager singletons under its simple class name and starts a timer that
 * falls back to the not-found state after NO_DATA_DELAY. Results reach onWeatherReadyToSend, which
 * forwards the item to WeatherManager, and onWeatherChanged, which cancels the timer and picks the
 * state. onPause cancels the timer and removes both registrations under the same name.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearWizardActivity;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;
import bribevan.android.watchface.base.util.WeatherManager;
import bribevan.android.watchface.shared.model.weather.GenericWeatherItem;
import bribevan.android.watchface.shared.util.WeatherHandler;

import java.util.Timer;
import java.util.TimerTask;

public class LocationWeatherDataActivity extends BaseWearWizardActivity implements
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
     * Replaced by a fresh Timer in onInitListeners, because a cancelled java.util.Timer cannot
     * schedule again. The timeout task and onWeatherChanged both cancel it, so only the first of
     * the two to run stops it.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_weather_location_data);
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
                    // Finishing with RESULT_CANCELED gives the caller no result from this step.
                    setResult(RESULT_CANCELED);
                    finish();
                    break;
                case R.id.okBtn:
                    // Success goes back to the caller as a fixed string; the weather item itself
                    // has already gone to WeatherManager in onWeatherReadyToSend.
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

        // The same intent key goes into the searching, not-found and found titles, so all three
        // states name one location.
        String key = getKeyFromIntent(getIntent());
        mSearchTitleTv.setText(getSpannedText(getString(R.string.config_weather_location_wizard_weather_searching, key)));
        mNoDataTitleTv.setText(getSpannedText(getString(R.string.config_weather_location_wizard_weather_data_not_found, key)));
        mLocationTv.setText(getSpannedText(getString(R.string.config_weather_location_wizard_weather_data_found, key)));

        // Only the progress layout is visible until a result or the timeout changes the state.
        mProgressLayout.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
        mDataFoundLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();

        // Uses the application context, so the shared singleton holds no reference to this
        // activity. 5000 and the package string are passed as given.
        WeatherHandler.getInstance().onInit(getApplicationContext(), 5000, "bribevan.android.watchface.blackclassic");
        // Listeners are keyed by getSimpleName(), the same key onPause uses to remove them.
        WeatherHandler.getInstance().setWeatherHandlerListener(this, getClass().getSimpleName());
        WeatherManager.getInstance().setContext(getApplicationContext());
        WeatherManager.getInstance().setOnWeatherChangedListener(this, getClass().getSimpleName());

        timer = new Timer();
        // The TimerTask runs on the Timer's own background thread, which is why handleNoData posts
        // its view changes to the UI thread.
        timer.schedule( new TimerTask() {
            public void run() {
                // Cancelling inside the task ends the timer thread after this single run.
                timer.cancel();
                //no weather data after 30s, show the no data state
                handleNoData();
            }
        }, NO_DATA_DELAY);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a pending timeout so it cannot change the views of a paused activity.
        timer.cancel();
        WeatherManager.getInstance().removeOnWeatherChangedListener(getClass().getSimpleName());
        if(WeatherHandler.getInstance() != null){
            WeatherHandler.getInstance().removeWeatherHandlerListener(getClass().getSimpleName());
        }
    }

    @Override
    public void onWeatherChanged(final GenericWeatherItem info) {
        // Cancelled before the views change, so a timeout that has not yet fired cannot replace
        // this result with the not-found state.
        timer.cancel();
        Log.d("H_WF", "onWeatherChanged: LocationWeatherDataActivity");
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so the callback thread does not matter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null item or one carrying an error counts as a failed lookup and shows the
                // same state as the timeout.
                if (info == null || info.hasError()){
                    handleNoData();
                } else {
                    mDataFoundLayout.setVisibility(View.VISIBLE);
                    mProgressLayout.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * Shows only the not-found layout. Because it posts to the UI thread itself, both the timer
     * thread and UI-thread callers can use it.
     */
    private void handleNoData(){
        runOnUiThread(() -> {
            mProgressLayout.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
            mDataFoundLayout.setVisibility(View.GONE);

        });
    }

    /**
     * Only logs; the address lookup itself is not started here.
     */
    @Override
    public void onStartGetGeoAddress(final Location location, final int selectedProvider) {   Log.d("H_WF", "LocationWeatherDataActivity onStartGetGeoAddress: location" + location);
    }

    @Override
    public void onWeatherReadyToSend(GenericWeatherItem gi) {
        // Forwards every ready item to WeatherManager; the found or not-found state is chosen only
        // in onWeatherChanged.
        WeatherManager.getInstance().setWeatherDataDirectly(gi);
        Log.d("H_WF", "LocationWeatherDataActivity onWeatherReadyToSend: gi" + gi);
    }



}
