/*
 * Offers black, white and accent as number text colours and returns the id of the chosen row.
 * onInitViews builds the rows and the adapter, and onInitListeners attaches the click handler.
 * Each tap passes the row's id through postDelayedAnimation to setResultInt. The only part that
 * varies is the header title, which is chosen by getContextId.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.graphics.Color;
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
 * List of the number colours (0 black, 1 white, 2 accent); tapping one returns its id, which
 * HandConfigActivity stores under request 845.
 */
public class NumberTextColorConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    /**
     * Null until onInitViews runs; onInitListeners uses it after that.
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
        // Needs mAdapter from onInitViews; if listeners were set up first, this would fail on
        // null.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, final int itemId, String title) {
                // Position and title are ignored; only the captured row id is returned.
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
        // A getContextId() of 3 picks the classic title string; any other value, including 0,
        // picks the plain one.
        mTitle = getString(getContextId() == 3 ? R.string.config_hands_numbers_text_color_classic
                : R.string.config_hands_numbers_text_color);
        ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();
        configItems.add(new ActivityHeaderConfigItem(mTitle, null));

        // Item ids are the stored values: 0 black, 1 white, 2 accent
        OneLineConfigItem item = new OneLineConfigItem(getString(R.string.color_black), R.drawable.ic_menu_w_color);
        item.setId(0);
        // Only the black and white rows get an explicit foreground colour.
        setFgColor(item, Color.BLACK);
        configItems.add(item);

        item = new OneLineConfigItem(getString(R.string.color_white), R.drawable.ic_menu_w_color);
        item.setId(1);
        setFgColor(item, Color.WHITE);
        configItems.add(item);

        // The accent row skips setFgColor and keeps the item's default foreground.
        item = new OneLineConfigItem(getString(R.string.color_accent), R.drawable.ic_menu_w_color);
        item.setId(2);
        configItems.add(item);

        // The header is at position 0, so black sits at position 1 with id 0 and each position is
        // its id plus one.
        return configItems;
    }
}
