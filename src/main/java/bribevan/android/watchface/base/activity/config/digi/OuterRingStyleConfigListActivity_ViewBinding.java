/*
 * Looks up the recycler view with id listRecyclerView in the activity's layout and stores it in
 * the activity's field. unbind clears the field, and a second call throws because target is
 * already null.
 */
package bribevan.android.watchface.base.activity.config.digi;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class OuterRingStyleConfigListActivity_ViewBinding implements Unbinder {
  private OuterRingStyleConfigListActivity target;

  public OuterRingStyleConfigListActivity_ViewBinding(OuterRingStyleConfigListActivity target) {
    // Searches the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public OuterRingStyleConfigListActivity_ViewBinding(OuterRingStyleConfigListActivity target, View source) {
    this.target = target;

    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    OuterRingStyleConfigListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
