/*
 * Wires IndicatorRingStyleConfigListActivity's mWearableRecyclerView to the R.id.listRecyclerView
 * view and clears it on unbind.
 */
package bribevan.android.watchface.base.activity.config.rw;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class IndicatorRingStyleConfigListActivity_ViewBinding implements Unbinder {
  private IndicatorRingStyleConfigListActivity target;

  public IndicatorRingStyleConfigListActivity_ViewBinding(IndicatorRingStyleConfigListActivity target) {
    // Delegates to the two-argument form with the window's decor view as the root, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IndicatorRingStyleConfigListActivity_ViewBinding(IndicatorRingStyleConfigListActivity target, View source) {
    this.target = target;

    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    IndicatorRingStyleConfigListActivity target = this.target;
    // Guards against a second unbind: target is nulled just below, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
