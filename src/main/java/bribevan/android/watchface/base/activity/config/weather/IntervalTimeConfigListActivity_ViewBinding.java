/*
 * Binds the interval activity's recycler view field to listRecyclerView and nulls it on unbind,
 * following Butterknife's Unbinder contract.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class IntervalTimeConfigListActivity_ViewBinding implements Unbinder {
  private IntervalTimeConfigListActivity target;

  /**
   * The decor view is the search root, so the content view must already be set.
   */
  public IntervalTimeConfigListActivity_ViewBinding(IntervalTimeConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntervalTimeConfigListActivity_ViewBinding(IntervalTimeConfigListActivity target,
      View source) {
    this.target = target;

    // Throws if listRecyclerView is missing or is the wrong type.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    IntervalTimeConfigListActivity target = this.target;
    // Bindings can be cleared only once, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
