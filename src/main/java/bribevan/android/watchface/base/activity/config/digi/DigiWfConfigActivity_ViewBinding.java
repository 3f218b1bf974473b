/*
 * Connects DigiWfConfigActivity's annotated fields to the views in its layout and routes clicks on
 * the color, indicator and outer-ring rows to the activity's onClick. The constructor looks up
 * each view by id, casts it and stores it in the activity. It also keeps the three clickable views
 * so unbind can remove their listeners. unbind clears every field and listener and may run only
 * once; a second call throws.
 */
package bribevan.android.watchface.base.activity.config.digi;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class DigiWfConfigActivity_ViewBinding implements Unbinder {
  private DigiWfConfigActivity target;

  private View colorConfigView;
  private View indicatorConfigView;
  private View outerRingConfigView;

  /**
   * The one-argument form searches the whole window, so it must be used after setContentView has
   * inflated the layout.
   */
  public DigiWfConfigActivity_ViewBinding(DigiWfConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DigiWfConfigActivity_ViewBinding(final DigiWfConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.colorConfig, "field 'mColorConfig' and method 'onClick'");
    target.mColorConfig = Utils.castView(view, R.id.colorConfig, "field 'mColorConfig'", SingleLineConfigItemLayout.class);
    colorConfigView = view;
    // The debouncing listener drops clicks that arrive right after another handled click, so a
    // double tap opens one picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorConfig, "field 'mIndicatorConfig' and method 'onClick'");
    target.mIndicatorConfig = Utils.castView(view, R.id.indicatorConfig, "field 'mIndicatorConfig'", SingleLineConfigItemLayout.class);
    indicatorConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outerRingConfig, "field 'mOuterRingConfig' and method 'onClick'");
    target.mOuterRingConfig = Utils.castView(view, R.id.outerRingConfig, "field 'mOuterRingConfig'", TwoLineConfigItemLayout.class);
    outerRingConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switches only get fields here; the activity sets their change listeners in
    // onInitListeners.
    target.mAccentIndicatorTextAndIconsSwitch = Utils.findRequiredViewAsType(source, R.id.accentIndicatorTextAndIconsSwitch, "field 'mAccentIndicatorTextAndIconsSwitch'", Switch.class);
    target.mAccentIndicatorRingSwitch = Utils.findRequiredViewAsType(source, R.id.accentIndicatorRingSwitch, "field 'mAccentIndicatorRingSwitch'", Switch.class);
    target.mHideBottomBarSwitch = Utils.findRequiredViewAsType(source, R.id.hideBottomBarSwitch, "field 'mHideBottomBarSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    DigiWfConfigActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mColorConfig = null;
    target.mIndicatorConfig = null;
    target.mOuterRingConfig = null;
    target.mAccentIndicatorTextAndIconsSwitch = null;
    target.mAccentIndicatorRingSwitch = null;
    target.mHideBottomBarSwitch = null;

    // Removing the listeners stops the anonymous listeners, which hold target, from keeping the
    // activity reachable through the views.
    colorConfigView.setOnClickListener(null);
    colorConfigView = null;
    indicatorConfigView.setOnClickListener(null);
    indicatorConfigView = null;
    outerRingConfigView.setOnClickListener(null);
    outerRingConfigView = null;
  }
}
