/*
 * Fills the activity's list view field from its layout and nulls it on unbind. The one-argument
 * constructor starts the search at the window's decor view, which needs setContentView to have run
 * already.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class OuterColorConfigListActivity_ViewBinding implements Unbinder {
  private OuterColorConfigListActivity target;

  public OuterColorConfigListActivity_ViewBinding(OuterColorConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OuterColorConfigListActivity_ViewBinding(OuterColorConfigListActivity target,
      View source) {
    this.target = target;

    // A missing view, or one of another type, makes this throw instead of leaving the field null.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    OuterColorConfigListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
