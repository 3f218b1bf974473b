/*
 * Connects HalloweenWfConfigActivity's view fields to views under a root view, and clears them
 * again. The constructor looks up each required view by id, casts it to the field's type and
 * stores it in the target. The four config rows also get a click listener that forwards to
 * target.onClick, and they are kept in fields so unbind can remove those listeners. unbind nulls
 * the target's fields and the kept rows, and it may run only once.
 */
package bribevan.android.watchface.base.activity.config.halloween;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class HalloweenWfConfigActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private HalloweenWfConfigActivity target;

  /**
   * Kept only so unbind can detach this row's click listener.
   */
  private View viewColorConfig;

  private View viewFontStyleConfig;

  private View viewIndicatorConfig;

  private View viewSkyStyleConfig;

  public HalloweenWfConfigActivity_ViewBinding(HalloweenWfConfigActivity activity) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  public HalloweenWfConfigActivity_ViewBinding(final HalloweenWfConfigActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source. The description string names the field and the
    // click method in that error.
    view = Utils.findRequiredView(source, R.id.colorConfig, "field 'mColorConfig' and method 'onClick'");
    target.mColorConfig = Utils.castView(view, R.id.colorConfig, "field 'mColorConfig'", SingleLineConfigItemLayout.class);
    viewColorConfig = view;
    // The debouncing listener ignores clicks that arrive before the next frame, so a quick double
    // tap opens just one child screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fontStyleConfig, "field 'mFontStyleConfig' and method 'onClick'");
    target.mFontStyleConfig = Utils.castView(view, R.id.fontStyleConfig, "field 'mFontStyleConfig'", TwoLineConfigItemLayout.class);
    viewFontStyleConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorConfig, "field 'mIndicatorConfig' and method 'onClick'");
    target.mIndicatorConfig = Utils.castView(view, R.id.indicatorConfig, "field 'mIndicatorConfig'", SingleLineConfigItemLayout.class);
    viewIndicatorConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.skyStyleConfig, "field 'mSkyStyleConfig' and method 'onClick'");
    target.mSkyStyleConfig = Utils.castView(view, R.id.skyStyleConfig, "field 'mSkyStyleConfig'", TwoLineConfigItemLayout.class);
    viewSkyStyleConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The switches get no listener here. The activity attaches its own change listener to them in
    // onInitListeners.
    target.mWitchAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.witchAnimationSwitch, "field 'mWitchAnimationSwitch'", Switch.class);
    target.mSpiderAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.spiderAnimationSwitch, "field 'mSpiderAnimationSwitch'", Switch.class);
    target.mPumpkinAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.pumpkinAnimationSwitch, "field 'mPumpkinAnimationSwitch'", Switch.class);
    target.mWindowAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.windowAnimationSwitch, "field 'mWindowAnimationSwitch'", Switch.class);
    target.mSunMoonAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.sunMoonAnimationSwitch, "field 'mSunMoonAnimationSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    HalloweenWfConfigActivity target = this.target;
    // A second call fails right away instead of writing to fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mColorConfig = null;
    target.mFontStyleConfig = null;
    target.mIndicatorConfig = null;
    target.mSkyStyleConfig = null;
    target.mWitchAnimationSwitch = null;
    target.mSpiderAnimationSwitch = null;
    target.mPumpkinAnimationSwitch = null;
    target.mWindowAnimationSwitch = null;
    target.mSunMoonAnimationSwitch = null;

    // Listeners are removed through the kept views, because the target's fields were already set
    // to null above.
    viewColorConfig.setOnClickListener(null);
    viewColorConfig = null;
    viewFontStyleConfig.setOnClickListener(null);
    viewFontStyleConfig = null;
    viewIndicatorConfig.setOnClickListener(null);
    viewIndicatorConfig = null;
    viewSkyStyleConfig.setOnClickListener(null);
    viewSkyStyleConfig = null;
  }
}
