/*
 * Finds each view the premium settings activity needs, assigns it to the activity's fields, and
 * attaches click handlers to the five configurable rows. Each row's listener forwards to
 * target.onClick, and the row view is kept in a field so unbind can detach that listener. unbind
 * nulls the activity's fields and removes the listeners; a second call throws.
 */
package bribevan.android.watchface.base.activity.config.other;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class PremiumOtherConfigActivity_ViewBinding implements Unbinder {
  private PremiumOtherConfigActivity target;

  /**
   * Kept only so unbind can remove the keepScreenAwakeConfig row's click listener; the other four
   * view fields do the same for their rows.
   */
  private View view2131362084;

  private View view2131361979;

  private View view2131362085;

  private View view2131362029;

  private View view2131361982;

  /**
   * Searches the activity window's decor view, so the layout must already be set with
   * setContentView when this is built.
   */
  public PremiumOtherConfigActivity_ViewBinding(PremiumOtherConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can capture it.
   */
  public PremiumOtherConfigActivity_ViewBinding(final PremiumOtherConfigActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and castView fails if the view is not a
    // TwoLineConfigItemLayout; the strings name the field and the method in those errors.
    view = Utils.findRequiredView(source, R.id.keepScreenAwakeConfig, "field 'mKeepScreenAwakeConfig' and method 'onClick'");
    target.mKeepScreenAwakeConfig = Utils.castView(view, R.id.keepScreenAwakeConfig, "field 'mKeepScreenAwakeConfig'", TwoLineConfigItemLayout.class);
    view2131362084 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap does not open two list activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateFormatConfig, "field 'mDateFormatConfig' and method 'onClick'");
    target.mDateFormatConfig = Utils.castView(view, R.id.dateFormatConfig, "field 'mDateFormatConfig'", TwoLineConfigItemLayout.class);
    view2131361979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.launcherModeConfig, "field 'mLauncherModeConfig' and method 'onClick'");
    target.mLauncherModeConfig = Utils.castView(view, R.id.launcherModeConfig, "field 'mLauncherModeConfig'", TwoLineConfigItemLayout.class);
    view2131362085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flashLightConfig, "field 'mFlashLightConfig' and method 'onClick'");
    target.mFlashLightConfig = Utils.castView(view, R.id.flashLightConfig, "field 'mFlashLightConfig'", TwoLineConfigItemLayout.class);
    view2131362029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateTextSizeConfig, "field 'mDateTextSizeConfig' and method 'onClick'");
    target.mDateTextSizeConfig = Utils.castView(view, R.id.dateTextSizeConfig, "field 'mDateTextSizeConfig'", TwoLineConfigItemLayout.class);
    view2131361982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switches get no listener here; the activity attaches its own in onInitListeners.
    target.mFitRoundingSwitch = Utils.findRequiredViewAsType(source, R.id.fitRoundingSwitch, "field 'mFitRoundingSwitch'", Switch.class);
    target.mAppInfoSwitch = Utils.findRequiredViewAsType(source, R.id.appInfoSwitch, "field 'mAppInfoSwitch'", Switch.class);
    target.mSmoothSecondSwitch = Utils.findRequiredViewAsType(source, R.id.smoothSecondSwitch, "field 'mSmoothSecondSwitch'", Switch.class);
    target.mAnimationEnabledSwitch = Utils.findRequiredViewAsType(source, R.id.animationEnabledSwitch, "field 'mAnimationEnabledSwitch'", Switch.class);
    target.mBlackOuterRingSwitch = Utils.findRequiredViewAsType(source, R.id.blackOuterRingSwitch, "field 'mBlackOuterRingSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    PremiumOtherConfigActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeepScreenAwakeConfig = null;
    target.mDateFormatConfig = null;
    target.mLauncherModeConfig = null;
    target.mFlashLightConfig = null;
    target.mDateTextSizeConfig = null;
    target.mFitRoundingSwitch = null;
    target.mAppInfoSwitch = null;
    target.mSmoothSecondSwitch = null;
    target.mAnimationEnabledSwitch = null;
    target.mBlackOuterRingSwitch = null;

    // Removing the listeners drops the views' hold on the anonymous classes that reference the
    // activity.
    view2131362084.setOnClickListener(null);
    view2131362084 = null;
    view2131361979.setOnClickListener(null);
    view2131361979 = null;
    view2131362085.setOnClickListener(null);
    view2131362085 = null;
    view2131362029.setOnClickListener(null);
    view2131362029 = null;
    view2131361982.setOnClickListener(null);
    view2131361982 = null;
  }
}
