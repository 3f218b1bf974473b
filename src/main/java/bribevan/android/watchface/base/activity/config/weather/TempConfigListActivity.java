/*
 * Shows a wearable list with a title header and a Celsius row and a Fahrenheit row, and returns
 * the id of the tapped row through setResultInt after postDelayedAnimation. The rows and mAdapter
 * are created in onInitViews, and onInitListeners attaches its listener to that adapter. This
 * works only when onInitViews has already run.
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

public class TempConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    /**
     * Null until onInitViews assigns it; onInitListeners dereferences it without a check.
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
                        // For request 860, WeatherConfigActivity maps id 1 to Celsius (true) and
                        // any other id, including 2, to Fahrenheit (false).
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
        // The adapter's two rows are never replaced or resized in this class, so the fixed-size
        // hint holds.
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
        mTitle = getString(R.string.config_weather_temp_unit);

        // mTitle is set as a side effect of building the rows. The list is header, id 1 for
        // Celsius, then id 2 for Fahrenheit.
        ArrayList<BaseConfigAdapter.ConfigItemType> settings = new ArrayList<>();
        settings.add(new ActivityHeaderConfigItem(mTitle, null));

        OneLineConfigItem item = new OneLineConfigItem(getString(R.string.unit_temp_celsius), R.drawable.ic_menu_w_temp);
        item.setId(1);
        settings.add(item);

        item = new OneLineConfigItem(getString(R.string.unit_temp_fahrenheit), R.drawable.ic_menu_w_temp);
        item.setId(2);
        settings.add(item);
        return settings;
    }

}
