/*
 * Lets the user pick an outer ring style from a scrolling list and returns the chosen style
 * number. onInitViews builds a list with a header followed by five rows whose ids 1–5 are the
 * style values. onInitListeners attaches a click handler that, after postDelayedAnimation, passes
 * the tapped row's id to setResultInt. DigiWfConfigActivity opens this screen with request code
 * 886 and maps the same values 1–5 back to labels, so the two lists must change together.
 */
package bribevan.android.watchface.base.activity.config.digi;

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

public class OuterRingStyleConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    private BaseConfigAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_config);
    }

    @Override
    protected void onInitListeners() {
        // This relies on mAdapter, which is created in onInitViews. That method must run first, or
        // the adapter here is null.
        super.onInitListeners();
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, final int itemId, String title) {
                // The row id is returned, not the list position, so adding or reordering rows does
                // not change the stored values.
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        setResultInt(itemId);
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
        // Sets the base class's mTitle, which is also passed to the header row.
        mTitle = getString(R.string.config_outer_ring_options);
        ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();
        configItems.add(new ActivityHeaderConfigItem(mTitle, null));

        // Item ids are the outer ring style values stored in prefs
        configItems.add(addToConfig(1,
                getString(R.string.config_outer_ring_options_solid_accent), R.drawable.ic_menu_w_outer_style_solid_accent));
        configItems.add(addToConfig(2,
                getString(R.string.config_outer_ring_options_solid_gray), R.drawable.ic_menu_w_outer_style_solid_gray));
        configItems.add(addToConfig(3,
                getString(R.string.config_outer_ring_options_dashed_accent), R.drawable.ic_menu_w_outer_style_dashed_accent));
        configItems.add(addToConfig(4,
                getString(R.string.config_outer_ring_options_dashed_gray), R.drawable.ic_menu_w_outer_style_dashed_gray));
        configItems.add(addToConfig(5,
                getString(R.string.config_outer_ring_options_hidden), R.drawable.ic_menu_w_outer_style_hidden));

        return configItems;
    }

    /**
     * Builds one row; its id is the value returned when that row is tapped.
     */
    private OneLineConfigItem addToConfig(int itemId, String title, int icon) {
        OneLineConfigItem item = new OneLineConfigItem(title, icon);
        item.setColored(true);
        item.setId(itemId);
        return item;
    }
}
