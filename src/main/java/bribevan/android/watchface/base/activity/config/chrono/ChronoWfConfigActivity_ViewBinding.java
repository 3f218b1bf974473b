/*
 * Binds eleven config rows of ChronoWfConfigActivity to the activity's fields and sends every tap
 * on them to the activity's single onClick method. The constructor finds each view by id under the
 * source view and casts it to the expected layout type. It stores the view on the target, keeps a
 * private copy and attaches a debouncing click listener. unbind reverses all of this in one call:
 * it nulls the target's fields, detaches each listener and clears the private copies, and a second
 * call throws.
 */
package bribevan.android.watchface.base.activity.config.chrono;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class ChronoWfConfigActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect that it has
   * already run.
   */
  private ChronoWfConfigActivity target;

  /**
   * Each private view field holds the same view that was assigned to a target field, so unbind can
   * still reach it to remove the listener after the target's fields are nulled.
   */
  private View view7f0a008b;

  private View view7f0a0065;

  private View view7f0a0113;

  private View view7f0a0117;

  private View view7f0a0144;

  private View view7f0a0145;

  private View view7f0a00ef;

  private View view7f0a01f4;

  private View view7f0a00fc;

  private View view7f0a00bc;

  private View view7f0a00bd;

  /**
   * Looks ids up under the whole window decor view, so the activity must already have set content
   * that holds every bound id, or the first lookup throws.
   */
  public ChronoWfConfigActivity_ViewBinding(ChronoWfConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; every listener forwards the tapped
   * view to target.onClick, which tells the rows apart by view id.
   */
  public ChronoWfConfigActivity_ViewBinding(final ChronoWfConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from this string,
    // so a layout missing any row fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.colorConfig, "field 'mColorConfig' and method 'onClick'");
    // castView throws if the found view is not a SingleLineConfigItemLayout, so the layout's row
    // types must match the field types declared in the activity.
    target.mColorConfig = Utils.castView(view, R.id.colorConfig, "field 'mColorConfig'", SingleLineConfigItemLayout.class);
    view7f0a008b = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread has posted back
    // after an earlier handled tap, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bgColorConfig, "field 'mBgColorConfig' and method 'onClick'");
    target.mBgColorConfig = Utils.castView(view, R.id.bgColorConfig, "field 'mBgColorConfig'", SingleLineConfigItemLayout.class);
    view7f0a0065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorConfig, "field 'mIndicatorConfig' and method 'onClick'");
    target.mIndicatorConfig = Utils.castView(view, R.id.indicatorConfig, "field 'mIndicatorConfig'", SingleLineConfigItemLayout.class);
    view7f0a0113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorShowConfig, "field 'mIndicatorShowHideConfig' and method 'onClick'");
    target.mIndicatorShowHideConfig = Utils.castView(view, R.id.indicatorShowConfig, "field 'mIndicatorShowHideConfig'", SingleLineConfigItemLayout.class);
    view7f0a0117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From this row onward the views are cast to TwoLineConfigItemLayout, so swapping a row's
    // layout type in XML breaks binding here.
    view = Utils.findRequiredView(source, R.id.markerHourStyleConfig, "field 'mMarkerHourStyleConfig' and method 'onClick'");
    target.mMarkerHourStyleConfig = Utils.castView(view, R.id.markerHourStyleConfig, "field 'mMarkerHourStyleConfig'", TwoLineConfigItemLayout.class);
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.markerMinuteStyleConfig, "field 'mMarkerMinuteStyleConfig' and method 'onClick'");
    target.mMarkerMinuteStyleConfig = Utils.castView(view, R.id.markerMinuteStyleConfig, "field 'mMarkerMinuteStyleConfig'", TwoLineConfigItemLayout.class);
    view7f0a0145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fontStyleConfig, "field 'mFontStyleConfig' and method 'onClick'");
    target.mFontStyleConfig = Utils.castView(view, R.id.fontStyleConfig, "field 'mFontStyleConfig'", TwoLineConfigItemLayout.class);
    view7f0a00ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stripeStyleConfig, "field 'mStripeStyleConfig' and method 'onClick'");
    target.mStripeStyleConfig = Utils.castView(view, R.id.stripeStyleConfig, "field 'mStripeStyleConfig'", TwoLineConfigItemLayout.class);
    view7f0a01f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.handStyleConfig, "field 'mHandStyleConfig' and method 'onClick'");
    target.mHandStyleConfig = Utils.castView(view, R.id.handStyleConfig, "field 'mHandStyleConfig'", TwoLineConfigItemLayout.class);
    view7f0a00fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ids dateLeftConfig and dateRightConfig feed fields named mDateFormatLeftConfig and
    // mDateFormatRightConfig; the description strings carry the field names for error messages.
    view = Utils.findRequiredView(source, R.id.dateLeftConfig, "field 'mDateFormatLeftConfig' and method 'onClick'");
    target.mDateFormatLeftConfig = Utils.castView(view, R.id.dateLeftConfig, "field 'mDateFormatLeftConfig'", TwoLineConfigItemLayout.class);
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateRightConfig, "field 'mDateFormatRightConfig' and method 'onClick'");
    target.mDateFormatRightConfig = Utils.castView(view, R.id.dateRightConfig, "field 'mDateFormatRightConfig'", TwoLineConfigItemLayout.class);
    view7f0a00bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChronoWfConfigActivity target = this.target;
    // A repeated unbind throws rather than passing silently, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so that the state is already marked unbound even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.mColorConfig = null;
    target.mBgColorConfig = null;
    target.mIndicatorConfig = null;
    target.mIndicatorShowHideConfig = null;
    target.mMarkerHourStyleConfig = null;
    target.mMarkerMinuteStyleConfig = null;
    target.mFontStyleConfig = null;
    target.mStripeStyleConfig = null;
    target.mHandStyleConfig = null;
    target.mDateFormatLeftConfig = null;
    target.mDateFormatRightConfig = null;

    // Listeners are removed through the private copies because the target's fields were just
    // nulled; removing them also drops each anonymous listener's captured reference to the
    // activity.
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
    view7f0a0065.setOnClickListener(null);
    view7f0a0065 = null;
    view7f0a0113.setOnClickListener(null);
    view7f0a0113 = null;
    view7f0a0117.setOnClickListener(null);
    view7f0a0117 = null;
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    view7f0a0145.setOnClickListener(null);
    view7f0a0145 = null;
    view7f0a00ef.setOnClickListener(null);
    view7f0a00ef = null;
    view7f0a01f4.setOnClickListener(null);
    view7f0a01f4 = null;
    view7f0a00fc.setOnClickListener(null);
    view7f0a00fc = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a00bd.setOnClickListener(null);
    view7f0a00bd = null;
  }
}
