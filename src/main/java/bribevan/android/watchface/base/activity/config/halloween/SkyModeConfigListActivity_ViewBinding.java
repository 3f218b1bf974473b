/*
 * Binds SkyModeConfigListActivity's recycler view from a root view, by default the window's decor
 * view, and clears it on unbind.
 */
package bribevan.android.watchface.base.activity.config.halloween;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class SkyModeConfigListActivity_ViewBinding implements Unbinder {
  private SkyModeConfigListActivity target;

  public SkyModeConfigListActivity_ViewBinding(SkyModeConfigListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public SkyModeConfigListActivity_ViewBinding(SkyModeConfigListActivity target, View source) {
    this.target = target;

    // Throws if listRecyclerView is missing or is not a WearableRecyclerView.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    SkyModeConfigListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
