/*
 * Lists two indicator colour choices, dark and light, and returns the picked one's id as the
 * activity result. onInitViews creates the adapter from getDataToPopulateAdapter and attaches it
 * to the recycler view. onInitListeners then hooks item clicks on that adapter, so the two must
 * run in that order. Its ids start at 0, unlike the other hand lists here, which start at 1.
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

public class IndicatorColorConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    private BaseConfigAdapter mAdapter;

//----------------------------------------------------------------------------------------------------------------------------
// Overriding BaseWearConfigActivity methods
//----------------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_config);
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();

        // Depends on mAdapter already being created by onInitViews; otherwise this dereference
        // throws NullPointerException.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int pPosition, int pConfigId, String pConfigKey) {
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        // Hands back 0 for dark or 1 for light, after the delay
                        // postDelayedAnimation applies to the runnable.
                        setResultInt(pConfigId);
                    }
                });
            }
        });
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // Assign known adapter
        mAdapter = new BaseConfigAdapter(getDataToPopulateAdapter());

        mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The item list is built once and never changed afterwards, so the recycler view can skip
        // size recalculation.
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);

        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }

//----------------------------------------------------------------------------------------------------------------------------
// Class methods
//----------------------------------------------------------------------------------------------------------------------------

    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        // Prepare activity fields data
        mTitle = getString(R.string.config_hands_indicator_icon_color);

        // Populate adapter's list
        ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();

        // The header sits at list index 0 and carries mTitle, which was set two steps earlier in
        // this method.
        items.add(new ActivityHeaderConfigItem(mTitle, null));

        OneLineConfigItem item = new OneLineConfigItem(getString(R.string.color_dark), R.drawable.ic_menu_w_color);
        // Ids start at 0 here, so the dark row at list index 1 returns 0 and the light row at
        // index 2 returns 1.
        item.setId(0);
        items.add(item);

        item = new OneLineConfigItem(getString(R.string.color_light), R.drawable.ic_menu_w_color);
        item.setId(1);
        items.add(item);

        return items;
    }
}
