/*
 * Binds InstallPackageActivity's title field and click handler to its views in ButterKnife style.
 * The constructor looks up the title text view and the two buttons in the source view, and routes
 * both buttons through debouncing listeners to target.onClick. unbind reverses this by clearing
 * the field and listeners, and it may be called only once.
 */
package bribevan.android.watchface.base.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class InstallPackageActivity_ViewBinding implements Unbinder {
  private InstallPackageActivity target;

  private View notNowBtnView;

  private View installBtnView;

  public InstallPackageActivity_ViewBinding(InstallPackageActivity target) {
    // The single-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InstallPackageActivity_ViewBinding(final InstallPackageActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is missing, naming the field or method in the
    // message.
    target.mAppTitleTv = Utils.findRequiredViewAsType(source, R.id.appTitleTv, "field 'mAppTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notNowBtn, "method 'onClick'");
    this.notNowBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.installBtn, "method 'onClick'");
    this.installBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InstallPackageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppTitleTv = null;

    notNowBtnView.setOnClickListener(null);
    notNowBtnView = null;
    installBtnView.setOnClickListener(null);
    installBtnView = null;
  }
}
