package bribevan.android.watchface.base.activity.config.other;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

/**
 * Binds the single recycler view from the activity layout and clears it again on unbind.
 */
public class DateTextSizeConfigListActivity_ViewBinding implements Unbinder {
  private DateTextSizeConfigListActivity target;

  public DateTextSizeConfigListActivity_ViewBinding(DateTextSizeConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DateTextSizeConfigListActivity_ViewBinding(DateTextSizeConfigListActivity target,
      View source) {
    this.target = target;

    // This throws when listRecyclerView is missing or has the wrong type, so the content view must
    // already be set.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    DateTextSizeConfigListActivity target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
