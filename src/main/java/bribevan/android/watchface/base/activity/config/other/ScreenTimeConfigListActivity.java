/*
 * Lists the keep-screen-awake choices under a header and returns the chosen one to the caller.
 * onInitViews builds the adapter from getDataToPopulateAdapter and attaches it to the recycler
 * view. onInitListeners then hooks item clicks and uses mAdapter, so onInitViews must run first. A
 * click hands the item's id, a number of seconds, to setResultInt, and PremiumOtherConfigActivity
 * scales that id by 1000 to milliseconds.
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

public class ScreenTimeConfigListActivity extends BaseWearConfigActivity {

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

    mAdapter.setOnItemClickListener(new BaseConfigAdapter
        .OnRecyclerViewItemClickListener() {
      @Override
      public void onRecyclerViewItemClicked(int position, final int id, String text) {
        // The result is set only once the delayed animation runs; id is final so the Runnable can
        // read it.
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
    // Sets mTitle as a side effect before building the header item from it.
    mTitle = getString(R.string.config_other_keep_screen);
    ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();

    configItems.add(new ActivityHeaderConfigItem(mTitle, null));

    // These ids are seconds and must match the cases in PremiumOtherConfigActivity.setTime, or a
    // chosen value gets no label there.
    addToConfig(0, getString(R.string.time_0), configItems);
    addToConfig(5, getString(R.string.time_5), configItems);
    addToConfig(7, getString(R.string.time_7), configItems);
    addToConfig(10, getString(R.string.time_10), configItems);
    addToConfig(15, getString(R.string.time_15), configItems);
    addToConfig(20, getString(R.string.time_20), configItems);
    addToConfig(25, getString(R.string.time_25), configItems);

    return configItems;
  }

  private void addToConfig(int id, String title, ArrayList<BaseConfigAdapter.ConfigItemType> list) {
    // Every item uses the same icon; the id set next is the value the click listener returns.
    OneLineConfigItem configItem = new OneLineConfigItem(title, R.drawable.ic_menu_w_hands);
    configItem.setId(id);
    list.add(configItem);
  }
}
