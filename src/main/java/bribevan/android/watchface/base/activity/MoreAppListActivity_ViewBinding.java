/*
 * Connects MoreAppListActivity's recycler view field to the listRecyclerView view and clears it
 * again on unbind; the one-argument constructor searches the activity's whole window.
 */
package bribevan.android.watchface.base.activity;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class MoreAppListActivity_ViewBinding implements Unbinder {
    private MoreAppListActivity target;

    public MoreAppListActivity_ViewBinding(MoreAppListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreAppListActivity_ViewBinding(MoreAppListActivity target, View source) {
        this.target = target;

        // Fails with an exception if the layout has no listRecyclerView of this type.
        target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreAppListActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWearableRecyclerView = null;
    }
}
