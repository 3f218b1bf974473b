/*
 * Builds a scrolling pick-list of date formats and returns the id of the tapped format as the
 * activity's result. onCreate sets the shared list layout. onInitViews fills a BaseConfigAdapter
 * with a header plus one row per entry from getDateFormatList. onInitListeners then attaches the
 * click handler to that same adapter, so onInitViews has to run first or mAdapter is still null.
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
import bribevan.android.watchface.shared.model.DateFormatItem;

import java.util.ArrayList;
import java.util.List;

public class DateFormatConfigListActivity extends BaseWearConfigActivity {

    /**
     * Filled by DateFormatConfigListActivity_ViewBinding from R.id.listRecyclerView in
     * activity_base_config; it is null before binding and again after unbind.
     */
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
        // Only the id argument is used, not the position: position 0 is the header, so the first
        // format sits at position 1.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, final int id, String key) {
                // The result is set inside the runnable handed to postDelayedAnimation rather than
                // directly in the click callback.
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
        ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();
        configItems.add(new ActivityHeaderConfigItem(getString(R.string.config_other_date_format), null));

        List<DateFormatItem> dateFormats = getDateFormatList();
        // A null or empty list leaves only the header row, so there is nothing to select.
        if(dateFormats != null && dateFormats.size() > 0) {
            for (int index = 0; index < dateFormats.size(); index++) {
                DateFormatItem dateItem = dateFormats.get(index);
                // Each row shows the format's example text, and setId gives it the format's own
                // getId value rather than its index in the list.
                OneLineConfigItem item = new OneLineConfigItem(dateItem.getDateExample(), R.drawable.ic_menu_w_date_format);
                item.setId(dateItem.getId());
                configItems.add(item);
            }
        }

        return configItems;
    }

}
