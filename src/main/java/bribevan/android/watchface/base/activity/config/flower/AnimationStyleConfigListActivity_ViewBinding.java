/*
 * Looks up the recycler view by id in the window's decor view, or in a given source view, and
 * stores it in the activity. unbind clears it once, and a second call throws.
 */
package bribevan.android.watchface.base.activity.config.flower;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class AnimationStyleConfigListActivity_ViewBinding implements Unbinder {
  private AnimationStyleConfigListActivity target;

  public AnimationStyleConfigListActivity_ViewBinding(AnimationStyleConfigListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnimationStyleConfigListActivity_ViewBinding(AnimationStyleConfigListActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a WearableRecyclerView.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    AnimationStyleConfigListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
