/*
 * Runs the weather settings screen, which has five two-line items and a test button.
 * onSetDataFromPrefs writes stored values into the item descriptions. Tapping an enabled item
 * opens a sub-screen with a request code. onActivityResult turns the returned choice for that code
 * into a key and a value, refreshes the description, and passes both to propagateConfigChange.
 * Provider and location changes, and the test button, also send ACTION_WEAR_WEATHER_REFRESH_LOCAL.
 * Request codes 858 to 861 and 880 must match between onClick and onActivityResult.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.util.WeatherHandler;

public class WeatherConfigActivity extends BaseWearConfigActivity implements View.OnClickListener {

    @BindView(R.id.locationConfig)
    TwoLineConfigItemLayout mLocationConfig;

    @BindView(R.id.providerConfig)
    TwoLineConfigItemLayout mProviderConfig;

    @BindView(R.id.intervalConfig)
    TwoLineConfigItemLayout mIntervalConfig;

    @BindView(R.id.tempConfig)
    TwoLineConfigItemLayout mTempConfig;

    @BindView(R.id.speedConfig)
    TwoLineConfigItemLayout mSpeedConfig;

    @BindView(R.id.testButton)
    Button mTestButton;

    /**
     * ###########################################################################################
     * Activity lifecycle
     * ###########################################################################################
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_weather);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so the setting and its description stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            boolean sendWeatherRefreshRequest = false;
            // For 859 this is used directly as the provider id. For 860 and 861 it is the list row
            // id, where 1 picks Celsius or metric.
            int choice = getIdFromIntent(data);
            // The boxed types assigned below match the getters onSetDataFromPrefs uses for the
            // same keys: Integer for the provider, Long for the interval and Boolean for the
            // units.
            Object value = null;

            switch (requestCode) {
                case 859: {
                    mPrefsKey = "KEY_SELECTED_WEATHER_PROVIDER";
                    value = choice;
                    setProvider(choice);
                    sendWeatherRefreshRequest = true;
                    break;
                }
                case 858: {
                    mPrefsKey = "CONFIG_WEATHER_UPDATE_INTERVAL";
                    // chosen hours are stored as millis in a long
                    choice = (choice == 0) ? 0 : choice * 60 * 60 * 1000;
                    // Example: a choice of 4 becomes 4 × 60 × 60 × 1000 = 14,400,000 ms, which is
                    // also the default in onSetDataFromPrefs. A choice of 24 gives 86,400,000 ms,
                    // which still fits in an int.
                    value = (long) choice;
                    setTime(choice);
                    break;
                }
                case 860: {
                    mPrefsKey = "CONFIG_TEMPERATURE_UNIT_IN_CELSIUS";
                    // Only id 1 yields true; id 2 or any other value stores false and shows
                    // Fahrenheit.
                    boolean metric = choice == 1;
                    value = metric;
                    setTemp(metric);
                    break;
                }
                case 861: {
                    mPrefsKey = "CONFIG_SPEED_UNIT_IN_METRIC";
                    // Uses the same mapping as the temperature case: id 1 means metric and
                    // everything else means imperial.
                    boolean metric = choice == 1;
                    value = metric;
                    setSpeed(metric);
                    break;
                }
                case 880: {
                    // The location screen stores its own values, so nothing is propagated here.
                    mPrefsKey = null;
                    // Reads the location preferences again, so the location screen must have saved
                    // its values before this result is handled.
                    setLocationType();
                    sendWeatherRefreshRequest = true;
                    break;
                }
            }

            //send changes to watch/phone
            propagateConfigChange(mPrefsKey, value);
            //refresh only on watch
            if (sendWeatherRefreshRequest) {
                // Only provider and location changes set this flag; interval and unit changes are
                // propagated without a refresh.
                propagateConfigChangeOnWatchOnly("ACTION_WEAR_WEATHER_REFRESH_LOCAL", true);
            }
        }
    }

    /**
     * ###########################################################################################
     * Button handling
     * ###########################################################################################
     */

    @Override
    @OnClick({R.id.providerConfig, R.id.locationConfig, R.id.intervalConfig, R.id.tempConfig, R.id.speedConfig, R.id.testButton})
    public void onClick(View v) {
        //launch appropriate config dialog
        boolean isEnabled = true;
        // A view that is not a BaseConfigItemLayout, such as the test button, counts as enabled. A
        // disabled config item ignores the click.
        if (v instanceof BaseConfigItemLayout) {
            isEnabled = !((BaseConfigItemLayout) v).isDisabled();
        }
        if (isEnabled) {
            switch (v.getId()) {
                case R.id.providerConfig: {
                    // Each launch passes the request code that onActivityResult switches on. Only
                    // the location screen is started with 1 instead of 0 as the second argument.
                    runPostDelayedActivity(ProviderConfigListActivity.class, 0, true, 859);
                    break;
                }
                case R.id.intervalConfig: {
                    runPostDelayedActivity(IntervalTimeConfigListActivity.class, 0, true, 858);
                    break;
                }
                case R.id.tempConfig: {
                    runPostDelayedActivity(TempConfigListActivity.class, 0, true, 860);
                    break;
                }
                case R.id.speedConfig: {
                    runPostDelayedActivity(SpeedConfigListActivity.class, 0, true, 861);
                    break;
                }
                case R.id.locationConfig: {
                    runPostDelayedActivity(LocationConfigActivity.class, 1, true, 880);
                    break;
                }
                case R.id.testButton: {
                    // Asks for a refresh at once, without changing a setting or opening a
                    // sub-screen.
                    propagateConfigChangeOnWatchOnly("ACTION_WEAR_WEATHER_REFRESH_LOCAL", true);
                    break;
                }
            }
        }
    }

    /**
     * ###########################################################################################
     * Auxiliary
     * ###########################################################################################
     */

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        setLocationType();
        // The defaults below are what the screen shows for keys never stored:
        // WeatherHandler.PROVIDER_YR_NO, 14,400,000 ms (4 hours) and the two Const unit defaults.
        setProvider(Prefs.getInt("KEY_SELECTED_WEATHER_PROVIDER", WeatherHandler.PROVIDER_YR_NO));
        // The stored long is narrowed to int for setTime; the largest listed interval, 86,400,000
        // ms, is far inside int range.
        setTime((int) Prefs.getLong("CONFIG_WEATHER_UPDATE_INTERVAL", 14400000L));
        setTemp(Prefs.getBoolean("CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", Const.DEFAULT_UNIT_IN_CELSIUS));
        setSpeed(Prefs.getBoolean("CONFIG_SPEED_UNIT_IN_METRIC", Const.DEFAULT_SPEED_UNIT_IN_METRIC));
    }

    @Override
    protected void handlePremiumState(boolean isPremiumUnlocked) {
        super.handlePremiumState(isPremiumUnlocked);
        // Only the provider and interval items get the premium state; the location, temperature
        // and speed items are not passed it.
        mProviderConfig.isPremiumUnlocked(isPremiumUnlocked);
        mIntervalConfig.isPremiumUnlocked(isPremiumUnlocked);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
    }

    /**
     * A provider id that matches neither case leaves description null, so the item keeps its
     * current text.
     */
    private void setProvider(int providerId) {
        String description = null;
        switch (providerId) {
            case WeatherHandler.PROVIDER_OPEN_WEATHER: {
                description = getString(R.string.provider_open_weather);
                break;
            }
            case WeatherHandler.PROVIDER_YR_NO: {
                description = getString(R.string.provider_yr);
                break;
            }
        }
        if (!TextUtils.isEmpty(description)) {
            mProviderConfig.setDesc(description);
        }
    }

    /**
     * set interval time from millis
     */
    private void setTime(int millis) {
        String description = null;
        // Integer division gives whole hours, so 7,200,000 becomes 2 and 5,400,000 becomes 1. A
        // value of 0, or an hour count with no case such as 3, leaves the description unchanged.
        switch ((millis == 0) ? 0 : millis / 3600000) {
            case 1: {
                description = getString(R.string.hour_1);
                break;
            }
            case 2: {
                description = getString(R.string.hour_2);
                break;
            }
            case 4: {
                description = getString(R.string.hour_4);
                break;
            }
            case 8: {
                description = getString(R.string.hour_8);
                break;
            }
            case 12: {
                description = getString(R.string.hour_12);
                break;
            }
            case 24: {
                description = getString(R.string.hour_24);
                break;
            }
        }
        if (!TextUtils.isEmpty(description)) {
            mIntervalConfig.setDesc(description);
        }
    }

    private void setSpeed(boolean metric) {
        // If the chosen string resource is empty, the guard keeps the previous description.
        String description = (metric) ?
                getString(R.string.unit_speed_metric) :
                getString(R.string.unit_speed_imperial);
        if (!TextUtils.isEmpty(description)) {
            mSpeedConfig.setDesc(description);
        }
    }

    private void setTemp(boolean celsius) {
        String description = (celsius) ?
                getString(R.string.unit_temp_celsius) :
                getString(R.string.unit_temp_fahrenheit);
        if (!TextUtils.isEmpty(description)) {
            mTempConfig.setDesc(description);
        }
    }

    private void setLocationType() {
        // Type 1 shows the automatic-location label and type 2 the manual one; a missing key reads
        // as 1.
        int type = Prefs.getInt("KEY_CONFIG_LOCATION_TYPE", 1);
        String name = Prefs.getString("KEY_CONFIG_LOCATION_NAME", null);
        // The default coordinate is also the marker compared against below, so the two values must
        // stay identical for the fallback to work.
        double latitude = Prefs.getDouble("KEY_CONFIG_LOCATION_LAT", -7.75886604037E11);
        double longitude = Prefs.getDouble("KEY_CONFIG_LOCATION_LON", -7.75886604037E11);

        //we fallback to automatic location mode
        //whenever we have no selected location yet or coordinates for location are still default
        if (TextUtils.isEmpty(name) || latitude == -7.75886604037E11
                || longitude == -7.75886604037E11) {
            type = 1;
        }

        // A stored type other than 1 or 2 leaves the location description unchanged.
        switch (type) {
            case 1: {
                mLocationConfig.setDesc(getString(R.string.config_weather_location_auto));
                break;
            }
            case 2: {
                // Case 2 is reached only with a non-empty name, because an empty name forced type
                // 1 above. The name goes to truncate with a limit of 20.
                mLocationConfig.setDesc(getString(R.string.config_weather_location_manual)
                        + " (" + truncate(name, 20) + ")");
                break;
            }
        }
    }
}
