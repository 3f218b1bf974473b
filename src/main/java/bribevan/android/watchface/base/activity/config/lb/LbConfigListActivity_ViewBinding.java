/*
 * Sets LbConfigListActivity's recycler view field from listRecyclerView, throwing if the id is
 * missing or the view is not a WearableRecyclerView. unbind clears that field once.
 */
package bribevan.android.watchface.base.activity.config.lb;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class LbConfigListActivity_ViewBinding implements Unbinder {
  private LbConfigListActivity target;

  public LbConfigListActivity_ViewBinding(LbConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LbConfigListActivity_ViewBinding(LbConfigListActivity target, View source) {
    this.target = target;

    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    LbConfigListActivity target = this.target;
    // A repeat unbind throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
