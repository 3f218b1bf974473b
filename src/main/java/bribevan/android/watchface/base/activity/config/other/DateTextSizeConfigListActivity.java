/*
 * Offers a two-choice list of date text sizes and returns the id of the chosen row as the
 * activity's result: 1 for the size_normal row and 2 for the size_large row. onInitViews builds
 * the adapter and sets mTitle. onInitListeners afterwards hooks the click handler onto that
 * adapter, so the two must run in that order or mAdapter is still null.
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

public class DateTextSizeConfigListActivity extends BaseWearConfigActivity {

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
        // Positions here happen to match the ids (header 0, normal 1, large 2), but only the id
        // argument is forwarded.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, final int id, String key) {
                // The result is applied from the runnable given to postDelayedAnimation, not
                // immediately in the callback.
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
        // mTitle belongs to the base class; it is assigned here as well as shown in the header
        // row.
        mTitle = getString(R.string.config_other_date_text_size);

        ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();
        configItems.add(new ActivityHeaderConfigItem(mTitle, null));

        OneLineConfigItem item = new OneLineConfigItem(getString(R.string.size_normal), R.drawable.ic_menu_w_text_size_normal);
        // Ids 1 and 2 are the values the result carries, and they do not depend on the row order.
        item.setId(1);
        configItems.add(item);

        item = new OneLineConfigItem(getString(R.string.size_large), R.drawable.ic_menu_w_text_size_large);
        item.setId(2);
        configItems.add(item);

        return configItems;
    }

}
