/*
 * Connects the activity's recycler view field to the view with id listRecyclerView and clears it
 * again on unbind. The one-argument constructor searches the window's decor view, and the lookup
 * throws if the view is missing or is of another type.
 */
package bribevan.android.watchface.base.activity.config.winter;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class CamSpeedConfigListActivity_ViewBinding implements Unbinder {
    private CamSpeedConfigListActivity target;

    public CamSpeedConfigListActivity_ViewBinding(CamSpeedConfigListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CamSpeedConfigListActivity_ViewBinding(CamSpeedConfigListActivity target, View source) {
        this.target = target;

        target.mWearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class);
    }

    @Override
    public void unbind() {
        CamSpeedConfigListActivity target = this.target;
        // A second unbind call fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWearableRecyclerView = null;
    }
}
