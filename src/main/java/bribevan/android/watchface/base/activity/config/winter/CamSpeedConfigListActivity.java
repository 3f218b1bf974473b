/*
 * Shows a camera-speed picker as a vertical list: a header with the screen title, then three
 * one-line choices. onInitViews builds the item list and attaches the adapter to the bound
 * recycler view, and onInitListeners then hooks item clicks onto that same adapter, so the adapter
 * has to exist before the listener is installed. A click waits for the shared delayed animation
 * and then returns the item's id as the activity result. The ids 1, 2 and 3 are the normal, slow
 * and fast values that WinterFreeWfConfigActivity decodes.
 */
package bribevan.android.watchface.base.activity.config.winter;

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

public class CamSpeedConfigListActivity extends BaseWearConfigActivity {
    private BaseConfigAdapter mAdapter;
    /**
     * Assigned by CamSpeedConfigListActivity_ViewBinding, not by this class.
     */
    @BindView(R.id.listRecyclerView) WearableRecyclerView mWearableRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_config);
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // mAdapter is only assigned in onInitViews, so this method must run after it.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, final int id, String text) {
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        // Only the item id is returned; the position and text arguments are
                        // ignored.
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

    /**
     * The list order is normal, fast, slow while the ids are 1, 3, 2, so receivers must decode by
     * id, not by position.
     */
    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        // Also stores the title in the inherited mTitle field as a side effect.
        mTitle = getString(R.string.config_cam_speed);
        ArrayList<BaseConfigAdapter.ConfigItemType> settings = new ArrayList<>();
        settings.add(new ActivityHeaderConfigItem(mTitle, null));
        OneLineConfigItem oneLineConfigItem = new OneLineConfigItem(getString(R.string.rate_normal), R.drawable.ic_menu_w_anim_speed_normal);
        oneLineConfigItem.setId(1);
        settings.add(oneLineConfigItem);


        oneLineConfigItem = new OneLineConfigItem(getString(R.string.rate_fast), R.drawable.ic_menu_w_anim_speed_plus);
        oneLineConfigItem.setId(3);
        settings.add(oneLineConfigItem);

        oneLineConfigItem = new OneLineConfigItem(getString(R.string.rate_slow), R.drawable.ic_menu_w_anim_speed_minus);
        oneLineConfigItem.setId(2);
        settings.add(oneLineConfigItem);

        return settings;
    }
}
