/*
 * Connects QaConfigDetailActivity to its layout. It fills the title, the enable switch, the four
 * shortcut rows and the container holding them, and sends clicks on each row to the activity's
 * onClick. The four row views are kept so unbind can remove their listeners. Unbind then clears
 * every bound field and may run only once.
 */
package bribevan.android.watchface.base.activity.config.qa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class QaConfigDetailActivity_ViewBinding implements Unbinder {
  private QaConfigDetailActivity target;

  private View ltQaConfigView;

  private View rtQaConfigView;

  private View lbQaConfigView;

  private View rbQaConfigView;

  public QaConfigDetailActivity_ViewBinding(QaConfigDetailActivity target) {
    // The search starts at the window's decor view, so the content view has to be set before
    // binding. A missing id makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public QaConfigDetailActivity_ViewBinding(final QaConfigDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", ActivityTitleLayout.class);
    target.mEnableQaSwitch = Utils.findRequiredViewAsType(source, R.id.enableQaSwitch, "field 'mEnableQaSwitch'", Switch.class);
    // Each row is found once and serves as both the field and the click source, so the field and
    // the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.ltQaConfig, "field 'mLtQaConfig' and method 'onClick'");
    target.mLtQaConfig = Utils.castView(view, R.id.ltQaConfig, "field 'mLtQaConfig'", TwoLineConfigItemLayout.class);
    ltQaConfigView = view;
    // Debounced so rapid repeated taps on a row are filtered instead of each opening the list
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtQaConfig, "field 'mRtQaConfig' and method 'onClick'");
    target.mRtQaConfig = Utils.castView(view, R.id.rtQaConfig, "field 'mRtQaConfig'", TwoLineConfigItemLayout.class);
    rtQaConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbQaConfig, "field 'mLbQaConfig' and method 'onClick'");
    target.mLbQaConfig = Utils.castView(view, R.id.lbQaConfig, "field 'mLbQaConfig'", TwoLineConfigItemLayout.class);
    lbQaConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbQaConfig, "field 'mRbQaConfig' and method 'onClick'");
    target.mRbQaConfig = Utils.castView(view, R.id.rbQaConfig, "field 'mRbQaConfig'", TwoLineConfigItemLayout.class);
    rbQaConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container that onCheckedChanged and onSetDataFromPrefs pass to handleLayoutVisibility.
    target.mQaLayout = Utils.findRequiredViewAsType(source, R.id.qaLayout, "field 'mQaLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QaConfigDetailActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mEnableQaSwitch = null;
    target.mLtQaConfig = null;
    target.mRtQaConfig = null;
    target.mLbQaConfig = null;
    target.mRbQaConfig = null;
    target.mQaLayout = null;

    // Each row's listener is removed before its reference is dropped.
    ltQaConfigView.setOnClickListener(null);
    ltQaConfigView = null;
    rtQaConfigView.setOnClickListener(null);
    rtQaConfigView = null;
    lbQaConfigView.setOnClickListener(null);
    lbQaConfigView = null;
    rbQaConfigView.setOnClickListener(null);
    rbQaConfigView = null;
  }
}
