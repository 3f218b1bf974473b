/*
 * Connects the calendar settings screen's views to fields of a CalendarConfigActivity and sends
 * clicks on six config rows to its onClick method. The constructor looks up each view by id under
 * a root view, which is the window's decor view unless one is passed in, and stores it in the
 * activity. For clickable rows it also keeps the view in a field here so that unbind can detach
 * the listener later. unbind clears the activity's fields and the listeners, and may run only once
 * per binding. The switches get no listener here, so their handling lives in the activity.
 */
package bribevan.android.watchface.base.activity.config.calendar;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class CalendarConfigActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CalendarConfigActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this row; the same holds for
   * the five view fields below.
   */
  private View view2131296536;

  private View view2131296527;

  private View view2131296525;

  private View view2131296532;

  private View view2131296522;

  private View view2131296540;

  /**
   * Searches the activity's decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw.
   */
  public CalendarConfigActivity_ViewBinding(CalendarConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarConfigActivity_ViewBinding(final CalendarConfigActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", ActivityTitleLayout.class);
    // findRequiredView throws IllegalStateException if the id is absent from source, and the
    // description string only feeds that error message; castView then checks that the view really
    // is a SingleLineConfigItemLayout.
    view = Utils.findRequiredView(source, R.id.bgColorConfig, "field 'mBgColorConfig' and method 'onClick'");
    target.mBgColorConfig = Utils.castView(view, R.id.bgColorConfig, "field 'mBgColorConfig'", SingleLineConfigItemLayout.class);
    view2131296536 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
    // settled, so a quick double tap calls onClick once; all six rows share target.onClick, which
    // tells them apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageBarColorConfig, "field 'mMessageBarColorConfig' and method 'onClick'");
    target.mMessageBarColorConfig = Utils.castView(view, R.id.messageBarColorConfig, "field 'mMessageBarColorConfig'", SingleLineConfigItemLayout.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageBarBorderColorConfig, "field 'mMessageBarBorderColorConfig' and method 'onClick'");
    target.mMessageBarBorderColorConfig = Utils.castView(view, R.id.messageBarBorderColorConfig, "field 'mMessageBarBorderColorConfig'", SingleLineConfigItemLayout.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textColorConfig, "field 'mTextColorConfig' and method 'onClick'");
    // The text color and marker style rows are TwoLineConfigItemLayout, unlike the single-line
    // color rows; a layout with the wrong type here makes castView throw.
    target.mTextColorConfig = Utils.castView(view, R.id.textColorConfig, "field 'mTextColorConfig'", TwoLineConfigItemLayout.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eventMarkersStyleConfig, "field 'mEventMarkersStyleConfig' and method 'onClick'");
    target.mEventMarkersStyleConfig = Utils.castView(view, R.id.eventMarkersStyleConfig, "field 'mEventMarkersStyleConfig'", TwoLineConfigItemLayout.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Switches are only looked up, with no listener, so unbind just clears their fields.
    target.mShowEventMarkersSwitch = Utils.findRequiredViewAsType(source, R.id.showEventMarkersSwitch, "field 'mShowEventMarkersSwitch'", Switch.class);
    target.mShowAllDayEventsSwitch = Utils.findRequiredViewAsType(source, R.id.showAllDayEventsSwitch, "field 'mShowAllDayEventsSwitch'", Switch.class);
    target.mDiffMessageBarColorSwitch = Utils.findRequiredViewAsType(source, R.id.diffMessageBarColorSwitch, "field 'mDiffMessageBarColorSwitch'", Switch.class);
    target.mDiffMessageBarBorderColorSwitch = Utils.findRequiredViewAsType(source, R.id.diffMessageBarBorderColorSwitch, "field 'mDiffMessageBarBorderColorSwitch'", Switch.class);
    target.mGenerateColorToDefaultColorSwitch = Utils.findRequiredViewAsType(source, R.id.generateColorToDefaultColorSwitch, "field 'mGenerateColorToDefaultColorSwitch'", Switch.class);
    target.mShowCurrentTimeIndicatorSwitch = Utils.findRequiredViewAsType(source, R.id.showCurrentTimeIndicatorSwitch, "field 'mShowCurrentTimeIndicatorSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.currentTimeIndicatorColorConfig, "field 'mCurrentTimeIndicatorColorConfig' and method 'onClick'");
    target.mCurrentTimeIndicatorColorConfig = Utils.castView(view, R.id.currentTimeIndicatorColorConfig, "field 'mCurrentTimeIndicatorColorConfig'", SingleLineConfigItemLayout.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHideEventsAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.hideEventsAmbientSwitch, "field 'mHideEventsAmbientSwitch'", Switch.class);
    target.mHideEventMarkersAmbientSwitch = Utils.findRequiredViewAsType(source, R.id.hideEventMarkersAmbientSwitch, "field 'mHideEventMarkersAmbientSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    CalendarConfigActivity target = this.target;
    // Calling unbind a second time throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mBgColorConfig = null;
    target.mMessageBarColorConfig = null;
    target.mMessageBarBorderColorConfig = null;
    target.mTextColorConfig = null;
    target.mEventMarkersStyleConfig = null;
    target.mShowEventMarkersSwitch = null;
    target.mShowAllDayEventsSwitch = null;
    target.mDiffMessageBarColorSwitch = null;
    target.mDiffMessageBarBorderColorSwitch = null;
    target.mGenerateColorToDefaultColorSwitch = null;
    target.mShowCurrentTimeIndicatorSwitch = null;
    target.mCurrentTimeIndicatorColorConfig = null;
    target.mHideEventsAmbientSwitch = null;
    target.mHideEventMarkersAmbientSwitch = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so after unbind
    // these views no longer reference it.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
  }
}
