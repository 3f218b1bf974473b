/*
 * Looks up the launcher-mode list activity's recycler view and assigns it to the activity's field.
 * The one-argument constructor searches the window decor view. The lookup fails if
 * listRecyclerView is missing or is not a WearableRecyclerView.
 */
package bribevan.android.watchface.base.activity.config.other;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class LauncherModeConfigListActivity_ViewBinding implements Unbinder {
  private LauncherModeConfigListActivity target;

  public LauncherModeConfigListActivity_ViewBinding(LauncherModeConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LauncherModeConfigListActivity_ViewBinding(LauncherModeConfigListActivity target,
      View source) {
    this.target = target;

    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    LauncherModeConfigListActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
