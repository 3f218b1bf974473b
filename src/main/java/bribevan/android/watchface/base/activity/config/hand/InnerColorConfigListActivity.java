/*
 * Offers three inner colour choices (black, white and accent) and returns the chosen id as the
 * activity result. onInitViews builds the items and attaches a BaseConfigAdapter to the recycler
 * view. onInitListeners then registers the click handler on that adapter, so it relies on
 * onInitViews having run first. The black and white items get a foreground colour matching their
 * own colour.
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

public class InnerColorConfigListActivity extends BaseWearConfigActivity {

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

        // mAdapter exists only after onInitViews; calling this earlier throws
        // NullPointerException.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int pPosition, int pConfigId, String pConfigKey) {
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        // Returns 1 for black, 2 for white or 3 for accent, set through
                        // setResultInt once postDelayedAnimation runs the runnable.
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
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);

        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }

//----------------------------------------------------------------------------------------------------------------------------
// Class methods
//----------------------------------------------------------------------------------------------------------------------------

    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        // Prepare activity fields data
        mTitle = getString(R.string.config_hands_inner_color);

        // Populate adapter's list
        ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();

        items.add(new ActivityHeaderConfigItem(mTitle, null));

        OneLineConfigItem item = new OneLineConfigItem(getString(R.string.color_black), R.drawable.ic_menu_w_color);
        item.setId(1);
        // setFgColor receives the actual colour value, so the row can be drawn in the colour it
        // offers.
        setFgColor(item, Color.BLACK);
        items.add(item);

        item = new OneLineConfigItem(getString(R.string.color_white), R.drawable.ic_menu_w_color);
        item.setId(2);
        setFgColor(item, Color.WHITE);
        items.add(item);

        item = new OneLineConfigItem(getString(R.string.color_accent), R.drawable.ic_menu_w_color);
        // No setFgColor call is made for accent, so this row keeps whatever foreground
        // OneLineConfigItem starts with.
        item.setId(3);
        items.add(item);

        return items;
    }
}
