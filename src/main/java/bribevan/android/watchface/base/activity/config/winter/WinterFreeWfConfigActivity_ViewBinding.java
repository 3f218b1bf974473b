/*
 * Binds the winter config activity's layout views to its fields and routes their clicks to its
 * onClick method, using the ButterKnife runtime. The constructor looks up every required view by
 * resource id, casts it to its field type, and stores the nine clickable ones so their listeners
 * can be removed later. Every clickable item shares one debouncing listener shape that forwards
 * the clicked view to the activity, so the activity must tell items apart by the view it receives.
 * unbind is the only teardown and may run once per binding.
 */
package bribevan.android.watchface.base.activity.config.winter;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class WinterFreeWfConfigActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private WinterFreeWfConfigActivity target;

  /**
   * This and the eight other view fields hold only the clickable views, so unbind can detach
   * exactly the listeners the constructor attached.
   */
  private View view1176;

  private View view1165;

  private View view1177;

  private View view1179;

  private View view1166;

  private View view1175;

  private View view1164;

  private View view1167;

  private View view1168;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * required lookup fails.
   */
  public WinterFreeWfConfigActivity_ViewBinding(WinterFreeWfConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails immediately with an exception if the layout lacks the id or the view has the
   * wrong type. No partial rollback is done, so earlier fields stay assigned when a later lookup
   * fails.
   */
  public WinterFreeWfConfigActivity_ViewBinding(final WinterFreeWfConfigActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message, naming both the field and the click
    // method that needed this view.
    view = Utils.findRequiredView(source, R.id.colorConfig, "field 'mColorConfig' and method 'onClick'");
    target.mColorConfig = Utils.castView(view, R.id.colorConfig, "field 'mColorConfig'", SingleLineConfigItemLayout.class);
    view1176 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one finishes
    // being handled, then passes the view to the activity's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorConfig, "field 'mIndicatorConfig' and method 'onClick'");
    target.mIndicatorConfig = Utils.castView(view, R.id.indicatorConfig, "field 'mIndicatorConfig'", SingleLineConfigItemLayout.class);
    view1165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorShowConfig, "field 'mIndicatorShowConfig' and method 'onClick'");
    target.mIndicatorShowConfig = Utils.castView(view, R.id.indicatorShowConfig, "field 'mIndicatorShowConfig'", SingleLineConfigItemLayout.class);
    view1177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.outerRingConfig, "field 'mOuterRingConfig' and method 'onClick'");
    target.mOuterRingConfig = Utils.castView(view, R.id.outerRingConfig, "field 'mOuterRingConfig'", TwoLineConfigItemLayout.class);
    view1179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorOuterRingConfig, "field 'mIndicatorOuterRingConfig' and method 'onClick'");
    target.mIndicatorOuterRingConfig = Utils.castView(view, R.id.indicatorOuterRingConfig, "field 'mIndicatorOuterRingConfig'", TwoLineConfigItemLayout.class);
    view1166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two switches are assigned but get no click listener here, so they have no stored view
    // field and unbind only nulls them.
    target.mAccentIndicatorTextAndIconsSwitch = Utils.findRequiredViewAsType(source, R.id.accentIndicatorTextAndIconsSwitch, "field 'mAccentIndicatorTextAndIconsSwitch'", Switch.class);
    target.mManualCamSwitch = Utils.findRequiredViewAsType(source, R.id.manualCamSwitch, "field 'mManualCamSwitch'", Switch.class);
    // Same pattern as the items above: lookup, cast to the two-line layout type, store for unbind,
    // then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.indicatorLevelConfig, "field 'mIndicatorLevelConfig' and method 'onClick'");
    target.mIndicatorLevelConfig = Utils.castView(view, R.id.indicatorLevelConfig, "field 'mIndicatorLevelConfig'", TwoLineConfigItemLayout.class);
    view1175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.camSpeedConfig, "field 'mCamSpeedConfig' and method 'onClick'");
    target.mCamSpeedConfig = Utils.castView(view, R.id.camSpeedConfig, "field 'mCamSpeedConfig'", TwoLineConfigItemLayout.class);
    view1164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newYearDayConfig, "field 'mNewYearDayConfig' and method 'onClick'");
    target.mNewYearDayConfig = Utils.castView(view, R.id.newYearDayConfig, "field 'mNewYearDayConfig'", TwoLineConfigItemLayout.class);
    view1167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.christmasDayConfig, "field 'mChristmasDayConfig' and method 'onClick'");
    target.mChristmasDayConfig = Utils.castView(view, R.id.christmasDayConfig, "field 'mChristmasDayConfig'", TwoLineConfigItemLayout.class);
    view1168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the null check and the clearing act on the same reference.
    WinterFreeWfConfigActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the layout views.
    target.mColorConfig = null;
    target.mIndicatorConfig = null;
    target.mIndicatorShowConfig = null;
    target.mOuterRingConfig = null;
    target.mIndicatorOuterRingConfig = null;
    target.mAccentIndicatorTextAndIconsSwitch = null;
    target.mManualCamSwitch = null;
    target.mIndicatorLevelConfig = null;
    target.mCamSpeedConfig = null;
    target.mNewYearDayConfig = null;
    target.mChristmasDayConfig = null;

    // Removing each listener breaks the view's link to the anonymous listener, which captured the
    // activity; nulling the field afterwards releases the view from this binding too.
    view1176.setOnClickListener(null);
    view1176 = null;
    view1165.setOnClickListener(null);
    view1165 = null;
    view1177.setOnClickListener(null);
    view1177 = null;
    view1179.setOnClickListener(null);
    view1179 = null;
    view1166.setOnClickListener(null);
    view1166 = null;
    view1175.setOnClickListener(null);
    view1175 = null;
    view1164.setOnClickListener(null);
    view1164 = null;
    view1167.setOnClickListener(null);
    view1167 = null;
    view1168.setOnClickListener(null);
    view1168 = null;
  }
}
