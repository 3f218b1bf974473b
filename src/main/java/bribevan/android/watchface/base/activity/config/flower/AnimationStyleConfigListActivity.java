/*
 * Shows a list with a header and four animation styles, and returns the tapped style's id as the
 * activity result. onInitViews builds the adapter from getDataToPopulateAdapter and attaches it to
 * the recycler view. onInitListeners then sets the click listener on that adapter, so it relies on
 * onInitViews having run first; otherwise mAdapter is null. The result is set inside
 * postDelayedAnimation rather than directly in the click.
 */
package bribevan.android.watchface.base.activity.config.flower;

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

public class AnimationStyleConfigListActivity extends BaseWearConfigActivity {
  @BindView(R.id.listRecyclerView)
  WearableRecyclerView mWearableRecyclerView;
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
      public void onRecyclerViewItemClicked(int position, final int id, String value) {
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

    // set adapters
    mAdapter = new BaseConfigAdapter(getDataToPopulateAdapter());

    // set list
    mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The list is built once with a fixed number of items, which is why a fixed size is declared
    // here.
    mWearableRecyclerView.setHasFixedSize(true);
    mWearableRecyclerView.setAdapter(mAdapter);

    // Called after the adapter is set, so that the list gets focus.
    requestFocusOnWearableRecyclerView(mWearableRecyclerView);
  }

  private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
    // main title
    mTitle = getString(R.string.config_flower_animation);

    ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();

    // header
    configItems.add(new ActivityHeaderConfigItem(mTitle, null));

    // animation style
    configItems.add(addToConfig(1, getString(R.string.config_animation_style_scale), R.drawable.ic_menu_w_expand));
    configItems.add(addToConfig(2, getString(R.string.config_animation_style_rotation), R.drawable.ic_menu_w_rotate));
    configItems.add(addToConfig(3, getString(R.string.config_animation_style_slide_in), R.drawable.ic_menu_w_in));
    configItems.add(addToConfig(4, getString(R.string.config_animation_style_none), R.drawable.ic_menu_w_outer_style_hidden));

    return configItems;
  }

  /**
   * Each row is marked as colored and given its result id before it is added.
   */
  private OneLineConfigItem addToConfig(int id, String title, int iconRes) {
    OneLineConfigItem item = new OneLineConfigItem(title, iconRes);
    item.setColored(true);
    item.setId(id);
    return item;
  }
}
