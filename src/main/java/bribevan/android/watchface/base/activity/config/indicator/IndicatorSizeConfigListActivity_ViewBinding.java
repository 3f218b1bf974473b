/*
 * Connects IndicatorSizeConfigListActivity to listRecyclerView. The constructor finds that view
 * under the given root, or under the window's decor view by default, and stores it in
 * mWearableRecyclerView; it fails with an exception naming the field if the view is missing.
 */
package bribevan.android.watchface.base.activity.config.indicator;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class IndicatorSizeConfigListActivity_ViewBinding implements Unbinder {
  private IndicatorSizeConfigListActivity target;

  public IndicatorSizeConfigListActivity_ViewBinding(IndicatorSizeConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndicatorSizeConfigListActivity_ViewBinding(IndicatorSizeConfigListActivity target,
      View source) {
    this.target = target;

    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    IndicatorSizeConfigListActivity target = this.target;
    // Only one unbind is allowed: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
