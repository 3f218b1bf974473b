/*
 * Lists four indicator ring styles, each with its own icon, and returns the integer id of the row
 * that is tapped. onInitViews builds the rows and hands them to a new adapter. onInitListeners
 * then attaches the click handler to that adapter, so it must come second. A tap waits for
 * postDelayedAnimation and then passes the id to setResultInt; nothing here reads or writes prefs
 * directly.
 */
package bribevan.android.watchface.base.activity.config.rw;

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

/**
 * List of the four indicator ring styles (1 accent, 2 gray, 3 white, 4 hidden); tapping one returns
 * its id, which the winter screens read under request 888.
 */
public class IndicatorRingStyleConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    /**
     * Assigned in onInitViews and null before that.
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
            // The third argument, named key here, is unused; only itemId leaves the screen.
            @Override
            public void onRecyclerViewItemClicked(int position, final int itemId, String key) {
                // The id is captured as final so the delayed Runnable can still read it.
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
        // The title is fixed, and the list does not depend on mId.
        mTitle = getString(R.string.config_indicator_ring_options);
        ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();
        configItems.add(new ActivityHeaderConfigItem(mTitle, null));

        // Item ids are the indicator ring style values stored in prefs
        configItems.add(createConfigItem(1,
                getString(R.string.config_indicator_ring_options_accent), R.drawable.ic_menu_w_outer_style_solid_accent));
        configItems.add(createConfigItem(2,
                getString(R.string.config_indicator_ring_options_gray), R.drawable.ic_menu_w_outer_style_solid_gray));
        configItems.add(createConfigItem(3,
                getString(R.string.config_indicator_ring_options_white), R.drawable.ic_menu_w_outer_style_white));
        // Ids run from 1 to 4 in display order, and no row carries id 0.
        configItems.add(createConfigItem(4,
                getString(R.string.config_indicator_ring_options_hidden), R.drawable.ic_menu_w_outer_style_hidden));

        return configItems;
    }

    /**
     * Unlike the marker and number lists, every row here is marked with setColored(true) before
     * its id is set, and its icon comes from the caller instead of being shared.
     */
    private OneLineConfigItem createConfigItem(int itemId, String title, int icon) {
        OneLineConfigItem item = new OneLineConfigItem(title, icon);
        item.setColored(true);
        item.setId(itemId);
        return item;
    }
}
