/*
 * Lists the quick-access items from LauncherManager so the user can pick a shortcut for one
 * position. onInitViews builds the rows under a header titled from mId, creates the adapter and
 * attaches it to the recycler view. onInitListeners then hooks item clicks, which after a delayed
 * animation hand the clicked row's key to setResultString.
 */
package bribevan.android.watchface.base.activity.config.qa;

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

public class QaConfigListActivity extends BaseWearConfigActivity{

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    /**
     * Created in onInitViews and used in onInitListeners, so onInitViews must run first or
     * setOnItemClickListener hits null.
     */
    private BaseConfigAdapter mAdapter;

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
            public void onRecyclerViewItemClicked(int position, int id, final String key) {
                // The key parameter is final so the delayed runnable can still use it after the
                // click callback returns.
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        setResultString(key);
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
        // Sets mTitle as a side effect before the header is built. Ids 1–4 match the positions
        // QaConfigDetailActivity passes, and any other id leaves mTitle as it was.
        switch(mId){
            case 1:
                mTitle = getString(R.string.config_qa_1);
                break;
            case 2:
                mTitle = getString(R.string.config_qa_2);
                break;
            case 3:
                mTitle = getString(R.string.config_qa_3);
                break;
            case 4:
                mTitle = getString(R.string.config_qa_4);
                break;

        }


        ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();
        // The header takes the first row, so shortcut rows sit one position after their index in
        // entries.
        items.add(new ActivityHeaderConfigItem(mTitle, null));

        List<LauncherItem> entries = LauncherManager.getInstance().getQAData();

        // 40 dp is converted to pixels once and used as the icon size for every row.
        float iconSize = convertDpToPixel(40);
        // A null or empty list leaves only the header row.
        if (entries != null && entries.size() > 0) {
            for (int i = 0; i < entries.size(); i++) {
                LauncherItem entity = entries.get(i);
                OneLineConfigItem item = new OneLineConfigItem(entity.getAppName(), entity.getBitmap(iconSize, false, getApplicationContext()));
                // App entries are marked as colored; other entries keep the default.
                if (entity.isApp()) {
                    item.setColored(true);
                }
                // The identifier becomes the row key, the kind of value QaConfigDetailActivity
                // later looks up with LauncherManager.getQAItem.
                item.setKey(entity.getIdentifier());
                items.add(item);
            }
        }
        return items;
    }
}
