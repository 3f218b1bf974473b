/*
 * Lists three sky modes and returns the id of the one clicked. onInitViews builds the adapter from
 * a header plus one row per mode and attaches it to the recycler view. onInitListeners then puts
 * the click handler on that adapter, so views must be set up before listeners. A click waits for
 * postDelayedAnimation and then passes the row's id to setResultInt.
 */
package bribevan.android.watchface.base.activity.config.halloween;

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

public class SkyModeConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    /**
     * Created in onInitViews and used in onInitListeners, so it stays null until views are set up.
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
            public void onRecyclerViewItemClicked(int position, final int id, String text) {
                // id is final so that the delayed Runnable can capture it.
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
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
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);
        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }

    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {

        // Sets the inherited mTitle as a side effect, and the header row below uses it.
        mTitle = getString(R.string.config_sky_mode_style);

        ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();

        items.add(new ActivityHeaderConfigItem(mTitle, null));

        // ids: 1 night, 2 day, 3 auto
        items.add(addToConfig(1, getString(R.string.sky_mode_1), R.drawable.ic_menu_w_sky_options_night));
        items.add(addToConfig(2, getString(R.string.sky_mode_2), R.drawable.ic_menu_w_sky_options_day));
        items.add(addToConfig(3, getString(R.string.sky_mode_3), R.drawable.ic_menu_w_sky_options));

        return items;
    }

    private OneLineConfigItem addToConfig(int id, String title, int icon) {
        OneLineConfigItem item = new OneLineConfigItem(title, icon);
        // Every sky row is drawn coloured and tagged with the id that setResultInt later receives:
        // 1, 2 or 3, the same values setSkyStyle maps to labels.
        item.setColored(true);
        item.setId(id);
        return item;
    }
}
