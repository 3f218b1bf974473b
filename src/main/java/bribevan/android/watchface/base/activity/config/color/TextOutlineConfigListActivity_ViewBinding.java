/*
 * Binds TextOutlineConfigListActivity's recycler view field from the layout and nulls it again in
 * unbind(). No click listeners are installed, so that one field is all binding and unbinding
 * touch.
 */
package bribevan.android.watchface.base.activity.config.color;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class TextOutlineConfigListActivity_ViewBinding implements Unbinder {
    private TextOutlineConfigListActivity target;

    public TextOutlineConfigListActivity_ViewBinding(TextOutlineConfigListActivity target) {
        // The decor view is the search root, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public TextOutlineConfigListActivity_ViewBinding(TextOutlineConfigListActivity target, View source) {
        this.target = target;

        target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
    }

    @Override
    public void unbind() {
        TextOutlineConfigListActivity target = this.target;
        // Throws on a second unbind() instead of ignoring it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWearableRecyclerView = null;
    }
}
