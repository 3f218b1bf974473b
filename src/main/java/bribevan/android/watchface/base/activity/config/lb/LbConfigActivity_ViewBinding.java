/*
 * Connects LbConfigActivity's five shortcut-row fields to views found under a source view,
 * defaulting to the window's decor view. Each row also gets a debouncing click listener that
 * forwards to the activity's onClick. Every lookup throws when the id is absent or the view is not
 * a TwoLineConfigItemLayout, with the quoted text naming the field in the message. unbind runs
 * once: it clears the fields and the five listeners, and throws if it is called again.
 */
package bribevan.android.watchface.base.activity.config.lb;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class LbConfigActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks these bindings as cleared.
   */
  private LbConfigActivity target;

  /**
   * Kept only so unbind can detach each row's click listener.
   */
  private View lb1ConfigView;
  private View lb2ConfigView;
  private View lb3ConfigView;
  private View lb4ConfigView;
  private View lb5ConfigView;

  public LbConfigActivity_ViewBinding(LbConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LbConfigActivity_ViewBinding(final LbConfigActivity target, View source) {
    this.target = target;

    View view;
    // The same three steps repeat for all five rows: a required lookup, a typed cast into the
    // field, and storing the view for unbind.
    view = Utils.findRequiredView(source, R.id.lb1Config, "field 'mLb1Config' and method 'onClick'");
    target.mLb1Config = Utils.castView(view, R.id.lb1Config, "field 'mLb1Config'", TwoLineConfigItemLayout.class);
    lb1ConfigView = view;
    // The debouncing wrapper drops a click that arrives right after another, so a double tap opens
    // the list screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lb2Config, "field 'mLb2Config' and method 'onClick'");
    target.mLb2Config = Utils.castView(view, R.id.lb2Config, "field 'mLb2Config'", TwoLineConfigItemLayout.class);
    lb2ConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lb3Config, "field 'mLb3Config' and method 'onClick'");
    target.mLb3Config = Utils.castView(view, R.id.lb3Config, "field 'mLb3Config'", TwoLineConfigItemLayout.class);
    lb3ConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lb4Config, "field 'mLb4Config' and method 'onClick'");
    target.mLb4Config = Utils.castView(view, R.id.lb4Config, "field 'mLb4Config'", TwoLineConfigItemLayout.class);
    lb4ConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lb5Config, "field 'mLb5Config' and method 'onClick'");
    target.mLb5Config = Utils.castView(view, R.id.lb5Config, "field 'mLb5Config'", TwoLineConfigItemLayout.class);
    lb5ConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LbConfigActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the rows so they are no longer used after unbinding.
    target.mLb1Config = null;
    target.mLb2Config = null;
    target.mLb3Config = null;
    target.mLb4Config = null;
    target.mLb5Config = null;

    // Listeners go first so the rows stop calling the activity's onClick.
    lb1ConfigView.setOnClickListener(null);
    lb1ConfigView = null;
    lb2ConfigView.setOnClickListener(null);
    lb2ConfigView = null;
    lb3ConfigView.setOnClickListener(null);
    lb3ConfigView = null;
    lb4ConfigView.setOnClickListener(null);
    lb4ConfigView = null;
    lb5ConfigView.setOnClickListener(null);
    lb5ConfigView = null;
  }
}
