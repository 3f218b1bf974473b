/*
 * Binds TempConfigListActivity's mWearableRecyclerView to the R.id.listRecyclerView view, and
 * clears the field on unbind.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class TempConfigListActivity_ViewBinding implements Unbinder {
  private TempConfigListActivity target;

  public TempConfigListActivity_ViewBinding(TempConfigListActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  public TempConfigListActivity_ViewBinding(TempConfigListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.listRecyclerView or that view has a different type.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    TempConfigListActivity target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
