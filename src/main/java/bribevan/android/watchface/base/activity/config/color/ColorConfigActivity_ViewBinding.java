/*
 * Binds the color configuration screen's views into ColorConfigActivity's fields and sends clicks
 * on six config rows to its single onClick(View) method. The constructor looks up each view by
 * resource id under a root view and casts it to the field's type. For each clickable row it also
 * installs a debouncing listener. The six clickable views are also kept in this object's own
 * fields, so unbind() can still reach them after it has nulled the activity's fields and then
 * detach their listeners. Binding must happen after the layout is inflated, and unbind() may run
 * only once.
 */
package bribevan.android.watchface.base.activity.config.color;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class ColorConfigActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets this to null, which is how a second unbind() call is
     * detected.
     */
    private ColorConfigActivity target;

    /**
     * Clickable row views are held here, apart from the activity's typed fields, only so unbind()
     * can remove their click listeners.
     */
    private View mPredefinedColorConfigView;
    private View mPaletteColorConfigView;
    private View mPredefinedBgColorConfigView;
    private View mPredefinedBbColorConfigView;
    private View mPredefinedSecondColorConfigView;
    private View mTextOutlineConfigView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set or
     * the required-view lookups below fail.
     */
    public ColorConfigActivity_ViewBinding(ColorConfigActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ColorConfigActivity_ViewBinding(ColorConfigActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing from the layout or the view has another type, so layout ids and field types must
        // stay in step.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", ActivityTitleLayout.class);
        view = Utils.findRequiredView(source, R.id.predefinedColor1Config, "field 'mPredefinedColorConfig' and method 'onClick'");
        target.mPredefinedColorConfig = Utils.castView(view, R.id.predefinedColor1Config, "field 'mPredefinedColorConfig'", TwoLineConfigItemLayout.class);
        mPredefinedColorConfigView = view;
        // The debouncing listener ignores a click that arrives before the main thread re-enables
        // clicking after the previous one, so a quick double tap calls onClick once; all six rows
        // call the same onClick with the tapped row as v, so the activity must tell them apart
        // itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.paletteColorConfig, "field 'mPaletteColorConfig' and method 'onClick'");
        target.mPaletteColorConfig = Utils.castView(view, R.id.paletteColorConfig, "field 'mPaletteColorConfig'", TwoLineConfigItemLayout.class);
        mPaletteColorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.predefinedBgColorConfig, "field 'mPredefinedBgColorConfig' and method 'onClick'");
        target.mPredefinedBgColorConfig = Utils.castView(view, R.id.predefinedBgColorConfig, "field 'mPredefinedBgColorConfig'", SingleLineConfigItemLayout.class);
        mPredefinedBgColorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.predefinedBbColorConfig, "field 'mPredefinedBbColorConfig' and method 'onClick'");
        target.mPredefinedBbColorConfig = Utils.castView(view, R.id.predefinedBbColorConfig, "field 'mPredefinedBbColorConfig'", SingleLineConfigItemLayout.class);
        mPredefinedBbColorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.predefinedSecondColorConfig, "field 'mPredefinedSecondColorConfig' and method 'onClick'");
        target.mPredefinedSecondColorConfig = Utils.castView(view, R.id.predefinedSecondColorConfig, "field 'mPredefinedSecondColorConfig'", SingleLineConfigItemLayout.class);
        mPredefinedSecondColorConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textOutlineConfig, "field 'mTextOutlineConfig' and method 'onClick'");
        target.mTextOutlineConfig = Utils.castView(view, R.id.textOutlineConfig, "field 'mTextOutlineConfig'", TwoLineConfigItemLayout.class);
        mTextOutlineConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The switch, image and title get no listener here, so unbind() only nulls them.
        target.mShowSecondOutlineSwitch = Utils.findRequiredViewAsType(source, R.id.showSecondOutlineSwitch, "field 'mShowSecondOutlineSwitch'", Switch.class);
        target.mSelectedColorIv = Utils.findRequiredViewAsType(source, R.id.selectedColorIv, "field 'mSelectedColorIv'", ImageView.class);
        target.mSelectedColorTitle = Utils.findRequiredViewAsType(source, R.id.selectedColorTitle, "field 'mSelectedColorTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ColorConfigActivity target = this.target;
        // A second unbind() throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.mPredefinedColorConfig = null;
        target.mPaletteColorConfig = null;
        target.mPredefinedBgColorConfig = null;
        target.mPredefinedBbColorConfig = null;
        target.mPredefinedSecondColorConfig = null;
        target.mTextOutlineConfig = null;
        target.mShowSecondOutlineSwitch = null;
        target.mSelectedColorIv = null;
        target.mSelectedColorTitle = null;

        // Each anonymous listener captures the activity, so removing it stops the row views from
        // holding the activity after unbinding.
        mPredefinedColorConfigView.setOnClickListener(null);
        mPredefinedColorConfigView = null;
        mPaletteColorConfigView.setOnClickListener(null);
        mPaletteColorConfigView = null;
        mPredefinedBgColorConfigView.setOnClickListener(null);
        mPredefinedBgColorConfigView = null;
        mPredefinedBbColorConfigView.setOnClickListener(null);
        mPredefinedBbColorConfigView = null;
        mPredefinedSecondColorConfigView.setOnClickListener(null);
        mPredefinedSecondColorConfigView = null;
        mTextOutlineConfigView.setOnClickListener(null);
        mTextOutlineConfigView = null;
    }
}
