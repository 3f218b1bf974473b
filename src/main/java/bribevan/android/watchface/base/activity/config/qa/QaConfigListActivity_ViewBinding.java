/*
 * Binds QaConfigListActivity's recycler view field to R.id.listRecyclerView, searching from the
 * given root or by default from the window's decor view. unbind clears the field and throws if
 * called a second time.
 */
package bribevan.android.watchface.base.activity.config.qa;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class QaConfigListActivity_ViewBinding implements Unbinder {
  private QaConfigListActivity target;

  public QaConfigListActivity_ViewBinding(QaConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QaConfigListActivity_ViewBinding(QaConfigListActivity target, View source) {
    this.target = target;

    // The lookup fails if the layout has no such id or if the view is not a WearableRecyclerView.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    QaConfigListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
