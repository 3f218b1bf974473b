/*
 * List screen offering two size choices for an indicator. onInitViews builds the adapter from a
 * header plus two one-line items and attaches it to the recycler view. onInitListeners then
 * registers a click handler, so the adapter must already exist when it runs. A click runs
 * setResultInt with the item's id after postDelayedAnimation: 1 for the normal or small choice, 2
 * for the large one.
 */
package bribevan.android.watchface.base.activity.config.indicator;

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

public class IndicatorSizeConfigListActivity extends BaseWearConfigActivity {

  private BaseConfigAdapter mAdapter;

  @BindView(R.id.listRecyclerView) WearableRecyclerView mWearableRecyclerView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_config);
  }

  @Override protected void onInitListeners() {
    super.onInitListeners();

    mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
      // The Runnable captures id and reads it after this method returns, which is why id is final.
      @Override public void onRecyclerViewItemClicked(int position, final int id, String text) {
        postDelayedAnimation(new Runnable() {
          @Override public void run() {
            setResultInt(id);
          }
        });
      }
    });
  }

  @Override protected void onInitViews() {
    super.onInitViews();

    mAdapter = new BaseConfigAdapter(getDataToPopulateAdapter());
    mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mWearableRecyclerView.setHasFixedSize(true);
    mWearableRecyclerView.setAdapter(mAdapter);

    requestFocusOnWearableRecyclerView(mWearableRecyclerView);
  }

  private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
    // An mId of 2 selects the count wording: the title and both labels use their count strings,
    // while the icons and ids stay the same. Any other mId uses the plain size wording.
    boolean isCountIndicator = mId == 2;

    // The chosen title is kept in mTitle as well as shown in the header item.
    mTitle = getString(isCountIndicator ? R.string.config_indicator_size_count
        : R.string.config_indicator_size);

    ArrayList<BaseConfigAdapter.ConfigItemType> dataToPopulate = new ArrayList<>();

    dataToPopulate.add(new ActivityHeaderConfigItem(mTitle, null));

    OneLineConfigItem obj =
        new OneLineConfigItem(getString(isCountIndicator ? R.string.size_count_small_7
            : R.string.size_normal), R.drawable.ic_menu_w_shortcut_size_normal);
    obj.setId(1);
    dataToPopulate.add(obj);

    obj = new OneLineConfigItem(
        getString(isCountIndicator ? R.string.size_count_large_5 : R.string.size_large),
        R.drawable.ic_menu_w_shortcut_size);
    obj.setId(2);
    dataToPopulate.add(obj);

    return dataToPopulate;
  }
}
