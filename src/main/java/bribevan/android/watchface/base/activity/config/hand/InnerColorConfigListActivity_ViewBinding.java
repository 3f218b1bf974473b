/*
 * Binds InnerColorConfigListActivity's recycler view field to the listRecyclerView view and clears
 * that field again on unbind. The single-argument constructor searches the window's decor view, so
 * the content view must be set first. A missing or wrongly typed view throws during construction.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class InnerColorConfigListActivity_ViewBinding implements Unbinder {
    private InnerColorConfigListActivity target;

    public InnerColorConfigListActivity_ViewBinding(InnerColorConfigListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InnerColorConfigListActivity_ViewBinding(InnerColorConfigListActivity target,
                                                    View source) {
        this.target = target;

        target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
    }

    @Override
    public void unbind() {
        InnerColorConfigListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, a repeated unbind throws instead of clearing the field twice.
        this.target = null;

        target.mWearableRecyclerView = null;
    }
}
