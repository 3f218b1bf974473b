/*
 * Connects FlashlightRateConfigListActivity's mWearableRecyclerView to the R.id.listRecyclerView
 * view and disconnects it again on unbind.
 */
package bribevan.android.watchface.base.activity.config.other;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class FlashlightRateConfigListActivity_ViewBinding implements Unbinder {
  private FlashlightRateConfigListActivity target;

  public FlashlightRateConfigListActivity_ViewBinding(FlashlightRateConfigListActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FlashlightRateConfigListActivity_ViewBinding(FlashlightRateConfigListActivity target,
      View source) {
    this.target = target;

    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    FlashlightRateConfigListActivity target = this.target;
    // A second unbind call throws, since the first one clears the target reference before nulling
    // the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
