/*
 * Binds MarkersColorConfigListActivity's list view field to R.id.listRecyclerView and sets the
 * field back to null on unbind.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class MarkersColorConfigListActivity_ViewBinding implements Unbinder {
  private MarkersColorConfigListActivity target;

  public MarkersColorConfigListActivity_ViewBinding(MarkersColorConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarkersColorConfigListActivity_ViewBinding(MarkersColorConfigListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
    // WearableRecyclerView; the quoted field name goes into the message.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    MarkersColorConfigListActivity target = this.target;
    // A binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
