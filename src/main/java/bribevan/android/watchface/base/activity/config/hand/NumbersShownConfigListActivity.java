/*
 * Lists three choices for which numbers a dial shows and returns the integer id of the chosen one.
 * onInitViews builds a header plus three rows and puts the adapter into the list. onInitListeners
 * then attaches a handler that waits for postDelayedAnimation and passes the tapped row's id to
 * setResultInt.
 */
package bribevan.android.watchface.base.activity.config.hand;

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
 * List of the numbers a dial shows (0 minutes, 1 hours, 2 nothing); tapping one returns its id,
 * which HandConfigActivity stores under request 844.
 */
public class NumbersShownConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    /**
     * Set in onInitViews; onInitListeners needs it to be non-null.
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
        // Relies on onInitViews having run, since mAdapter is only assigned there.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, final int itemId, String title) {
                // itemId is final so the Runnable can read it when it runs later.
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
        // The title string is fixed, and no field such as mId changes what this list shows.
        mTitle = getString(R.string.config_hands_numbers_shown);
        ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();
        configItems.add(new ActivityHeaderConfigItem(mTitle, null));

        // Item ids are the dial types stored in prefs: 0 minutes, 1 hours, 2 nothing
        configItems.add(addToConfig(0, getString(R.string.numbers_minutes)));
        configItems.add(addToConfig(1, getString(R.string.numbers_hours)));
        // Ids 0 to 2 follow the header, so each row's position is its id plus one.
        configItems.add(addToConfig(2, getString(R.string.numbers_nothing)));

        return configItems;
    }

    /**
     * All three rows share the numbers icon; only the title and id differ.
     */
    private OneLineConfigItem addToConfig(int itemId, String title) {
        OneLineConfigItem item = new OneLineConfigItem(title, R.drawable.ic_menu_w_numbers);
        item.setId(itemId);
        return item;
    }
}
