/*
 * Connects IndicatorConfigActivity's view fields to the views in its layout, and sends clicks on
 * fifteen config rows to the activity's single onClick method, using ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id and assigns it to the matching
 * activity field. For each clickable row it also keeps the view here, so that unbind can later
 * detach that row's listener. unbind undoes all of this exactly once: it clears the activity's
 * fields and removes the listeners, after which the instance cannot be used again. The layout must
 * already be inflated when binding starts, because every lookup is required and searches the given
 * root view.
 */
package bribevan.android.watchface.base.activity.config.indicator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class IndicatorConfigActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private IndicatorConfigActivity target;

  /**
   * Each ...ClickView field holds the same row view that was stored in the activity field and
   * given a listener. The activity's field and this field are cleared separately in unbind, so the
   * listener can still be removed after the activity's reference is gone.
   */
  private View complication1ClickView;

  private View complication2ClickView;

  private View complication3ClickView;

  private View complication4ClickView;

  private View complication5ClickView;

  private View complication6ClickView;

  private View complication7ClickView;

  private View complication8ClickView;

  private View complication9ClickView;

  private View complication10ClickView;

  private View complication11ClickView;

  /**
   * The four settings-row views from here on work like the eleven complication rows: each is
   * stored for listener removal and sends its clicks to the same onClick.
   */
  private View complicationSizeClickView;

  private View complicationBgClickView;

  private View indicatorLevelClickView;

  private View complicationSizeCountClickView;

  /**
   * Binds against the window's decor view, so each id is searched in the whole window hierarchy,
   * not only in the content layout.
   */
  public IndicatorConfigActivity_ViewBinding(IndicatorConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is absent from
   * source, and the typed lookups throw if the view has a different class. A layout edit that
   * drops or retypes one of these views therefore fails here, at binding time, rather than later
   * as a null field in the activity.
   */
  public IndicatorConfigActivity_ViewBinding(final IndicatorConfigActivity target, View source) {
    this.target = target;

    View view;
    // The three switches, and further down the transparency layout and title, are bound without
    // listeners, so any reaction to them must be set up by the activity itself.
    target.mShowNoDataSwitch = Utils.findRequiredViewAsType(source, R.id.showNoDataSwitch, "field 'mShowNoDataSwitch'", Switch.class);
    target.mShowIndicatorOuterRingSwitch = Utils.findRequiredViewAsType(source, R.id.showIndicatorOuterRingSwitch, "field 'mShowIndicatorOuterRingSwitch'", Switch.class);
    target.mShowWhiteBgSwitch = Utils.findRequiredViewAsType(source, R.id.showWhiteBgSwitch, "field 'mShowWhiteBgSwitch'", Switch.class);
    // The description string is used only in the exception message. The one view object found here
    // is both stored in the activity field and remembered in complication1ClickView.
    view = Utils.findRequiredView(source, R.id.complication1Config, "field 'mComplication1Config' and method 'onClick'");
    target.mComplication1Config = Utils.castView(view, R.id.complication1Config, "field 'mComplication1Config'", TwoLineConfigItemLayout.class);
    complication1ClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, before clicks
    // have been re-enabled on the main thread. Each row passes the clicked view itself to onClick,
    // so the activity must tell the fifteen rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complication2Config, "field 'mComplication2Config' and method 'onClick'");
    target.mComplication2Config = Utils.castView(view, R.id.complication2Config, "field 'mComplication2Config'", TwoLineConfigItemLayout.class);
    complication2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complication3Config, "field 'mComplication3Config' and method 'onClick'");
    target.mComplication3Config = Utils.castView(view, R.id.complication3Config, "field 'mComplication3Config'", TwoLineConfigItemLayout.class);
    complication3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complication4Config, "field 'mComplication4Config' and method 'onClick'");
    target.mComplication4Config = Utils.castView(view, R.id.complication4Config, "field 'mComplication4Config'", TwoLineConfigItemLayout.class);
    complication4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complication5Config, "field 'mComplication5Config' and method 'onClick'");
    target.mComplication5Config = Utils.castView(view, R.id.complication5Config, "field 'mComplication5Config'", TwoLineConfigItemLayout.class);
    complication5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complication6Config, "field 'mComplication6Config' and method 'onClick'");
    target.mComplication6Config = Utils.castView(view, R.id.complication6Config, "field 'mComplication6Config'", TwoLineConfigItemLayout.class);
    complication6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complication7Config, "field 'mComplication7Config' and method 'onClick'");
    target.mComplication7Config = Utils.castView(view, R.id.complication7Config, "field 'mComplication7Config'", TwoLineConfigItemLayout.class);
    complication7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complication8Config, "field 'mComplication8Config' and method 'onClick'");
    target.mComplication8Config = Utils.castView(view, R.id.complication8Config, "field 'mComplication8Config'", TwoLineConfigItemLayout.class);
    complication8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complication9Config, "field 'mComplication9Config' and method 'onClick'");
    target.mComplication9Config = Utils.castView(view, R.id.complication9Config, "field 'mComplication9Config'", TwoLineConfigItemLayout.class);
    complication9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complication10Config, "field 'mComplication10Config' and method 'onClick'");
    target.mComplication10Config = Utils.castView(view, R.id.complication10Config, "field 'mComplication10Config'", TwoLineConfigItemLayout.class);
    complication10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complication11Config, "field 'mComplication11Config' and method 'onClick'");
    target.mComplication11Config = Utils.castView(view, R.id.complication11Config, "field 'mComplication11Config'", TwoLineConfigItemLayout.class);
    complication11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the size, background, indicator-level and size-count rows share the same onClick
    // as the complication rows. The order of binding does not matter, because each lookup is
    // independent of the others.
    view = Utils.findRequiredView(source, R.id.complicationSizeConfig, "field 'mComplicationSizeConfig' and method 'onClick'");
    target.mComplicationSizeConfig = Utils.castView(view, R.id.complicationSizeConfig, "field 'mComplicationSizeConfig'", TwoLineConfigItemLayout.class);
    complicationSizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complicationBgConfig, "field 'mComplicationBgConfig' and method 'onClick'");
    target.mComplicationBgConfig = Utils.castView(view, R.id.complicationBgConfig, "field 'mComplicationBgConfig'", TwoLineConfigItemLayout.class);
    complicationBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicatorLevelConfig, "field 'mIndicatorLevelConfig' and method 'onClick'");
    target.mIndicatorLevelConfig = Utils.castView(view, R.id.indicatorLevelConfig, "field 'mIndicatorLevelConfig'", TwoLineConfigItemLayout.class);
    indicatorLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only stored; no listener is attached, so unbind does not need a matching ClickView field for
    // it.
    target.mIndicatorTransparencyLayout = Utils.findRequiredViewAsType(source, R.id.indicatorTransparencyLayout, "field 'mIndicatorTransparencyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.complicationSizeCountConfig, "field 'mComplicationSizeCountConfig' and method 'onClick'");
    target.mComplicationSizeCountConfig = Utils.castView(view, R.id.complicationSizeCountConfig, "field 'mComplicationSizeCountConfig'", TwoLineConfigItemLayout.class);
    complicationSizeCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last, also without a listener. It is nulled together with the other activity fields in
    // unbind.
    target.mIndicatorTransparencyTitle = Utils.findRequiredViewAsType(source, R.id.indicatorTransparencyTitle, "field 'mIndicatorTransparencyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before nulling it, so the rest of the method can still reach
    // the activity after the instance is marked as cleared.
    IndicatorConfigActivity target = this.target;
    // A second call to unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views. Code in the
    // activity that reads them after unbind will see null.
    target.mShowNoDataSwitch = null;
    target.mShowIndicatorOuterRingSwitch = null;
    target.mShowWhiteBgSwitch = null;
    target.mComplication1Config = null;
    target.mComplication2Config = null;
    target.mComplication3Config = null;
    target.mComplication4Config = null;
    target.mComplication5Config = null;
    target.mComplication6Config = null;
    target.mComplication7Config = null;
    target.mComplication8Config = null;
    target.mComplication9Config = null;
    target.mComplication10Config = null;
    target.mComplication11Config = null;
    target.mComplicationSizeConfig = null;
    target.mComplicationBgConfig = null;
    target.mIndicatorLevelConfig = null;
    target.mIndicatorTransparencyLayout = null;
    target.mComplicationSizeCountConfig = null;
    target.mIndicatorTransparencyTitle = null;

    // Removing each listener matters because every anonymous listener captures target. If a
    // listener stayed attached, the view would keep the activity reachable after unbind. The
    // constructor throws before any instance exists if a lookup fails, so all fifteen views are
    // non-null here.
    complication1ClickView.setOnClickListener(null);
    complication1ClickView = null;
    complication2ClickView.setOnClickListener(null);
    complication2ClickView = null;
    complication3ClickView.setOnClickListener(null);
    complication3ClickView = null;
    complication4ClickView.setOnClickListener(null);
    complication4ClickView = null;
    complication5ClickView.setOnClickListener(null);
    complication5ClickView = null;
    complication6ClickView.setOnClickListener(null);
    complication6ClickView = null;
    complication7ClickView.setOnClickListener(null);
    complication7ClickView = null;
    complication8ClickView.setOnClickListener(null);
    complication8ClickView = null;
    complication9ClickView.setOnClickListener(null);
    complication9ClickView = null;
    complication10ClickView.setOnClickListener(null);
    complication10ClickView = null;
    complication11ClickView.setOnClickListener(null);
    complication11ClickView = null;
    complicationSizeClickView.setOnClickListener(null);
    complicationSizeClickView = null;
    complicationBgClickView.setOnClickListener(null);
    complicationBgClickView = null;
    indicatorLevelClickView.setOnClickListener(null);
    indicatorLevelClickView = null;
    complicationSizeCountClickView.setOnClickListener(null);
    complicationSizeCountClickView = null;
  }
}
