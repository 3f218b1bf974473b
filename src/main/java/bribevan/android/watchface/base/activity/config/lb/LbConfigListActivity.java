/*
 * Picker screen that lists every launcher-bar item from LauncherManager below a header, with the
 * title chosen from the slot number in mId. onInitViews builds the adapter and attaches it to the
 * recycler view. onInitListeners then reads mAdapter, so it depends on onInitViews having run
 * first. Tapping an item returns its identifier as a string result after a delayed animation, and
 * LbConfigActivity reads that result in onActivityResult.
 */
package bribevan.android.watchface.base.activity.config.lb;

import android.os.Bundle;
import android.support.wearable.view.WearableRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;
import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.OneLineConfigItem;
import bribevan.android.watchface.base.util.LauncherManager;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.ArrayList;
import java.util.List;

public class LbConfigListActivity extends BaseWearConfigActivity {

    /**
     * Created in onInitViews and null until then.
     */
    private BaseConfigAdapter mAdapter;

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_config);
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, int id, String key) {
                // The result is set from inside the base class's delayed animation. key is the
                // identifier set on each item in getDataToPopulateAdapter.
                LbConfigListActivity.this.postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        LbConfigListActivity.this.setResultString(key);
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
        // The list is built once and never changes size, so a fixed size holds.
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);

        // Gives the list focus so it can be scrolled as soon as the screen opens.
        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }

    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        // An mId outside 1 to 5 leaves mTitle as it was, and that value becomes the header text.
        switch (mId) {
            case 1:
                mTitle = getString(R.string.config_launch_bar_1);
                break;
            case 2:
                mTitle = getString(R.string.config_launch_bar_2);
                break;
            case 3:
                mTitle = getString(R.string.config_launch_bar_3);
                break;
            case 4:
                mTitle = getString(R.string.config_launch_bar_4);
                break;
            case 5:
                mTitle = getString(R.string.config_launch_bar_5);
                break;
        }

        ArrayList<BaseConfigAdapter.ConfigItemType> dataToPopulateAdapter = new ArrayList<>();
        // The header takes position 0, so launcher items start at position 1.
        dataToPopulateAdapter.add(new ActivityHeaderConfigItem(mTitle, null));

        List<LauncherItem> lbData = LauncherManager.getInstance().getLauncherBarData();
        LauncherItem lbItem;
        // Icons are drawn 40dp wide, converted to pixels for this device's density.
        float dpResolution = convertDpToPixel(40f);

        // Null or empty data still returns a list containing only the header.
        if (lbData != null && lbData.size() > 0) {
            for (int i = 0; i < lbData.size(); i++) {
                lbItem = lbData.get(i);
                OneLineConfigItem item = new OneLineConfigItem(lbItem.getAppName(), lbItem.getBitmap(dpResolution, false, getApplicationContext()));
                // This identifier is what the click listener sends back as the result.
                item.setKey(lbItem.getIdentifier());
                item.setColored(true);
                dataToPopulateAdapter.add(item);
            }

        }
        return dataToPopulateAdapter;
    }
}
