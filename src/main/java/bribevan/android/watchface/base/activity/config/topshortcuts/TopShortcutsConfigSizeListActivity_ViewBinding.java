/*
 * Binds the size activity's recycler view field to listRecyclerView and nulls it on unbind,
 * following Butterknife's Unbinder contract.
 */
package bribevan.android.watchface.base.activity.config.topshortcuts;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class TopShortcutsConfigSizeListActivity_ViewBinding implements Unbinder {
  private TopShortcutsConfigSizeListActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public TopShortcutsConfigSizeListActivity_ViewBinding(TopShortcutsConfigSizeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopShortcutsConfigSizeListActivity_ViewBinding(TopShortcutsConfigSizeListActivity target,
      View source) {
    this.target = target;

    // Throws when listRecyclerView is absent or is not a WearableRecyclerView.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    TopShortcutsConfigSizeListActivity target = this.target;
    // Unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the view hierarchy be released while the activity object lives
    // on.
    target.mWearableRecyclerView = null;
  }
}
