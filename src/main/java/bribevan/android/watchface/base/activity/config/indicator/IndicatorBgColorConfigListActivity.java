/*
 * Shows a header and two colour choices in a WearableRecyclerView and returns the tapped choice.
 * onInitViews builds the items and creates mAdapter, and onInitListeners then attaches the click
 * handler to that adapter. So onInitViews must run first, or mAdapter is still null. The result is
 * set from inside a delayed runnable rather than immediately on the tap.
 */
package bribevan.android.watchface.base.activity.config.indicator;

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
 * Picker for the indicator background colour; returns the chosen item's id as the activity
 * result.
 */
public class IndicatorBgColorConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView) WearableRecyclerView mWearableRecyclerView;

    /**
     * Null until onInitViews runs.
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

        // Dereferences mAdapter, which is created only in onInitViews.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, final int id, String key) {

                // position and key are ignored; only the id reaches the result, once the delayed
                // runnable runs.
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        // The item id is returned, not the position, so the caller gets the value
                        // matched to the item ids set below.
                        setResultInt(id);
                    }
                });
            }
        });
    }


    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The item list is built once, so the choices are fixed for the life of the activity.
        mAdapter = new BaseConfigAdapter(getDataToPopulateAdapter());
        mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);

        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }


    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {

        // Writes the inherited mTitle as a side effect, and the header item then reuses it.
        mTitle = getString(R.string.config_indicator_bg);
        ArrayList<BaseConfigAdapter.ConfigItemType> result = new ArrayList<>();

        result.add(new ActivityHeaderConfigItem(mTitle, null));

        OneLineConfigItem item = new OneLineConfigItem(getString(R.string.color_accent), R.drawable.ic_menu_w_color);
        // Accent is 1 and white is 2; tapping the white row makes setResultInt receive 2.
        item.setId(1);
        result.add(item);
        item = new OneLineConfigItem(getString(R.string.color_white), R.drawable.ic_menu_w_color);
        item.setId(2);
        result.add(item);

        return result;
    }


}
