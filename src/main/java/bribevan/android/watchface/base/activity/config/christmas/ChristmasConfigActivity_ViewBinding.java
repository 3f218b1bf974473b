/*
 * Binds the views of a ChristmasConfigActivity to its fields and routes clicks on four config
 * items to the activity's onClick; unbind undoes this. The constructor finds each required view
 * under the given root, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept in fields of this object so that unbind can detach their listeners
 * later. Build this binding once the target's layout is set. unbind may be called only once.
 */
package bribevan.android.watchface.base.activity.config.christmas;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class ChristmasConfigActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ChristmasConfigActivity target;

  /**
   * Holds the indicator level item so unbind can remove its click listener; the other three view
   * fields below do the same for new year day, christmas day and animation speed.
   */
  private View view7f0a0114;

  private View view7f0a0155;

  private View view7f0a0082;

  private View view7f0a0057;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public ChristmasConfigActivity_ViewBinding(ChristmasConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChristmasConfigActivity_ViewBinding(final ChristmasConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.indicatorLevelConfig, "field 'mIndicatorLevelConfig' and method 'onClick'");
    target.mIndicatorLevelConfig = Utils.castView(view, R.id.indicatorLevelConfig, "field 'mIndicatorLevelConfig'", TwoLineConfigItemLayout.class);
    view7f0a0114 = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has
    // re-enabled clicks, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity has to tell the items apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newYearDayConfig, "field 'mNewYearDayConfig' and method 'onClick'");
    target.mNewYearDayConfig = Utils.castView(view, R.id.newYearDayConfig, "field 'mNewYearDayConfig'", TwoLineConfigItemLayout.class);
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.christmasDayConfig, "field 'mChristmasDayConfig' and method 'onClick'");
    target.mChristmasDayConfig = Utils.castView(view, R.id.christmasDayConfig, "field 'mChristmasDayConfig'", TwoLineConfigItemLayout.class);
    view7f0a0082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no click listener; findRequiredViewAsType does the lookup and the cast in
    // one step.
    target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.panelLayout, "field 'mPanelLayout'", LinearLayout.class);
    target.mEnableAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.enableAnimationSwitch, "field 'mEnableAnimationSwitch'", Switch.class);
    target.mCometSwitch = Utils.findRequiredViewAsType(source, R.id.cometSwitch, "field 'mCometSwitch'", Switch.class);
    target.mSmokeSwitch = Utils.findRequiredViewAsType(source, R.id.smokeSwitch, "field 'mSmokeSwitch'", Switch.class);
    target.mReindeerSwitch = Utils.findRequiredViewAsType(source, R.id.reindeerSwitch, "field 'mReindeerSwitch'", Switch.class);
    target.mSnowmanSwitch = Utils.findRequiredViewAsType(source, R.id.snowmanSwitch, "field 'mSnowmanSwitch'", Switch.class);
    target.mStarSwitch = Utils.findRequiredViewAsType(source, R.id.starSwitch, "field 'mStarSwitch'", Switch.class);
    target.mTreeLightSwitch = Utils.findRequiredViewAsType(source, R.id.treeLightSwitch, "field 'mTreeLightSwitch'", Switch.class);
    target.mWaterSwitch = Utils.findRequiredViewAsType(source, R.id.waterSwitch, "field 'mWaterSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.animationSpeedConfig, "field 'mAnimationSpeedConfig' and method 'onClick'");
    target.mAnimationSpeedConfig = Utils.castView(view, R.id.animationSpeedConfig, "field 'mAnimationSpeedConfig'", TwoLineConfigItemLayout.class);
    view7f0a0057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChristmasConfigActivity target = this.target;
    // A second unbind call ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail at the check above.
    this.target = null;

    target.mIndicatorLevelConfig = null;
    target.mNewYearDayConfig = null;
    target.mChristmasDayConfig = null;
    target.mPanelLayout = null;
    target.mEnableAnimationSwitch = null;
    target.mCometSwitch = null;
    target.mSmokeSwitch = null;
    target.mReindeerSwitch = null;
    target.mSnowmanSwitch = null;
    target.mStarSwitch = null;
    target.mTreeLightSwitch = null;
    target.mWaterSwitch = null;
    target.mAnimationSpeedConfig = null;

    // The listeners capture target, so detaching them stops the views from calling onClick after
    // unbind and from keeping the activity reachable.
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
  }
}
