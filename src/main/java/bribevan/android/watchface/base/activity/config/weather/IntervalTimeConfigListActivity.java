/*
 * Offers a header and six refresh intervals, from 1 to 24 hours, in a wearable recycler list, and
 * returns the tapped interval's id as the activity's int result. onInitViews builds the items,
 * creates mAdapter and attaches it to the recycler view. onInitListeners then registers the click
 * listener on mAdapter, so it needs onInitViews to have run first or mAdapter is still null.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.os.Bundle;
import android.support.wearable.view.WearableRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter.ConfigItemType;
import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.OneLineConfigItem;

import java.util.ArrayList;

public class IntervalTimeConfigListActivity extends BaseWearConfigActivity {

  /**
   * Filled by IntervalTimeConfigListActivity_ViewBinding from the view with id listRecyclerView.
   */
  @BindView(R.id.listRecyclerView)
  WearableRecyclerView mWearableRecyclerView;

  /**
   * Created in onInitViews and null before that.
   */
  private BaseConfigAdapter mAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses the shared list layout that provides listRecyclerView.
    setContentView(R.layout.activity_base_config);
  }

  @Override
  protected void onInitListeners() {
    super.onInitListeners();
    mAdapter.setOnItemClickListener(
        new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
          @Override
          public void onRecyclerViewItemClicked(int position, final int id, String itemClicked) {
            postDelayedAnimation(new Runnable() {
              @Override
              public void run() {
                // Posted through postDelayedAnimation rather than set at once.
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
    // The data is built first so the adapter starts with all seven rows.
    mAdapter = new BaseConfigAdapter(getDataToPopulateAdapter());
    mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Item changes never resize the list, so RecyclerView can skip relayout.
    mWearableRecyclerView.setHasFixedSize(true);
    mWearableRecyclerView.setAdapter(mAdapter);
    requestFocusOnWearableRecyclerView(mWearableRecyclerView);
  }

  /**
   * Builds a header and six {@link OneLineConfigItem} interval options, each identified by its
   * number of hours. These items are put in an {@link ArrayList} which will be used to populate
   * the {@link WearableRecyclerView} adapter.
   */
  private ArrayList<ConfigItemType> getDataToPopulateAdapter() {
    // Also sets the inherited mTitle that the header displays.
    mTitle = getString(R.string.config_weather_interval_short);
    ArrayList<ConfigItemType> configItems = new ArrayList<>();

    configItems.add(new ActivityHeaderConfigItem(mTitle, null));

    // Each id equals the interval in hours: 1, 2, 4, 8, 12, 24.
    addToConfig(1, getString(R.string.hour_1), configItems);
    addToConfig(2, getString(R.string.hour_2), configItems);
    addToConfig(4, getString(R.string.hour_4), configItems);
    addToConfig(8, getString(R.string.hour_8), configItems);
    addToConfig(12, getString(R.string.hour_12), configItems);
    addToConfig(24, getString(R.string.hour_24), configItems);

    return configItems;
  }

  /**
   * Call order gives list order, and every option shares the ic_menu_w_hands icon.
   */
  private void addToConfig(int id, String desc, ArrayList<ConfigItemType> configItems) {
    OneLineConfigItem one = new OneLineConfigItem(desc, R.drawable.ic_menu_w_hands);
    one.setId(id);
    configItems.add(one);
  }

}
