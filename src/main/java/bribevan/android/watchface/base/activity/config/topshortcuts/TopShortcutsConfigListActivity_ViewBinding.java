/*
 * Binds the activity's recycler view field to the view with id listRecyclerView and clears it
 * again on unbind, following Butterknife's Unbinder contract.
 */
package bribevan.android.watchface.base.activity.config.topshortcuts;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class TopShortcutsConfigListActivity_ViewBinding implements Unbinder {
  private TopShortcutsConfigListActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public TopShortcutsConfigListActivity_ViewBinding(TopShortcutsConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopShortcutsConfigListActivity_ViewBinding(TopShortcutsConfigListActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a WearableRecyclerView, naming the field in
    // the message.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    TopShortcutsConfigListActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
