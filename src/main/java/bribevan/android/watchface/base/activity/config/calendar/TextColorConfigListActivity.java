/*
 * Offers black or white as the calendar text color and returns the chosen option's id, 1 or 2, as
 * the activity result. onInitViews builds the adapter from a header plus two circle-only rows.
 * onInitListeners then attaches the click handler to that adapter, so views must be initialised
 * first.
 */
package bribevan.android.watchface.base.activity.config.calendar;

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

public class TextColorConfigListActivity extends BaseWearConfigActivity {

  @BindView(R.id.listRecyclerView)
  WearableRecyclerView mWearableRecyclerView;
  /**
   * Null until onInitViews creates it.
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
      public void onRecyclerViewItemClicked(int position, final int id, String title) {
        postDelayedAnimation(new Runnable() {
          @Override
          public void run() {
            // Returns the item id, not the color value: tapping White gives 2, not Color.WHITE.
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
    mTitle = getString(R.string.config_calendar_text_color);
    ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();
    configItems.add(new ActivityHeaderConfigItem(mTitle, null));

    OneLineConfigItem configItem;

    // Both rows pass null for the icon and show only a small circle drawn in their foreground
    // color.
    configItem = new OneLineConfigItem(getString(R.string.color_black), null);
    configItem.setId(1);
    configItem.setFgColor(Color.BLACK);
    configItem.setCircleOnly(true);
    configItem.setSmallCircle(true);
    configItems.add(configItem);

    configItem = new OneLineConfigItem(getString(R.string.color_white), null);
    // The calls run in a different order from the black row, but both rows end up with an id, a
    // color and both circle flags.
    configItem.setFgColor(Color.WHITE);
    configItem.setId(2);
    configItem.setCircleOnly(true);
    configItem.setSmallCircle(true);
    configItems.add(configItem);

    return configItems;
  }
}
