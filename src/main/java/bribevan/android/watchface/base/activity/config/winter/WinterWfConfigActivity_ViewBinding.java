/*
 * Binds the views of WinterWfConfigActivity's layout to the activity's fields with Butter Knife
 * and sends clicks on nine settings rows to the activity's onClick. The constructor finds each
 * required view under a root view, casts it to its field's type and stores it in the activity. For
 * each clickable row it also keeps the view here and installs a debouncing click listener. unbind
 * undoes this by nulling the activity's eleven bound fields, detaching every listener and dropping
 * the kept views, and it may run only once per binding.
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

public class WinterWfConfigActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is what marks the
   * binding as cleared.
   */
  private WinterWfConfigActivity target;

  /**
   * Each *ClickedView field keeps a row that got a click listener, so unbind can still detach the
   * listener after the activity's own field has been nulled.
   */
  private View colorConfigClickedView;

  private View indicatorConfigClickedView;

  private View indicatorShowConfigClickedView;

  private View outerRingConfigClickedView;

  private View indicatorOuterRingConfigClickedView;

  private View indicatorLevelConfigClickedView;

  private View camSpeedConfigClickedView;

  private View newYearDayConfigClickedView;

  private View christmasDayConfigClickedView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * activity's content view must already be set, or the first required lookup fails and throws.
   */
  public WinterWfConfigActivity_ViewBinding(WinterWfConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order shown, and the first missing or wrongly typed view throws and stops the
   * constructor. Fields bound before that point stay set on the activity.
   */
  public WinterWfConfigActivity_ViewBinding(final WinterWfConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // only feeds that error message.
    view = Utils.findRequiredView(source, R.id.colorConfig, "field 'mColorConfig' and method 'onClick'");
    // castView checks that the found view is a SingleLineConfigItemLayout and throws with the
    // description if it is not.
    target.mColorConfig = Utils.castView(view, R.id.colorConfig, "field 'mColorConfig'", SingleLineConfigItemLayout.class);
    colorConfigClickedView = view;
    // A debouncing listener drops clicks that arrive before it re-enables itself, so a rapid
    // double tap reaches onClick once. The listener holds a reference to target until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row shares target.onClick, so the activity must tell the rows apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorConfig, "field 'mIndicatorConfig' and method 'onClick'");
    target.mIndicatorConfig = Utils.castView(view, R.id.indicatorConfig, "field 'mIndicatorConfig'", SingleLineConfigItemLayout.class);
    indicatorConfigClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorShowConfig, "field 'mIndicatorShowConfig' and method 'onClick'");
    target.mIndicatorShowConfig = Utils.castView(view, R.id.indicatorShowConfig, "field 'mIndicatorShowConfig'", SingleLineConfigItemLayout.class);
    indicatorShowConfigClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the clickable rows are TwoLineConfigItemLayout, and the cast checks that type
    // instead.
    view = Utils.findRequiredView(source, R.id.outerRingConfig, "field 'mOuterRingConfig' and method 'onClick'");
    target.mOuterRingConfig = Utils.castView(view, R.id.outerRingConfig, "field 'mOuterRingConfig'", TwoLineConfigItemLayout.class);
    outerRingConfigClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorOuterRingConfig, "field 'mIndicatorOuterRingConfig' and method 'onClick'");
    target.mIndicatorOuterRingConfig = Utils.castView(view, R.id.indicatorOuterRingConfig, "field 'mIndicatorOuterRingConfig'", TwoLineConfigItemLayout.class);
    indicatorOuterRingConfigClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two switches are bound by type with no click listener, so unbind only nulls their
    // activity fields and keeps no view for them here.
    target.mAccentIndicatorTextAndIconsSwitch = Utils.findRequiredViewAsType(source, R.id.accentIndicatorTextAndIconsSwitch, "field 'mAccentIndicatorTextAndIconsSwitch'", Switch.class);
    target.mManualCamSwitch = Utils.findRequiredViewAsType(source, R.id.manualCamSwitch, "field 'mManualCamSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.indicatorLevelConfig, "field 'mIndicatorLevelConfig' and method 'onClick'");
    target.mIndicatorLevelConfig = Utils.castView(view, R.id.indicatorLevelConfig, "field 'mIndicatorLevelConfig'", TwoLineConfigItemLayout.class);
    indicatorLevelConfigClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camSpeedConfig, "field 'mCamSpeedConfig' and method 'onClick'");
    target.mCamSpeedConfig = Utils.castView(view, R.id.camSpeedConfig, "field 'mCamSpeedConfig'", TwoLineConfigItemLayout.class);
    camSpeedConfigClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newYearDayConfig, "field 'mNewYearDayConfig' and method 'onClick'");
    target.mNewYearDayConfig = Utils.castView(view, R.id.newYearDayConfig, "field 'mNewYearDayConfig'", TwoLineConfigItemLayout.class);
    newYearDayConfigClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.christmasDayConfig, "field 'mChristmasDayConfig' and method 'onClick'");
    target.mChristmasDayConfig = Utils.castView(view, R.id.christmasDayConfig, "field 'mChristmasDayConfig'", TwoLineConfigItemLayout.class);
    christmasDayConfigClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WinterWfConfigActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that even a partial failure below leaves the binding marked as cleared.
    this.target = null;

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

    // Removing each listener breaks the reference from the view back to the activity, which the
    // anonymous listeners capture through target.
    colorConfigClickedView.setOnClickListener(null);
    colorConfigClickedView = null;
    indicatorConfigClickedView.setOnClickListener(null);
    indicatorConfigClickedView = null;
    indicatorShowConfigClickedView.setOnClickListener(null);
    indicatorShowConfigClickedView = null;
    outerRingConfigClickedView.setOnClickListener(null);
    outerRingConfigClickedView = null;
    indicatorOuterRingConfigClickedView.setOnClickListener(null);
    indicatorOuterRingConfigClickedView = null;
    indicatorLevelConfigClickedView.setOnClickListener(null);
    indicatorLevelConfigClickedView = null;
    camSpeedConfigClickedView.setOnClickListener(null);
    camSpeedConfigClickedView = null;
    newYearDayConfigClickedView.setOnClickListener(null);
    newYearDayConfigClickedView = null;
    christmasDayConfigClickedView.setOnClickListener(null);
    christmasDayConfigClickedView = null;
  }
}
