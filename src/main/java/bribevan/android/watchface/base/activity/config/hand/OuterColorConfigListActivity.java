/*
 * Shows a header and three outer-hand colours as a list, and returns the tapped colour's id as the
 * activity result. onInitViews builds the items and the adapter, and onInitListeners then attaches
 * the click handler to that adapter. It therefore relies on the base class calling onInitViews
 * first; otherwise mAdapter would still be null. The result is set inside a Runnable handed to
 * postDelayedAnimation rather than at once.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.graphics.Color;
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

public class OuterColorConfigListActivity extends BaseWearConfigActivity {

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
    // Tells the RecyclerView its size won't change with adapter content, which holds because the
    // items are fixed once built here.
    mWearableRecyclerView.setHasFixedSize(true);
    mWearableRecyclerView.setAdapter(mAdapter);
    requestFocusOnWearableRecyclerView(mWearableRecyclerView);
  }

  private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
    // mTitle is set here as a side effect, before the header item is built from it.
    mTitle = getString(R.string.config_hands_outer_color);
    final ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();

    items.add(new ActivityHeaderConfigItem(mTitle, null));

    /* Builds the list of available colors */
    OneLineConfigItem mode1 = new OneLineConfigItem(getString(R.string.color_dg), R.drawable.ic_menu_w_color);
    // Ids follow list order: dark gray 1, light gray 2, white 3. The tapped id is the value
    // returned, so choosing white yields 3.
    mode1.setId(1);
    setFgColor(mode1, Color.DKGRAY);
    items.add(mode1);

    OneLineConfigItem mode2 = new OneLineConfigItem(getString(R.string.color_lg), R.drawable.ic_menu_w_color);
    mode2.setId(2);
    setFgColor(mode2, Color.LTGRAY);
    items.add(mode2);

    OneLineConfigItem mode3 = new OneLineConfigItem(getString(R.string.color_white), R.drawable.ic_menu_w_color);
    mode3.setId(3);
    setFgColor(mode3, Color.WHITE);
    items.add(mode3);

    return items;
  }
}
