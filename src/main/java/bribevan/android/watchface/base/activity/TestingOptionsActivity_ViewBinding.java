/*
 * Binds TestingOptionsActivity's title, panel, premium switch, two buttons, title text and scroll
 * view fields to views found under a given root. It routes clicks on both buttons to the
 * activity's onClick. The button views are kept in their own fields so unbind can detach their
 * listeners after clearing the activity's fields. Every lookup is required, so the activity's
 * layout must already be set when binding happens.
 */
package bribevan.android.watchface.base.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;

public class TestingOptionsActivity_ViewBinding implements Unbinder {
    private TestingOptionsActivity target;

    /**
     * Held separately from target.mOkBtn because unbind clears the target's fields first and still
     * needs the view to remove its listener.
     */
    private View okBtnView;
    private View clearMaxCountBtnView;

    public TestingOptionsActivity_ViewBinding(TestingOptionsActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public TestingOptionsActivity_ViewBinding(final TestingOptionsActivity target, View source) {
        this.target = target;

        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", ActivityTitleLayout.class);
        target.mTestingOptionsPanelLayout = Utils.findRequiredViewAsType(source, R.id.testingOptionsPanelLayout, "field 'mTestingOptionsPanelLayout'", LinearLayout.class);
        target.mUnlockPremiumSwitch = Utils.findRequiredViewAsType(source, R.id.unlockPremiumSwitch, "field 'mUnlockPremiumSwitch'", Switch.class);
        View view;
        // The view is looked up once, then both cast into the Button field and given the click
        // listener, so the field and the handler refer to the same view.
        view = Utils.findRequiredView(source, R.id.okBtn, "field 'mOkBtn' and method 'onClick'");
        target.mOkBtn = Utils.castView(view, R.id.okBtn, "field 'mOkBtn'", Button.class);
        okBtnView = view;
        // The debouncing listener ignores clicks that arrive in quick succession after one it has
        // accepted, so a fast double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same onClick, which has to tell them apart by the view's
                // id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearMaxCountBtn, "field 'mClearMaxCountBtn' and method 'onClick'");
        target.mClearMaxCountBtn = Utils.castView(view, R.id.clearMaxCountBtn, "field 'mClearMaxCountBtn'", Button.class);
        clearMaxCountBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.content, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        TestingOptionsActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.mTestingOptionsPanelLayout = null;
        target.mUnlockPremiumSwitch = null;
        target.mOkBtn = null;
        target.mClearMaxCountBtn = null;
        target.mTitleTv = null;
        target.mScrollView = null;

        // Detaching the listeners drops the anonymous listeners' references to the activity.
        okBtnView.setOnClickListener(null);
        okBtnView = null;
        clearMaxCountBtnView.setOnClickListener(null);
        clearMaxCountBtnView = null;
    }
}
