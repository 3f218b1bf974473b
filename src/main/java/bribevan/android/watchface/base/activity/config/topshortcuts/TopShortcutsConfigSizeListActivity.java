/*
 * Shows a header and two shortcut size choices in a wearable recycler list, and returns the tapped
 * item's id as the activity's int result once the click animation has been posted. The list is
 * built through hooks of BaseWearConfigActivity: onInitViews creates mAdapter from the item list
 * and attaches it to the recycler view. onInitListeners dereferences mAdapter, which only
 * onInitViews assigns, so it depends on onInitViews running first.
 */
package bribevan.android.watchface.base.activity.config.topshortcuts;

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

public class TopShortcutsConfigSizeListActivity extends BaseWearConfigActivity {

  /**
   * Assigned by TopShortcutsConfigSizeListActivity_ViewBinding from the view with id
   * listRecyclerView.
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
    // The shared activity_base_config layout provides the listRecyclerView that the binding looks
    // up.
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
                // Runs inside the Runnable given to postDelayedAnimation, not directly in the
                // click.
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
    // The items are built before the adapter, so the adapter holds the header and both options
    // from the start.
    mAdapter = new BaseConfigAdapter(getDataToPopulateAdapter());
    mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Tells RecyclerView that item changes never resize the list itself, so it can skip relayout.
    mWearableRecyclerView.setHasFixedSize(true);
    mWearableRecyclerView.setAdapter(mAdapter);
    requestFocusOnWearableRecyclerView(mWearableRecyclerView);
  }

  /**
   * Builds a header and two {@link OneLineConfigItem} size options (normal and large). These
   * items are put in an {@link ArrayList} which will be used to populate the {@link
   * WearableRecyclerView} adapter.
   */
  private ArrayList<ConfigItemType> getDataToPopulateAdapter() {
    // Also sets the inherited mTitle, which the header item shows.
    mTitle = getString(R.string.config_top_shortcuts_size);
    ArrayList<ConfigItemType> configItems = new ArrayList<>();

    configItems.add(new ActivityHeaderConfigItem(mTitle, null));

    OneLineConfigItem one = new OneLineConfigItem(getString(R.string.size_normal), R.drawable.ic_menu_w_shortcut_size_normal);
    // Ids 1 (normal) and 2 (large) are the values a caller receives through setResultInt.
    one.setId(1);
    configItems.add(one);

    OneLineConfigItem two = new OneLineConfigItem(getString(R.string.size_large), R.drawable.ic_menu_w_shortcut_size);
    two.setId(2);
    configItems.add(two);

    return configItems;
  }

}
