/*
 * Connects QaConfigActivity to its views. It fills the title field and the left and right item
 * fields, and routes clicks on the left, right and middle items to the activity's onClick. It
 * keeps each clickable view so unbind can detach the listeners and drop the references. Unbind may
 * run only once.
 */
package bribevan.android.watchface.base.activity.config.qa;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;

public class QaConfigActivity_ViewBinding implements Unbinder {
  private QaConfigActivity target;

  private View leftQaConfigView;

  private View rightQaConfigView;

  private View middleQaConfigView;

  public QaConfigActivity_ViewBinding(QaConfigActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must be set
    // first. A missing id makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public QaConfigActivity_ViewBinding(final QaConfigActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", ActivityTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.leftQaConfig, "field 'mLeftQaConfig' and method 'onClick'");
    target.mLeftQaConfig = Utils.castView(view, R.id.leftQaConfig, "field 'mLeftQaConfig'", SingleLineConfigItemLayout.class);
    leftQaConfigView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so quick taps do not start the
    // detail screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightQaConfig, "field 'mRightQaConfig' and method 'onClick'");
    target.mRightQaConfig = Utils.castView(view, R.id.rightQaConfig, "field 'mRightQaConfig'", SingleLineConfigItemLayout.class);
    rightQaConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The middle item is looked up only to attach its click listener. The activity holds no field
    // for it, so its visibility cannot be changed there.
    view = Utils.findRequiredView(source, R.id.middleQaConfig, "method 'onClick'");
    middleQaConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QaConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mLeftQaConfig = null;
    target.mRightQaConfig = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the released activity.
    leftQaConfigView.setOnClickListener(null);
    leftQaConfigView = null;
    rightQaConfigView.setOnClickListener(null);
    rightQaConfigView = null;
    middleQaConfigView.setOnClickListener(null);
    middleQaConfigView = null;
  }
}
