/*
 * Lists three flashlight blink rates and returns the id of the tapped row as the activity's
 * result. The ids are fixed numbers set per row, not list positions: normal is 500, fast is 250
 * and slow is 1000. onInitViews creates mAdapter and sets mTitle. onInitListeners then registers
 * the click handler on that adapter, so it depends on that order.
 */
package bribevan.android.watchface.base.activity.config.other;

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

public class FlashlightRateConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView) WearableRecyclerView mWearableRecyclerView;

    private BaseConfigAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_config);
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // Only the id is forwarded; the position argument, shifted by the header at position 0, is
        // ignored.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, final int id, String key) {
                // Setting the result is deferred through postDelayedAnimation instead of being
                // done inside the click callback.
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
        mTitle = getString(R.string.config_other_flashlight_blink);

        ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();
        configItems.add(new ActivityHeaderConfigItem(mTitle, null));

        OneLineConfigItem item = new OneLineConfigItem(getString(R.string.rate_normal), R.drawable.ic_menu_w_flashlight);
        // Rows are shown as normal, fast, slow, so the ids are not ascending in list order. The
        // result is the raw number, for example 250 for the fast row.
        item.setId(500);
        configItems.add(item);

        item = new OneLineConfigItem(getString(R.string.rate_fast), R.drawable.ic_menu_w_flashlight);
        item.setId(250);
        configItems.add(item);

        item = new OneLineConfigItem(getString(R.string.rate_slow), R.drawable.ic_menu_w_flashlight);
        item.setId(1000);
        configItems.add(item);

        return configItems;
    }

}
