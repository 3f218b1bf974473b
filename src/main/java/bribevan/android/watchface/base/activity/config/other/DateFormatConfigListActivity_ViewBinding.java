/*
 * Connects DateFormatConfigListActivity's mWearableRecyclerView to the R.id.listRecyclerView view
 * and disconnects it again on unbind.
 */
package bribevan.android.watchface.base.activity.config.other;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class DateFormatConfigListActivity_ViewBinding implements Unbinder {
  private DateFormatConfigListActivity target;

  public DateFormatConfigListActivity_ViewBinding(DateFormatConfigListActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DateFormatConfigListActivity_ViewBinding(DateFormatConfigListActivity target,
      View source) {
    this.target = target;

    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    DateFormatConfigListActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
