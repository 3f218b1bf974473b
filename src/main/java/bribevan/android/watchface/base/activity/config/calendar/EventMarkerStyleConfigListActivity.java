/*
 * Shows a header followed by five event marker styles and returns the chosen style's numeric id as
 * the activity result. onCreate sets the shared config layout. onInitViews builds the adapter and
 * attaches it to the recycler view. onInitListeners uses that adapter, so it depends on
 * onInitViews having run first.
 */
package bribevan.android.watchface.base.activity.config.calendar;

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

public class EventMarkerStyleConfigListActivity extends BaseWearConfigActivity {

  /**
   * Filled by EventMarkerStyleConfigListActivity_ViewBinding from R.id.listRecyclerView in
   * activity_base_config.
   */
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
        // The result is set later, inside the runnable handed to postDelayedAnimation, not
        // directly in the click callback.
        postDelayedAnimation(new Runnable() {
          @Override
          public void run() {
            // id is the value given in addToConfig, 1 to 5; the list position is ignored.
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

  /**
   * Also assigns mTitle, so the header row and the inherited title share one string.
   */
  private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
    mTitle = getString(R.string.config_calendar_marker_style);
    ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();
    configItems.add(new ActivityHeaderConfigItem(mTitle, null));

    // The id, not the row's place in the list, is the result: for example, tapping the plain solid
    // row returns 4.
    configItems.add(addToConfig(1,
        getString(R.string.marker_style_colored_solid),
        R.drawable.ic_menu_w_event_marker_color_solid));
    configItems.add(addToConfig(2,
        getString(R.string.marker_style_colored_dashed),
        R.drawable.ic_menu_w_event_marker_color_dashed));
    configItems.add(addToConfig(3,
        getString(R.string.marker_style_solid_dashed),
        R.drawable.ic_menu_w_event_marker_solid_dashed));
    configItems.add(addToConfig(4,
        getString(R.string.marker_style_solid),
        R.drawable.ic_menu_w_event_marker_solid));
    configItems.add(addToConfig(5,
        getString(R.string.marker_style_colored),
        R.drawable.ic_menu_w_event_marker_color));

    return configItems;
  }

  /**
   * Builds one icon row marked as colored and carrying the given id; that id is what
   * onRecyclerViewItemClicked later receives.
   */
  private OneLineConfigItem addToConfig(int id, String txt, int resId) {
    final OneLineConfigItem configItem = new OneLineConfigItem(txt, resId);
    configItem.setColored(true);
    configItem.setId(id);
    return configItem;
  }
}
