/*
 * Lists two time and date positions, top and center, under a header and returns the tapped one's
 * id as the activity result. onInitViews builds the items and the adapter before onInitListeners
 * attaches the click handler to it, so that order is needed or mAdapter is null. The result is set
 * in a Runnable given to postDelayedAnimation, not directly in the click callback.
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

public class TimeDatePositionConfigListActivity extends BaseWearConfigActivity {

  private BaseConfigAdapter mAdapter;
  @BindView(R.id.listRecyclerView) WearableRecyclerView mWearableRecyclerView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_config);
  }

  @Override
  protected void onInitListeners() {
    super.onInitListeners();

    mAdapter.setOnItemClickListener(
        new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
          @Override
          public void onRecyclerViewItemClicked(int position, int id, String prefsKey) {
            postDelayedAnimation(new Runnable() {
              @Override
              public void run() {
                // The result is the item id, so top gives 1 and center gives 2.
                setResultInt(id);
              }
            });
          }
        }
    );
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();

    mAdapter = new BaseConfigAdapter(getDataToPopulateAdapter());
    mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The item list never changes after it is built, so the view's size need not follow adapter
    // updates.
    mWearableRecyclerView.setHasFixedSize(true);
    mWearableRecyclerView.setAdapter(mAdapter);
    requestFocusOnWearableRecyclerView(mWearableRecyclerView);
  }

  private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
    // Sets mTitle as a side effect before the header is built from it.
    mTitle = getString(R.string.config_hands_time_date_position);
    final ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();

    items.add(new ActivityHeaderConfigItem(mTitle, null));

    /* Builds the list of available positions */
    OneLineConfigItem mode1 = new OneLineConfigItem(getString(R.string.position_top), R.drawable.ic_menu_w_date_position);
    // Both items share one icon and get no colour, so only the label and id tell them apart.
    mode1.setId(1);
    items.add(mode1);

    OneLineConfigItem mode2 = new OneLineConfigItem(getString(R.string.position_center), R.drawable.ic_menu_w_date_position);
    mode2.setId(2);
    items.add(mode2);

    return items;
  }
}
