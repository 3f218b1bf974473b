/*
 * Shows a scrolling list of hand styles and returns the chosen style's id as the activity result.
 * onInitViews builds the items, wraps them in a BaseConfigAdapter and attaches that adapter to the
 * recycler view. onInitListeners then registers a click listener on that same adapter, so it
 * depends on onInitViews having run first. The list holds a header and style ids 1 and 2, plus id
 * 3 when mId is 25.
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

public class HandStyleConfigListActivity extends BaseWearConfigActivity {

    /**
     * Filled by HandStyleConfigListActivity_ViewBinding from the required listRecyclerView view;
     * null after unbind.
     */
    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    private BaseConfigAdapter mAdapter;

//----------------------------------------------------------------------------------------------------------------------------
// Overriding BaseWearConfigActivity methods
//----------------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to contain listRecyclerView, which the binding looks up as a required
        // view.
        setContentView(R.layout.activity_base_config);
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();

        // mAdapter is assigned only in onInitViews; if this ran first, the call would throw
        // NullPointerException.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int pPosition, int pConfigId, String pConfigKey) {
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        // The result is the clicked item's id set in getDataToPopulateAdapter (1,
                        // 2 or 3), not its list position, and it is passed to setResultInt inside
                        // the runnable given to postDelayedAnimation rather than at once.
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
        // Fixed size is declared because the item list is built once and never changed afterwards.
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);

        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }

//----------------------------------------------------------------------------------------------------------------------------
// Class methods
//----------------------------------------------------------------------------------------------------------------------------

    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        // Prepare activity fields data
        mTitle = getString(R.string.config_hands_hand_style);

        // The third style is offered only for config id 25
        boolean hasThirdStyle = mId == 25;

        // Populate adapter's list
        ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();

        // The header comes first and reuses mTitle, which this method has just set as a side
        // effect.
        items.add(new ActivityHeaderConfigItem(mTitle, null));

        OneLineConfigItem item = new OneLineConfigItem(getString(R.string.style_1), R.drawable.ic_menu_w_hands);
        item.setId(1);
        items.add(item);

        item = new OneLineConfigItem(getString(R.string.style_2), R.drawable.ic_menu_w_hands);
        item.setId(2);
        items.add(item);

        // Trace: mId 25 gives four items (the header and ids 1 to 3); any other mId gives three,
        // and id 3 can never be returned.
        if (hasThirdStyle) {
            item = new OneLineConfigItem(getString(R.string.style_3), R.drawable.ic_menu_w_hands);
            item.setId(3);
            items.add(item);
        }

        return items;
    }
}
