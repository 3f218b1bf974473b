/*
 * Connects InfoWfConfigActivity's bound fields to views found under a source view. It also routes
 * taps on the color, indicator and level rows to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that source. Each lookup throws when its id is
 * absent or the view has the wrong type, and the quoted text names the field in the message.
 * unbind undoes all of this once: it clears the activity's fields and the row listeners, and a
 * repeat call throws.
 */
package bribevan.android.watchface.base.activity.config.info;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class InfoWfConfigActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InfoWfConfigActivity target;

  /**
   * Only the three clickable rows are kept, because unbind must remove their listeners. The
   * switches and title have no listener set here.
   */
  private View colorConfigView;
  private View indicatorConfigView;
  private View indicatorLevelConfigView;

  public InfoWfConfigActivity_ViewBinding(InfoWfConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoWfConfigActivity_ViewBinding(final InfoWfConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing. castView then checks
    // that the view is a SingleLineConfigItemLayout.
    view = Utils.findRequiredView(source, R.id.colorConfig, "field 'mColorConfig' and method 'onClick'");
    target.mColorConfig = Utils.castView(view, R.id.colorConfig, "field 'mColorConfig'", SingleLineConfigItemLayout.class);
    colorConfigView = view;
    // DebouncingOnClickListener ignores a click that closely follows another, so a quick double
    // tap reaches onClick only once.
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
    // The switches get a single typed lookup and no click binding. Their listeners are attached
    // later in onInitListeners.
    target.mShowIndicatorRingSwitch = Utils.findRequiredViewAsType(source, R.id.showIndicatorOuterRingSwitch, "field 'mShowIndicatorRingSwitch'", Switch.class);
    target.mShowOuterRingSwitch = Utils.findRequiredViewAsType(source, R.id.showOuterRingSwitch, "field 'mShowOuterRingSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.indicatorLevelConfig, "field 'mIndicatorLevelConfig' and method 'onClick'");
    target.mIndicatorLevelConfig = Utils.castView(view, R.id.indicatorLevelConfig, "field 'mIndicatorLevelConfig'", TwoLineConfigItemLayout.class);
    indicatorLevelConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIndicatorTransparencyTitle = Utils.findRequiredViewAsType(source, R.id.indicatorTransparencyTitle, "field 'mIndicatorTransparencyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoWfConfigActivity target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mColorConfig = null;
    target.mIndicatorConfig = null;
    target.mShowIndicatorRingSwitch = null;
    target.mShowOuterRingSwitch = null;
    target.mIndicatorLevelConfig = null;
    target.mIndicatorTransparencyTitle = null;

    // Each listener is removed before its reference is dropped, so the row no longer calls back
    // into the activity.
    colorConfigView.setOnClickListener(null);
    colorConfigView = null;
    indicatorConfigView.setOnClickListener(null);
    indicatorConfigView = null;
    indicatorLevelConfigView.setOnClickListener(null);
    indicatorLevelConfigView = null;
  }
}
