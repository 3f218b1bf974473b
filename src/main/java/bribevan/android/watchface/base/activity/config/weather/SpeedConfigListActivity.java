/*
 * Shows a wearable list with a title header and two speed-unit rows, and passes the id of the
 * tapped row to setResultInt. onInitViews builds the rows, creates mAdapter and attaches it to the
 * bound recycler view. onInitListeners then registers a click listener on that same adapter, so it
 * relies on onInitViews having run first.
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

import java.util.ArrayList;

public class SpeedConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    /**
     * Stays null until onInitViews creates it; if setOnItemClickListener ran before that, it would
     * throw a NullPointerException.
     */
    private BaseConfigAdapter mAdapter;

    /**
     * ###########################################################################################
     * Activity lifecycle
     * ###########################################################################################
     */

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
            public void onRecyclerViewItemClicked(int position, final int id, String key) {
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        // WeatherConfigActivity reads this id for request 861 and treats 1 as
                        // metric and any other value as imperial.
                        setResultInt(id);
                    }
                });
            }
        });
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        //adapter
        mAdapter = new BaseConfigAdapter(getDataToPopulateAdapter());

        //wearable recycler view
        mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets its rows once here and this class never changes them, which matches
        // setHasFixedSize(true).
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);
        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }

    /**
     * ###########################################################################################
     * Auxiliary
     * ###########################################################################################
     */

    @SuppressWarnings("SpellCheckingInspection")
    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        //title
        mTitle = getString(R.string.config_weather_speed_unit);

        // mTitle is assigned just above as a side effect, so it holds the title only after this
        // method has run. Row order is header, then id 1 (metric), then id 2 (imperial).
        ArrayList<BaseConfigAdapter.ConfigItemType> settings = new ArrayList<>();
        settings.add(new ActivityHeaderConfigItem(mTitle, null));

        OneLineConfigItem item = new OneLineConfigItem(getString(R.string.unit_speed_metric), R.drawable.ic_menu_w_speed);
        item.setId(1);
        settings.add(item);

        item = new OneLineConfigItem(getString(R.string.unit_speed_imperial), R.drawable.ic_menu_w_speed);
        item.setId(2);
        settings.add(item);
        return settings;
    }
}
