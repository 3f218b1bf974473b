/*
 * Lists the second-hand colours under a header and returns the tapped colour's id as the activity
 * result. Which colours appear depends on getContextId(), but ids stay the same in every branch:
 * black 0, white 1, accent 2. So a given result always means the same colour here. As in the other
 * list screens, onInitViews must run before onInitListeners because the click handler is attached
 * to the adapter created there. The result is set from a Runnable passed to postDelayedAnimation.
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

public class SecondColorConfigListActivity extends BaseWearConfigActivity {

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
                // The id, not the position, is returned, so accent gives 2 whether it is the
                // second or third colour listed.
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
    mWearableRecyclerView.setHasFixedSize(true);
    mWearableRecyclerView.setAdapter(mAdapter);
    requestFocusOnWearableRecyclerView(mWearableRecyclerView);
  }

  private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
    // mTitle is assigned here as a side effect of building the list, before the header uses it.
    mTitle = getString(R.string.config_hands_second_hand_color);
    final ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();

    items.add(new ActivityHeaderConfigItem(mTitle, null));

    /* The offered colors depend on the watch face context */
    if (getContextId() == 3) {
      OneLineConfigItem mode1 = new OneLineConfigItem(getString(R.string.color_black), R.drawable.ic_menu_w_color);
      mode1.setId(0);
      setFgColor(mode1, Color.BLACK);
      items.add(mode1);

      OneLineConfigItem mode2 = new OneLineConfigItem(getString(R.string.color_white), R.drawable.ic_menu_w_color);
      mode2.setId(1);
      setFgColor(mode2, Color.WHITE);
      items.add(mode2);
    }
    else if (getContextId() == 2) {
      OneLineConfigItem mode1 = new OneLineConfigItem(getString(R.string.color_black), R.drawable.ic_menu_w_color);
      mode1.setId(0);
      setFgColor(mode1, Color.BLACK);
      items.add(mode1);

      OneLineConfigItem mode2 = new OneLineConfigItem(getString(R.string.color_white), R.drawable.ic_menu_w_color);
      mode2.setId(1);
      setFgColor(mode2, Color.WHITE);
      items.add(mode2);

      // The accent item gets no setFgColor call, unlike the fixed colours.
      OneLineConfigItem mode3 = new OneLineConfigItem(getString(R.string.color_accent), R.drawable.ic_menu_w_color);
      mode3.setId(2);
      items.add(mode3);
    }
    else {
      OneLineConfigItem mode1 = new OneLineConfigItem(getString(R.string.color_white), R.drawable.ic_menu_w_color);
      mode1.setId(1);
      setFgColor(mode1, Color.WHITE);
      items.add(mode1);

      OneLineConfigItem mode2 = new OneLineConfigItem(getString(R.string.color_accent), R.drawable.ic_menu_w_color);
      mode2.setId(2);
      items.add(mode2);
    }

    return items;
  }
}
