/*
 * Binds AnalogWfConfigActivity's fields to views found under a root view and routes clicks on its
 * nine item rows to the activity's onClick. The two switches are only assigned, with no listener.
 * Each clickable view is also kept in a field of this class so that unbind can detach its listener
 * later. unbind then nulls the activity's fields and its own references, and a second call throws.
 */
package bribevan.android.watchface.base.activity.config.analog;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class AnalogWfConfigActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private AnalogWfConfigActivity target;

    /**
     * These nine references exist only so that unbind can remove the click listeners it installed.
     */
    private View colorConfigView;
    private View bgColorConfigView;
    private View indicatorConfigView;
    private View indicatorShowConfigView;
    private View markerHourStyleConfigView;
    private View markerMinuteStyleConfigView;
    private View fontStyleConfigView;
    private View hourCountStyleConfigView;
    private View handStyleConfigView;

    public AnalogWfConfigActivity_ViewBinding(AnalogWfConfigActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AnalogWfConfigActivity_ViewBinding(final AnalogWfConfigActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // names the field and method in that error. castView then checks that the view is a
        // SingleLineConfigItemLayout before assigning it.
        view = Utils.findRequiredView(source, R.id.colorConfig, "field 'mColorConfig' and method 'onClick'");
        target.mColorConfig = Utils.castView(view, R.id.colorConfig, "field 'mColorConfig'", SingleLineConfigItemLayout.class);
        colorConfigView = view;
        // The debouncing listener lets one click through and then suppresses further clicks until
        // it resets, so a fast double tap reaches onClick once instead of launching two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgColorConfig, "field 'mBgColorConfig' and method 'onClick'");
        target.mBgColorConfig = Utils.castView(view, R.id.bgColorConfig, "field 'mBgColorConfig'", SingleLineConfigItemLayout.class);
        bgColorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Indicator rows get the same click routing. onClick decides by view id which screen each
        // one opens.
        view = Utils.findRequiredView(source, R.id.indicatorConfig, "field 'mIndicatorConfig' and method 'onClick'");
        target.mIndicatorConfig = Utils.castView(view, R.id.indicatorConfig, "field 'mIndicatorConfig'", SingleLineConfigItemLayout.class);
        indicatorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.indicatorShowConfig, "field 'mIndicatorShowHideConfig' and method 'onClick'");
        target.mIndicatorShowHideConfig = Utils.castView(view, R.id.indicatorShowConfig, "field 'mIndicatorShowHideConfig'", SingleLineConfigItemLayout.class);
        indicatorShowConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The style rows are cast to TwoLineConfigItemLayout, which is the type setStyle expects
        // for its description updates.
        view = Utils.findRequiredView(source, R.id.markerHourStyleConfig, "field 'mMarkerHourStyleConfig' and method 'onClick'");
        target.mMarkerHourStyleConfig = Utils.castView(view, R.id.markerHourStyleConfig, "field 'mMarkerHourStyleConfig'", TwoLineConfigItemLayout.class);
        markerHourStyleConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.markerMinuteStyleConfig, "field 'mMarkerMinuteStyleConfig' and method 'onClick'");
        target.mMarkerMinuteStyleConfig = Utils.castView(view, R.id.markerMinuteStyleConfig, "field 'mMarkerMinuteStyleConfig'", TwoLineConfigItemLayout.class);
        markerMinuteStyleConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fontStyleConfig, "field 'mFontStyleConfig' and method 'onClick'");
        target.mFontStyleConfig = Utils.castView(view, R.id.fontStyleConfig, "field 'mFontStyleConfig'", TwoLineConfigItemLayout.class);
        fontStyleConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.hourCountStyleConfig, "field 'mHourCountStyleConfig' and method 'onClick'");
        target.mHourCountStyleConfig = Utils.castView(view, R.id.hourCountStyleConfig, "field 'mHourCountStyleConfig'", TwoLineConfigItemLayout.class);
        hourCountStyleConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The hand style row is the last clickable binding. Its id must also appear in the
        // activity's @OnClick list for onClick to handle it.
        view = Utils.findRequiredView(source, R.id.handStyleConfig, "field 'mHandStyleConfig' and method 'onClick'");
        target.mHandStyleConfig = Utils.castView(view, R.id.handStyleConfig, "field 'mHandStyleConfig'", TwoLineConfigItemLayout.class);
        handStyleConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Both switches are bound by type only. The activity attaches its own checked-change
        // listener to them in onInitListeners.
        target.mShowAccentGradientSwitch = Utils.findRequiredViewAsType(source, R.id.accentGradientSwitch, "field 'mShowAccentGradientSwitch'", Switch.class);
        target.mAdaptiveHandTransparencySwitch = Utils.findRequiredViewAsType(source, R.id.adaptiveHandTransparencySwitch, "field 'mAdaptiveHandTransparencySwitch'", Switch.class);
    }

    @Override
    public void unbind() {
        AnalogWfConfigActivity target = this.target;
        // Calling unbind twice fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so any later unbind call hits the check above
        // even though the fields below are nulled afterwards.
        this.target = null;

        // Drops the activity's references to its views. After this, code that reaches those fields
        // finds null, which setStyle tolerates by skipping the update.
        target.mColorConfig = null;
        target.mBgColorConfig = null;
        target.mIndicatorConfig = null;
        target.mIndicatorShowHideConfig = null;
        target.mMarkerHourStyleConfig = null;
        target.mMarkerMinuteStyleConfig = null;
        target.mFontStyleConfig = null;
        target.mHourCountStyleConfig = null;
        target.mHandStyleConfig = null;
        target.mShowAccentGradientSwitch = null;
        target.mAdaptiveHandTransparencySwitch = null;

        // Removing each listener stops the views from calling back into the activity. Nulling the
        // local reference then releases the view from this binder.
        colorConfigView.setOnClickListener(null);
        colorConfigView = null;
        bgColorConfigView.setOnClickListener(null);
        bgColorConfigView = null;
        indicatorConfigView.setOnClickListener(null);
        indicatorConfigView = null;
        indicatorShowConfigView.setOnClickListener(null);
        indicatorShowConfigView = null;
        markerHourStyleConfigView.setOnClickListener(null);
        markerHourStyleConfigView = null;
        markerMinuteStyleConfigView.setOnClickListener(null);
        markerMinuteStyleConfigView = null;
        fontStyleConfigView.setOnClickListener(null);
        fontStyleConfigView = null;
        hourCountStyleConfigView.setOnClickListener(null);
        hourCountStyleConfigView = null;
        handStyleConfigView.setOnClickListener(null);
        handStyleConfigView = null;
    }
}
