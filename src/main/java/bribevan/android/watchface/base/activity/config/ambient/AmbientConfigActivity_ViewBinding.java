/*
 * Wires AmbientConfigActivity's views. The constructor finds each required view by id in the
 * source view and assigns it to the activity's field. Three config items also get click listeners
 * that all forward to the activity's onClick. The views carrying listeners are kept here so unbind
 * can detach the listeners after clearing every field on the activity. A missing view, or one of
 * the wrong type, makes the constructor throw, so the layout must contain every id bound here.
 */
package bribevan.android.watchface.base.activity.config.ambient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.SectionTitleLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class AmbientConfigActivity_ViewBinding implements Unbinder {
  private AmbientConfigActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity's fields are nulled first and
   * are not used for that.
   */
  private View timeDateTextSizeClickable;
  private View timeDatePositionClickable;
  private View brightnessAmbientClickable;

  public AmbientConfigActivity_ViewBinding(AmbientConfigActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public AmbientConfigActivity_ViewBinding(final AmbientConfigActivity target, View source) {
    this.target = target;

    target.mIndicatorSectionTitle = Utils.findRequiredViewAsType(source, R.id.indicatorSectionTitle, "field 'mIndicatorSectionTitle'", SectionTitleLayout.class);
    View view;
    // findRequiredView and castView are split so the same view can be stored in the field and also
    // given a listener; the message names the field and the method and appears in the exception if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.timeDateTextSizeConfig, "field 'mTimeDateTextSizeConfig' and method 'onClick'");
    target.mTimeDateTextSizeConfig = Utils.castView(view, R.id.timeDateTextSizeConfig, "field 'mTimeDateTextSizeConfig'", TwoLineConfigItemLayout.class);
    timeDateTextSizeClickable = view;
    // The debouncing listener filters quick repeat clicks before calling doClick; all three items
    // call the same onClick, so the activity must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern as above, for the position item.
    view = Utils.findRequiredView(source, R.id.timeDatePositionConfig, "field 'mTimeDatePositionConfig' and method 'onClick'");
    target.mTimeDatePositionConfig = Utils.castView(view, R.id.timeDatePositionConfig, "field 'mTimeDatePositionConfig'", TwoLineConfigItemLayout.class);
    timeDatePositionClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same again for the ambient brightness item, the last one with a listener.
    view = Utils.findRequiredView(source, R.id.brightnessAmbientConfig, "field 'mBrightnessAmbientConfig' and method 'onClick'");
    target.mBrightnessAmbientConfig = Utils.castView(view, R.id.brightnessAmbientConfig, "field 'mBrightnessAmbientConfig'", TwoLineConfigItemLayout.class);
    brightnessAmbientClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here on only fields are set; these switches get no listener from this class, so any
    // change handling has to be attached by the activity.
    target.mShowHandsSwitch = Utils.findRequiredViewAsType(source, R.id.showHandsSwitch, "field 'mShowHandsSwitch'", Switch.class);
    target.mContrastingHandsSwitch = Utils.findRequiredViewAsType(source, R.id.contrastingHandsSwitch, "field 'mContrastingHandsSwitch'", Switch.class);
    target.mShowTimeSwitch = Utils.findRequiredViewAsType(source, R.id.showTimeSwitch, "field 'mShowTimeSwitch'", Switch.class);
    target.mHideBottomBarSwitch = Utils.findRequiredViewAsType(source, R.id.hideBottomBarSwitch, "field 'mHideBottomBarSwitch'", Switch.class);
    target.mShowDateSwitch = Utils.findRequiredViewAsType(source, R.id.showDateSwitch, "field 'mShowDateSwitch'", Switch.class);
    target.mFullAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.fullAmbientSwitch, "field 'mFullAmbientSwitch'", Switch.class);
    // A TextView, not a Switch; a different type under this id would make the cast fail.
    target.mFullAmbientDesc = Utils.findRequiredViewAsType(source, R.id.fullAmbientDesc, "field 'mFullAmbientDesc'", TextView.class);
    target.mShowMenuSwitch = Utils.findRequiredViewAsType(source, R.id.showMenuSwitch, "field 'mShowMenuSwitch'", Switch.class);
    target.mShowShortcutsSwitch = Utils.findRequiredViewAsType(source, R.id.showShortcutsSwitch, "field 'mShowShortcutsSwitch'", Switch.class);
    target.mShowLeftQaSwitch = Utils.findRequiredViewAsType(source, R.id.showLeftQaSwitch, "field 'mShowLeftQaSwitch'", Switch.class);
    target.mShowRightQaSwitch = Utils.findRequiredViewAsType(source, R.id.showRightQaSwitch, "field 'mShowRightQaSwitch'", Switch.class);
    target.mShowIndicatorLeftSwitch = Utils.findRequiredViewAsType(source, R.id.showIndicatorLeftSwitch, "field 'mShowIndicatorLeftSwitch'", Switch.class);
    target.mShowIndicatorMiddleSwitch = Utils.findRequiredViewAsType(source, R.id.showIndicatorMiddleSwitch, "field 'mShowIndicatorMiddleSwitch'", Switch.class);
    target.mShowIndicatorRightSwitch = Utils.findRequiredViewAsType(source, R.id.showIndicatorRightSwitch, "field 'mShowIndicatorRightSwitch'", Switch.class);
    target.mShowBlackBgSwitch = Utils.findRequiredViewAsType(source, R.id.showBlackBgSwitch, "field 'mShowBlackBgSwitch'", Switch.class);
    target.mShowBlackBgInsteadImageSwitch = Utils.findRequiredViewAsType(source, R.id.showBlackBgInsteadImageSwitch, "field 'mShowBlackBgInsteadImageSwitch'", Switch.class);
    target.mShowBlackBgIndicatorsSwitch = Utils.findRequiredViewAsType(source, R.id.showBlackBgIndicatorsSwitch, "field 'mShowBlackBgIndicatorsSwitch'", Switch.class);
    target.mShowGradientSwitch = Utils.findRequiredViewAsType(source, R.id.showGradientSwitch, "field 'mShowGradientSwitch'", Switch.class);
    target.mShowNumbersSwitch = Utils.findRequiredViewAsType(source, R.id.showNumbersSwitch, "field 'mShowNumbersSwitch'", Switch.class);
    target.mShowMarkersSwitch = Utils.findRequiredViewAsType(source, R.id.showMarkersSwitch, "field 'mShowMarkersSwitch'", Switch.class);
    target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.panelLayout, "field 'mPanelLayout'", LinearLayout.class);
    // The infoPanel id is bound to the field mMoreIndicatorPanel, so the layout id and the field
    // name differ.
    target.mMoreIndicatorPanel = Utils.findRequiredViewAsType(source, R.id.infoPanel, "field 'mMoreIndicatorPanel'", LinearLayout.class);
    // The numbered switches are bound out of numeric order; each lookup is independent, so the
    // order has no effect.
    target.mShow1Switch = Utils.findRequiredViewAsType(source, R.id.show1Switch, "field 'mShow1Switch'", Switch.class);
    target.mShow3Switch = Utils.findRequiredViewAsType(source, R.id.show3Switch, "field 'mShow3Switch'", Switch.class);
    target.mShow4Switch = Utils.findRequiredViewAsType(source, R.id.show4Switch, "field 'mShow4Switch'", Switch.class);
    target.mShow5Switch = Utils.findRequiredViewAsType(source, R.id.show5Switch, "field 'mShow5Switch'", Switch.class);
    target.mShow6Switch = Utils.findRequiredViewAsType(source, R.id.show6Switch, "field 'mShow6Switch'", Switch.class);
    target.mShow7Switch = Utils.findRequiredViewAsType(source, R.id.show7Switch, "field 'mShow7Switch'", Switch.class);
    target.mShow8Switch = Utils.findRequiredViewAsType(source, R.id.show8Switch, "field 'mShow8Switch'", Switch.class);
    target.mShow9Switch = Utils.findRequiredViewAsType(source, R.id.show9Switch, "field 'mShow9Switch'", Switch.class);
    target.mShow11Switch = Utils.findRequiredViewAsType(source, R.id.show11Switch, "field 'mShow11Switch'", Switch.class);
    target.mShow10Switch = Utils.findRequiredViewAsType(source, R.id.show10Switch, "field 'mShow10Switch'", Switch.class);
    target.mShow2Switch = Utils.findRequiredViewAsType(source, R.id.show2Switch, "field 'mShow2Switch'", Switch.class);
  }

  /**
   * Clears every field set by the constructor, then detaches the three click listeners.
   */
  @Override
  public void unbind() {
    AmbientConfigActivity target = this.target;
    // Nulling target right after this check makes any second call throw here, before the clickable
    // references are touched, which would already be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order matches the constructor, so a newly bound view needs a matching line here.
    target.mIndicatorSectionTitle = null;
    target.mTimeDateTextSizeConfig = null;
    target.mTimeDatePositionConfig = null;
    target.mBrightnessAmbientConfig = null;
    target.mShowHandsSwitch = null;
    target.mContrastingHandsSwitch = null;
    target.mShowTimeSwitch = null;
    target.mHideBottomBarSwitch = null;
    target.mShowDateSwitch = null;
    target.mFullAmbientSwitch = null;
    target.mFullAmbientDesc = null;
    target.mShowMenuSwitch = null;
    target.mShowShortcutsSwitch = null;
    target.mShowLeftQaSwitch = null;
    target.mShowRightQaSwitch = null;
    target.mShowIndicatorLeftSwitch = null;
    target.mShowIndicatorMiddleSwitch = null;
    target.mShowIndicatorRightSwitch = null;
    target.mShowBlackBgSwitch = null;
    target.mShowBlackBgInsteadImageSwitch = null;
    target.mShowBlackBgIndicatorsSwitch = null;
    target.mShowGradientSwitch = null;
    target.mShowNumbersSwitch = null;
    target.mShowMarkersSwitch = null;
    target.mPanelLayout = null;
    target.mMoreIndicatorPanel = null;
    target.mShow1Switch = null;
    target.mShow3Switch = null;
    target.mShow4Switch = null;
    target.mShow5Switch = null;
    target.mShow6Switch = null;
    target.mShow7Switch = null;
    target.mShow8Switch = null;
    target.mShow9Switch = null;
    target.mShow11Switch = null;
    target.mShow10Switch = null;
    target.mShow2Switch = null;

    // Removing the listeners drops the anonymous objects that still hold the activity; the
    // references are cleared after that.
    timeDateTextSizeClickable.setOnClickListener(null);
    timeDateTextSizeClickable = null;
    timeDatePositionClickable.setOnClickListener(null);
    timeDatePositionClickable = null;
    brightnessAmbientClickable.setOnClickListener(null);
    brightnessAmbientClickable = null;
  }
}
