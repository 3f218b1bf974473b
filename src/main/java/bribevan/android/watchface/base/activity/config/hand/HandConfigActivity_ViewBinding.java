/*
 * Binds the views of HandConfigActivity's layout to its fields and routes clicks on the settings
 * rows to its onClick method, following ButterKnife's Unbinder contract. The constructor looks up
 * each required view by id and casts it to the field's type. It stores each view in the activity,
 * and for each of the twelve clickable rows it also keeps a private reference so that row's
 * debouncing click listener can be removed later. unbind reverses this: it clears the activity's
 * nineteen view fields, detaches the twelve listeners and drops its own reference, and it may be
 * called only once per binding instance.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class HandConfigActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are written; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private HandConfigActivity target;

    /**
     * Each of these twelve fields holds one clickable row so unbind can detach its listener; they
     * are set during construction and stay non-null until unbind.
     */
    private View timeTextSizeConfigView;
    private View numbersShownConfigView;
    private View numbersTextColorConfigView;
    private View indicatorColorConfigView;
    private View markersColorConfigView;
    private View markersStyleConfigView;
    private View timeDatePositionConfigView;
    private View transparencyLevelConfigView;
    private View handStyleConfigView;
    private View innerColorConfigView;
    private View outerColorConfigView;
    private View secondsColorConfigView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set, or the
     * required lookups below find nothing and throw.
     */
    public HandConfigActivity_ViewBinding(HandConfigActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order, and each one throws if its id is missing from source or the view has
     * the wrong type. A failure part way through leaves the earlier fields of the activity already
     * assigned, and no binding object is returned to unbind them.
     */
    public HandConfigActivity_ViewBinding(final HandConfigActivity target,
                                          View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so the exception raised for
        // a missing view says which binding failed.
        view = Utils.findRequiredView(source, R.id.timeTextSizeConfig, "field 'mTimeTextSizeConfig' and method 'onClick'");
        // castView checks the found view against TwoLineConfigItemLayout, so a layout that uses
        // another view class for this id fails here instead of at first use.
        target.mTimeTextSizeConfig = Utils.castView(view, R.id.timeTextSizeConfig, "field 'mTimeTextSizeConfig'", TwoLineConfigItemLayout.class);
        timeTextSizeConfigView = view;
        // Each clickable row gets its own debouncing listener. After a click it ignores any
        // further click, on this or any other debounced view, until a runnable it posts to the
        // view has run, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve rows feed the same onClick, so the activity has to tell them apart
                // from the view passed in, for example by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.numbersShownConfig, "field 'mNumbersShownConfig' and method 'onClick'");
        target.mNumbersShownConfig = Utils.castView(view, R.id.numbersShownConfig, "field 'mNumbersShownConfig'", TwoLineConfigItemLayout.class);
        numbersShownConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.numbersTextColorConfig, "field 'mNumbersTextColorConfig' and method 'onClick'");
        target.mNumbersTextColorConfig = Utils.castView(view, R.id.numbersTextColorConfig, "field 'mNumbersTextColorConfig'", TwoLineConfigItemLayout.class);
        numbersTextColorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.indicatorColorConfig, "field 'mIndicatorColorConfig' and method 'onClick'");
        target.mIndicatorColorConfig = Utils.castView(view, R.id.indicatorColorConfig, "field 'mIndicatorColorConfig'", TwoLineConfigItemLayout.class);
        indicatorColorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.markersColorConfig, "field 'mMarkersColorConfig' and method 'onClick'");
        target.mMarkersColorConfig = Utils.castView(view, R.id.markersColorConfig, "field 'mMarkersColorConfig'", TwoLineConfigItemLayout.class);
        markersColorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.markersStyleConfig, "field 'mMarkersStyleConfig' and method 'onClick'");
        target.mMarkersStyleConfig = Utils.castView(view, R.id.markersStyleConfig, "field 'mMarkersStyleConfig'", TwoLineConfigItemLayout.class);
        markersStyleConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeDatePositionConfig, "field 'mTimeDatePositionConfig' and method 'onClick'");
        target.mTimeDatePositionConfig = Utils.castView(view, R.id.timeDatePositionConfig, "field 'mTimeDatePositionConfig'", TwoLineConfigItemLayout.class);
        timeDatePositionConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The switches are bound as fields only, with no listener attached here, so unbind has
        // nothing to detach for them.
        target.mBoltDateSwitch = Utils.findRequiredViewAsType(source, R.id.boltDateSwitch, "field 'mBoltDateSwitch'", Switch.class);
        target.mShowHandsSwitch = Utils.findRequiredViewAsType(source, R.id.showHandsSwitch, "field 'mShowHandsSwitch'", Switch.class);
        view = Utils.findRequiredView(source, R.id.transparencyLevelConfig, "field 'mTransparencyLevelConfig' and method 'onClick'");
        target.mTransparencyLevelConfig = Utils.castView(view, R.id.transparencyLevelConfig, "field 'mTransparencyLevelConfig'", TwoLineConfigItemLayout.class);
        transparencyLevelConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The panels are typed as LinearLayout by the class argument, so a layout that uses
        // another view type for these ids throws during binding.
        target.mHandPanel = Utils.findRequiredViewAsType(source, R.id.handPanel, "field 'mHandPanel'", LinearLayout.class);
        target.mMarkersNumbersPanel = Utils.findRequiredViewAsType(source, R.id.markersNumbersPanel, "field 'mMarkersNumbersPanel'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.handStyleConfig, "field 'mHandStyleConfig' and method 'onClick'");
        target.mHandStyleConfig = Utils.castView(view, R.id.handStyleConfig, "field 'mHandStyleConfig'", TwoLineConfigItemLayout.class);
        handStyleConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.innerColorConfig, "field 'mInnerColorConfig' and method 'onClick'");
        target.mInnerColorConfig = Utils.castView(view, R.id.innerColorConfig, "field 'mInnerColorConfig'", TwoLineConfigItemLayout.class);
        innerColorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.outerColorConfig, "field 'mOuterColorConfig' and method 'onClick'");
        target.mOuterColorConfig = Utils.castView(view, R.id.outerColorConfig, "field 'mOuterColorConfig'", TwoLineConfigItemLayout.class);
        outerColorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mShowSecondsSwitch = Utils.findRequiredViewAsType(source, R.id.showSecondsSwitch, "field 'mShowSecondsSwitch'", Switch.class);
        target.mSecondPanel = Utils.findRequiredViewAsType(source, R.id.secondPanel, "field 'mSecondPanel'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.secondsColorConfig, "field 'mSecondsColorConfig' and method 'onClick'");
        target.mSecondsColorConfig = Utils.castView(view, R.id.secondsColorConfig, "field 'mSecondsColorConfig'", TwoLineConfigItemLayout.class);
        secondsColorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound last; if this lookup throws, all the clickable rows above already have their
        // listeners attached.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", ActivityTitleLayout.class);
    }

    /**
     * Releases everything the constructor set up; after it returns, the activity's bound fields
     * are null and this instance cannot be reused.
     */
    @Override
    public void unbind() {
        HandConfigActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling so that a later call is rejected even though the work
        // below continues.
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree; any code in
        // the activity that reads these fields after unbind sees null.
        target.mTimeTextSizeConfig = null;
        target.mNumbersShownConfig = null;
        target.mNumbersTextColorConfig = null;
        target.mIndicatorColorConfig = null;
        target.mMarkersColorConfig = null;
        target.mMarkersStyleConfig = null;
        target.mTimeDatePositionConfig = null;
        target.mBoltDateSwitch = null;
        target.mShowHandsSwitch = null;
        target.mTransparencyLevelConfig = null;
        target.mHandPanel = null;
        target.mMarkersNumbersPanel = null;
        target.mHandStyleConfig = null;
        target.mInnerColorConfig = null;
        target.mOuterColorConfig = null;
        target.mShowSecondsSwitch = null;
        target.mSecondPanel = null;
        target.mSecondsColorConfig = null;
        target.mTitleLayout = null;

        // Each anonymous listener captured the activity, so removing it breaks the reference from
        // the views back to the activity; the cached view fields are dropped right after.
        timeTextSizeConfigView.setOnClickListener(null);
        timeTextSizeConfigView = null;
        numbersShownConfigView.setOnClickListener(null);
        numbersShownConfigView = null;
        numbersTextColorConfigView.setOnClickListener(null);
        numbersTextColorConfigView = null;
        indicatorColorConfigView.setOnClickListener(null);
        indicatorColorConfigView = null;
        markersColorConfigView.setOnClickListener(null);
        markersColorConfigView = null;
        markersStyleConfigView.setOnClickListener(null);
        markersStyleConfigView = null;
        timeDatePositionConfigView.setOnClickListener(null);
        timeDatePositionConfigView = null;
        transparencyLevelConfigView.setOnClickListener(null);
        transparencyLevelConfigView = null;
        handStyleConfigView.setOnClickListener(null);
        handStyleConfigView = null;
        innerColorConfigView.setOnClickListener(null);
        innerColorConfigView = null;
        outerColorConfigView.setOnClickListener(null);
        outerColorConfigView = null;
        secondsColorConfigView.setOnClickListener(null);
        secondsColorConfigView = null;
    }
}
