/*
 * Points the indicator colour picker's list field at the view with the list id, taking the
 * window's decor view as the root by default. unbind clears the field once and throws if it is
 * called again.
 */
package bribevan.android.watchface.base.activity.config.indicator;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class IndicatorBgColorConfigListActivity_ViewBinding implements Unbinder {
  private IndicatorBgColorConfigListActivity target;

  public IndicatorBgColorConfigListActivity_ViewBinding(IndicatorBgColorConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndicatorBgColorConfigListActivity_ViewBinding(IndicatorBgColorConfigListActivity target,
      View source) {
    this.target = target;

    // Fails if the layout lacks this id or the view is not a WearableRecyclerView.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    IndicatorBgColorConfigListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind hits the null check above.
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
