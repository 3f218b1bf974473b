/*
 * Attaches click listeners to WearWizardActivity's grant, not-now and manual-location buttons,
 * each forwarding to the activity's onClick, and removes them on unbind. No activity fields are
 * assigned; the views are held here only so their listeners can be detached later.
 */
package bribevan.android.watchface.base.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class WearWizardActivity_ViewBinding implements Unbinder {
    private WearWizardActivity target;

    private View grantBtnView;
    private View notNowBtnView;
    private View setLocationManuallyBtnView;

    public WearWizardActivity_ViewBinding(WearWizardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WearWizardActivity_ViewBinding(final WearWizardActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the bound method and appears in the exception thrown when
        // the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.grantBtn, "method 'onClick'");
        grantBtnView = view;
        // Debouncing ignores a second tap arriving in quick succession, so one press does not post
        // two delayed actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.notNowBtn, "method 'onClick'");
        notNowBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setLocationManuallyBtn, "method 'onClick'");
        setLocationManuallyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second unbind, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops their references to the activity, so the views no longer
        // hold it after unbinding.
        grantBtnView.setOnClickListener(null);
        grantBtnView = null;
        notNowBtnView.setOnClickListener(null);
        notNowBtnView = null;
        setLocationManuallyBtnView.setOnClickListener(null);
        setLocationManuallyBtnView = null;
    }
}
