/*
 * Shows a scrollable watch list headed by a title and description, followed by one tappable row
 * per entry of Const.getTimeZoneList(), and returns the tapped row's id as the activity result.
 * onCreate sets the layout. onInitViews builds the adapter from getDataToPopulateAdapter and
 * attaches it to the recycler view. onInitListeners then wires the click handler onto that same
 * adapter.
 */
package bribevan.android.watchface.base.activity;

import android.os.Bundle;
import android.support.wearable.view.WearableRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;
import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.TwoLineConfigItem;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.CustomTimeZone;

import java.util.ArrayList;
import java.util.List;

public class MoreAppListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    private BaseConfigAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_config);
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // Needs mAdapter to exist already, so onInitViews must have run before this hook;
        // otherwise this call dereferences null.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, int id, String title) {
                // The result is set only after the delayed animation runs, so the tap feedback
                // plays before the activity reports its choice.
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
        // A fixed size lets the list skip re-measuring itself when adapter contents change; the
        // item list here is built once and not altered.
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);
        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }

    /**
     * The header is always at position 0. A null or empty time-zone list yields just that header,
     * while for example three entries give four items, with rows at positions 1 to 3.
     */
    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();
        items.add(new ActivityHeaderConfigItem(
                getString(R.string.config_other_info_more_apps_title),
                getString(R.string.config_other_info_more_apps_desc)));

        List<CustomTimeZone> customTimeZoneList = Const.getTimeZoneList();

        if (customTimeZoneList != null && customTimeZoneList.size() > 0) {
            for (int i = 0; i < customTimeZoneList.size(); i++) {
                CustomTimeZone ctz = customTimeZoneList.get(i);
                TwoLineConfigItem configItem = new TwoLineConfigItem(ctz.getRow1(),
                        getString(R.string.config_other_info_rate_app_desc), R.drawable.ic_menu_w_landscape);
                // Each row's id comes from its CustomTimeZone, which is what lets a click be
                // mapped back to an entry.
                configItem.setId(ctz.getId());
                configItem.setSmallCircle(true);
                configItem.setColored(true);
                items.add(configItem);
            }
        }
        return items;
    }

}
