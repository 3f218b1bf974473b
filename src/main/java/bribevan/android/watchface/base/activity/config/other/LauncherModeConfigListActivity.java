/*
 * Presents two launcher mode choices and returns the id of the tapped row as the activity's
 * result: 1 for the config_other_launcher_grid_32 row and 2 for the config_other_launcher_grid_22
 * row. Each row has its own icon. onInitViews builds mAdapter and sets mTitle before
 * onInitListeners attaches the click handler, which would otherwise fail on a null adapter.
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

public class LauncherModeConfigListActivity extends BaseWearConfigActivity {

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
        // Only the id is forwarded. The header at position 0 shifts positions by one, so positions
        // equal ids here only because the ids start at 1.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, final int id, String key) {
                // The result is set from the runnable given to postDelayedAnimation, not directly
                // in the callback.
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
        // mTitle is a base-class field, assigned here in addition to being shown in the header
        // row.
        mTitle = getString(R.string.config_other_launcher_mode);

        ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();
        configItems.add(new ActivityHeaderConfigItem(mTitle, null));

        OneLineConfigItem item = new OneLineConfigItem(getString(R.string.config_other_launcher_grid_32), R.drawable.ic_menu_w_launcher_mode);
        // Ids 1 and 2 are what the result carries, and they stay fixed regardless of row order.
        item.setId(1);
        configItems.add(item);

        item = new OneLineConfigItem(getString(R.string.config_other_launcher_grid_22), R.drawable.ic_menu_w_launcher_mode22);
        item.setId(2);
        configItems.add(item);

        return configItems;
    }

}
