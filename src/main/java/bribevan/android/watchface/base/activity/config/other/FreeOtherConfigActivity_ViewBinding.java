/*
 * Looks up the eight switches of FreeOtherConfigActivity by id, stores them in its fields, and
 * clears them again on unbind. Every lookup is required, so the layout set in onCreate must
 * contain all eight ids as Switch views, or construction fails with an exception.
 */
package bribevan.android.watchface.base.activity.config.other;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class FreeOtherConfigActivity_ViewBinding implements Unbinder {
  private FreeOtherConfigActivity target;

  /**
   * Uses the window's decor view as the search root, which only holds the layout once
   * setContentView has been called.
   */
  public FreeOtherConfigActivity_ViewBinding(FreeOtherConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view may be any root that contains all eight switch ids.
   */
  public FreeOtherConfigActivity_ViewBinding(FreeOtherConfigActivity target, View source) {
    this.target = target;

    target.mEnableTouchFeedbackSwitch = Utils.findRequiredViewAsType(source, R.id.enableTouchFeedbackSwitch, "field 'mEnableTouchFeedbackSwitch'", Switch.class);
    target.mShowShadowSwitch = Utils.findRequiredViewAsType(source, R.id.showShadowSwitch, "field 'mShowShadowSwitch'", Switch.class);
    target.mShowTimeSwitch = Utils.findRequiredViewAsType(source, R.id.showTimeSwitch, "field 'mShowTimeSwitch'", Switch.class);
    target.mShowDateSwitch = Utils.findRequiredViewAsType(source, R.id.showDateSwitch, "field 'mShowDateSwitch'", Switch.class);
    target.mShowIndicatorLeftSwitch = Utils.findRequiredViewAsType(source, R.id.showIndicatorLeftSwitch, "field 'mShowIndicatorLeftSwitch'", Switch.class);
    target.mShowIndicatorMiddleSwitch = Utils.findRequiredViewAsType(source, R.id.showIndicatorMiddleSwitch, "field 'mShowIndicatorMiddleSwitch'", Switch.class);
    target.mShowIndicatorRightSwitch = Utils.findRequiredViewAsType(source, R.id.showIndicatorRightSwitch, "field 'mShowIndicatorRightSwitch'", Switch.class);
    target.mShowGradientSwitch = Utils.findRequiredViewAsType(source, R.id.showGradientSwitch, "field 'mShowGradientSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    FreeOtherConfigActivity target = this.target;
    // Calling unbind twice throws. The target is dropped first, so the binding no longer
    // references the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnableTouchFeedbackSwitch = null;
    target.mShowShadowSwitch = null;
    target.mShowTimeSwitch = null;
    target.mShowDateSwitch = null;
    target.mShowIndicatorLeftSwitch = null;
    target.mShowIndicatorMiddleSwitch = null;
    target.mShowIndicatorRightSwitch = null;
    target.mShowGradientSwitch = null;
  }
}
