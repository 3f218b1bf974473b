/*
 * Lists the available weather providers and returns the chosen provider's id as the activity
 * result. onInitViews builds the adapter from a header plus one yr.no row and one OpenWeather row,
 * each given its WeatherHandler provider constant as id. onInitListeners attaches the click
 * handler to that adapter, so it needs onInitViews to have run first. A click reports the clicked
 * item's id through postDelayedAnimation.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.os.Bundle;
import android.support.wearable.view.WearableRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;
import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.OneLineConfigItem;
import bribevan.android.watchface.base.list.configItem.TwoLineConfigItem;
import bribevan.android.watchface.shared.util.WeatherHandler;

import java.util.ArrayList;

public class ProviderConfigListActivity extends BaseWearConfigActivity{

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    /**
     * Created in onInitViews and read in onInitListeners; it is null until onInitViews has run.
     */
    private BaseConfigAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_config);

    }


    @Override
    protected void onInitListeners() {
        super.onInitListeners();

        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(final int position, final int id, final String text) {
                // The result is set inside postDelayedAnimation rather than directly, so that
                // helper decides when it runs.
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        // For the two provider rows the id is PROVIDER_YR_NO or
                        // PROVIDER_OPEN_WEATHER. Position and text are ignored.
                        setResultInt(id);
                    }
                });
            }
        });

    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        mAdapter = new BaseConfigAdapter(getDataToPopulateAdapter());

        mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The item list never changes after creation, so adapter updates cannot change the list
        // view's size.
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);

        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }




    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        // Also sets the inherited mTitle, which the header row shows.
        mTitle = getString(R.string.config_weather_provider_short);

        ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();

        //header
        items.add(new ActivityHeaderConfigItem(mTitle, null));
        //yr.no
        TwoLineConfigItem twoLineConfigItem = new TwoLineConfigItem(
                getString(R.string.provider_yr_first_line),
                getString(R.string.provider_yr_sec_line),
                R.drawable.ic_menu_w_weather);
        // The id, not the visible text, is what identifies the provider in the result.
        twoLineConfigItem.setId(WeatherHandler.PROVIDER_YR_NO);
        items.add(twoLineConfigItem);

        OneLineConfigItem weatherProvider = new OneLineConfigItem(
                getString(R.string.provider_open_weather),
                R.drawable.ic_menu_w_weather);
        weatherProvider.setId(WeatherHandler.PROVIDER_OPEN_WEATHER);
        items.add(weatherProvider);



        return items;
    }


}
