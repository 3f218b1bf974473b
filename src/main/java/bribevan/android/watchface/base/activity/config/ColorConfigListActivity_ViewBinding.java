/*
 * Binds ColorConfigListActivity's recycler view field to the listRecyclerView view, and unbind
 * clears it; the content view must be set before binding, since the lookup searches the decor view
 * and throws if the view is absent.
 */
package bribevan.android.watchface.base.activity.config;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class ColorConfigListActivity_ViewBinding implements Unbinder {
  private ColorConfigListActivity target;

  public ColorConfigListActivity_ViewBinding(ColorConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColorConfigListActivity_ViewBinding(ColorConfigListActivity target, View source) {
    this.target = target;

    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    ColorConfigListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
