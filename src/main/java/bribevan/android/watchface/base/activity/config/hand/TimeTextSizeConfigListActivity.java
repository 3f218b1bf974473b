/*
 * Offers three time text sizes, normal, large and extra large, under a header and returns the
 * tapped size's id as the activity result. Because onInitListeners attaches the click handler to
 * the adapter that onInitViews creates, the base class has to call onInitViews first. The chosen
 * id is passed to setResultInt from a Runnable posted through postDelayedAnimation.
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

public class TimeTextSizeConfigListActivity extends BaseWearConfigActivity {

  /**
   * Null until onInitViews runs; onInitListeners dereferences it.
   */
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
                // Returns the id rather than the position, so extra large yields 3.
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
    // Declares the view's size independent of adapter changes; the list is never altered after it
    // is built.
    mWearableRecyclerView.setHasFixedSize(true);
    mWearableRecyclerView.setAdapter(mAdapter);
    requestFocusOnWearableRecyclerView(mWearableRecyclerView);
  }

  private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
    // mTitle is assigned here, before the header is created from it.
    mTitle = getString(R.string.config_hands_time_text_size);
    final ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();

    items.add(new ActivityHeaderConfigItem(mTitle, null));

    /* Builds the list of available text sizes */
    OneLineConfigItem mode1 = new OneLineConfigItem(getString(R.string.size_normal), R.drawable.ic_menu_w_text_size_normal);
    // Ids rise with size from 1 to 3, and each item has its own icon, unlike the position screen.
    mode1.setId(1);
    items.add(mode1);

    OneLineConfigItem mode2 = new OneLineConfigItem(getString(R.string.size_large), R.drawable.ic_menu_w_text_size_large);
    mode2.setId(2);
    items.add(mode2);

    OneLineConfigItem mode3 = new OneLineConfigItem(getString(R.string.size_extra_large), R.drawable.ic_menu_w_text_size_extra_large);
    mode3.setId(3);
    items.add(mode3);

    return items;
  }
}
