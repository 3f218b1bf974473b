/*
 * Connects IndicatorConfigListActivity to its list view. The constructor looks up listRecyclerView
 * under the given root, or under the window's decor view when no root is passed, and stores it in
 * mWearableRecyclerView; unbind later clears that field.
 */
package bribevan.android.watchface.base.activity.config.indicator;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class IndicatorConfigListActivity_ViewBinding implements Unbinder {
  private IndicatorConfigListActivity target;

  public IndicatorConfigListActivity_ViewBinding(IndicatorConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndicatorConfigListActivity_ViewBinding(IndicatorConfigListActivity target, View source) {
    this.target = target;

    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    IndicatorConfigListActivity target = this.target;
    // Only one unbind is allowed: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
