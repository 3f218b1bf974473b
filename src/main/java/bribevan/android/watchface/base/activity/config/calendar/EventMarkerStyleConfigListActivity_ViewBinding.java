/*
 * Binds this list activity's WearableRecyclerView by id and clears it again on unbind. The
 * one-argument constructor searches the activity's decor view, so the activity's layout must be
 * set first.
 */
package bribevan.android.watchface.base.activity.config.calendar;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class EventMarkerStyleConfigListActivity_ViewBinding implements Unbinder {
  private EventMarkerStyleConfigListActivity target;

  public EventMarkerStyleConfigListActivity_ViewBinding(EventMarkerStyleConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventMarkerStyleConfigListActivity_ViewBinding(
      EventMarkerStyleConfigListActivity target, View source) {
    this.target = target;

    // Throws if listRecyclerView is missing or is not a WearableRecyclerView.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    EventMarkerStyleConfigListActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
