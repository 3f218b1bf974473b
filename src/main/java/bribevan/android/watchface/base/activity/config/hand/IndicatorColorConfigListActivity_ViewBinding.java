/*
 * Binds IndicatorColorConfigListActivity's recycler view field to the listRecyclerView view and
 * clears that field again on unbind. The single-argument constructor uses the window's decor view
 * as the search root, so the content view must already be set. A missing or wrongly typed view
 * throws while binding.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class IndicatorColorConfigListActivity_ViewBinding implements Unbinder {
    private IndicatorColorConfigListActivity target;

    public IndicatorColorConfigListActivity_ViewBinding(IndicatorColorConfigListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IndicatorColorConfigListActivity_ViewBinding(IndicatorColorConfigListActivity target,
                                                        View source) {
        this.target = target;

        target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
    }

    @Override
    public void unbind() {
        IndicatorColorConfigListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as used, so any later unbind call hits the
        // exception above.
        this.target = null;

        target.mWearableRecyclerView = null;
    }
}
