/*
 * Binds the text color list's WearableRecyclerView to its field and clears it on unbind. Binding
 * with only the activity searches its decor view, so the activity's layout must already be set.
 */
package bribevan.android.watchface.base.activity.config.calendar;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class TextColorConfigListActivity_ViewBinding implements Unbinder {
  private TextColorConfigListActivity target;

  public TextColorConfigListActivity_ViewBinding(TextColorConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextColorConfigListActivity_ViewBinding(TextColorConfigListActivity target, View source) {
    this.target = target;

    // Throws if listRecyclerView is missing or is not a WearableRecyclerView.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    TextColorConfigListActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
