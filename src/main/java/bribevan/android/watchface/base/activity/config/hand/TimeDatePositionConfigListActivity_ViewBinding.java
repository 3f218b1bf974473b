/*
 * Connects the activity's list view field to the view in its layout and disconnects it on unbind.
 * With the one-argument constructor the lookup starts at the window's decor view, so the layout
 * has to be inflated before binding.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class TimeDatePositionConfigListActivity_ViewBinding implements Unbinder {
  private TimeDatePositionConfigListActivity target;

  public TimeDatePositionConfigListActivity_ViewBinding(TimeDatePositionConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeDatePositionConfigListActivity_ViewBinding(TimeDatePositionConfigListActivity target,
      View source) {
    this.target = target;

    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeDatePositionConfigListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field so that any later unbind throws rather than running twice.
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
