/*
 * Binds ProviderConfigListActivity's list view from its inflated layout and clears that field
 * again on unbind; no click listeners are wired here, because clicks come from the adapter.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class ProviderConfigListActivity_ViewBinding implements Unbinder {
  private ProviderConfigListActivity target;

  public ProviderConfigListActivity_ViewBinding(ProviderConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProviderConfigListActivity_ViewBinding(ProviderConfigListActivity target, View source) {
    this.target = target;

    // Throws if listRecyclerView is missing or is not a WearableRecyclerView.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProviderConfigListActivity target = this.target;
    // A second unbind throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
