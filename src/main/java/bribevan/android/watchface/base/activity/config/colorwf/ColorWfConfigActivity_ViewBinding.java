/*
 * Binds ColorWfConfigActivity's two config rows and four switches from the layout and forwards
 * taps on both rows to its onClick(View). The row views are also stored here, so unbind() can
 * remove their listeners after nulling the activity's fields. The switches get no listener here
 * because the activity attaches its own checked-change listener.
 */
package bribevan.android.watchface.base.activity.config.colorwf;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;

public class ColorWfConfigActivity_ViewBinding implements Unbinder {
    private ColorWfConfigActivity target;

    /**
     * Kept only so unbind() can detach the click listeners.
     */
    private View mColorConfigView;
    private View mIndicatorConfigView;

    public ColorWfConfigActivity_ViewBinding(ColorWfConfigActivity target) {
        // Searches the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ColorWfConfigActivity_ViewBinding(ColorWfConfigActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of the wrong type, throws IllegalStateException naming the
        // quoted field.
        view = Utils.findRequiredView(source, R.id.colorConfig, "field 'mColorConfig' and method 'onClick'");
        target.mColorConfig = Utils.castView(view, R.id.colorConfig, "field 'mColorConfig'", SingleLineConfigItemLayout.class);
        mColorConfigView = view;
        // Debounced so a quick double tap reaches onClick once; both rows share onClick, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.indicatorConfig, "field 'mIndicatorConfig' and method 'onClick'");
        target.mIndicatorConfig = Utils.castView(view, R.id.indicatorConfig, "field 'mIndicatorConfig'", SingleLineConfigItemLayout.class);
        mIndicatorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mHideBgPatternSwitch = Utils.findRequiredViewAsType(source, R.id.hideBgPatternSwitch, "field 'mHideBgPatternSwitch'", Switch.class);
        target.mAccentIndicatorTextAndIconsSwitch = Utils.findRequiredViewAsType(source, R.id.accentIndicatorTextAndIconsSwitch, "field 'mAccentIndicatorTextAndIconsSwitch'", Switch.class);
        target.mAccentIndicatorRingSwitch = Utils.findRequiredViewAsType(source, R.id.accentIndicatorRingSwitch, "field 'mAccentIndicatorRingSwitch'", Switch.class);
        target.mShowOuterRingSwitch = Utils.findRequiredViewAsType(source, R.id.showOuterRingSwitch, "field 'mShowOuterRingSwitch'", Switch.class);
    }

    @Override
    public void unbind() {
        ColorWfConfigActivity target = this.target;
        // A second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mColorConfig = null;
        target.mIndicatorConfig = null;
        target.mHideBgPatternSwitch = null;
        target.mAccentIndicatorTextAndIconsSwitch = null;
        target.mAccentIndicatorRingSwitch = null;
        target.mShowOuterRingSwitch = null;

        // Removing the listeners drops the rows' references to the activity through the captured
        // target.
        mColorConfigView.setOnClickListener(null);
        mColorConfigView = null;
        mIndicatorConfigView.setOnClickListener(null);
        mIndicatorConfigView = null;
    }
}
