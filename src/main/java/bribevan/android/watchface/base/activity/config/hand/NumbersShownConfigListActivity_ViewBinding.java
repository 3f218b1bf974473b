/*
 * Looks up the list view in the activity's layout, stores it in the activity's field, and clears
 * that field again on unbind. The one-argument constructor searches from the window's decor view,
 * so the content view must be set first.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class NumbersShownConfigListActivity_ViewBinding implements Unbinder {
  private NumbersShownConfigListActivity target;

  public NumbersShownConfigListActivity_ViewBinding(NumbersShownConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NumbersShownConfigListActivity_ViewBinding(NumbersShownConfigListActivity target,
      View source) {
    this.target = target;

    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    NumbersShownConfigListActivity target = this.target;
    // A second unbind fails here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
