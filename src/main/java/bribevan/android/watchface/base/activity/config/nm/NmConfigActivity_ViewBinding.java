/*
 * Connects NmConfigActivity's annotated fields to views found in the layout and routes clicks on
 * the four config rows to its onClick, then undoes all of it in unbind. The constructor looks up
 * each view by id, casting it to the field's type, and keeps the four clickable views in its own
 * fields so unbind can later remove their listeners. unbind clears the target's fields and those
 * listeners, and can run only once per binding.
 */
package bribevan.android.watchface.base.activity.config.nm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class NmConfigActivity_ViewBinding implements Unbinder {
  private NmConfigActivity target;

  private View view7f0a0120;

  private View view7f0a0051;

  private View view7f0a00e2;

  private View view7f0a01f2;

  /**
   * Uses the activity's window decor view as the root to search for views, so the content view
   * must already be set.
   */
  public NmConfigActivity_ViewBinding(NmConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NmConfigActivity_ViewBinding(final NmConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type, naming the field in the message.
    target.mAutomaticNmSwitch = Utils.findRequiredViewAsType(source, R.id.automaticNmSwitch, "field 'mAutomaticNmSwitch'", Switch.class);
    target.mBrightnessNmSwitch = Utils.findRequiredViewAsType(source, R.id.brightnessNmSwitch, "field 'mBrightnessNmSwitch'", Switch.class);
    // The row is looked up once as a plain View so the same instance can be both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.interactiveNmLevelConfig, "field 'mInteractiveNmLevelConfig' and method 'onClick'");
    target.mInteractiveNmLevelConfig = Utils.castView(view, R.id.interactiveNmLevelConfig, "field 'mInteractiveNmLevelConfig'", TwoLineConfigItemLayout.class);
    view7f0a0120 = view;
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so a double
    // tap does not open two screens or two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ambientNmLevelConfig, "field 'mAmbientNmLevelConfig' and method 'onClick'");
    target.mAmbientNmLevelConfig = Utils.castView(view, R.id.ambientNmLevelConfig, "field 'mAmbientNmLevelConfig'", TwoLineConfigItemLayout.class);
    view7f0a0051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.endNmConfig, "field 'mEndNmConfig' and method 'onClick'");
    target.mEndNmConfig = Utils.castView(view, R.id.endNmConfig, "field 'mEndNmConfig'", TwoLineConfigItemLayout.class);
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.startNmConfig, "field 'mStartNmConfig' and method 'onClick'");
    target.mStartNmConfig = Utils.castView(view, R.id.startNmConfig, "field 'mStartNmConfig'", TwoLineConfigItemLayout.class);
    view7f0a01f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.panelLayout, "field 'mPanelLayout'", LinearLayout.class);
    target.mPanel2Layout = Utils.findRequiredViewAsType(source, R.id.panel2Layout, "field 'mPanel2Layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second call fails with
    // IllegalStateException instead of clearing an already cleared binding.
    NmConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutomaticNmSwitch = null;
    target.mBrightnessNmSwitch = null;
    target.mInteractiveNmLevelConfig = null;
    target.mAmbientNmLevelConfig = null;
    target.mEndNmConfig = null;
    target.mStartNmConfig = null;
    target.mPanelLayout = null;
    target.mPanel2Layout = null;

    // Listeners are removed through the stored views rather than the target's fields, because
    // those fields were just set to null.
    view7f0a0120.setOnClickListener(null);
    view7f0a0120 = null;
    view7f0a0051.setOnClickListener(null);
    view7f0a0051 = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a01f2.setOnClickListener(null);
    view7f0a01f2 = null;
  }
}
