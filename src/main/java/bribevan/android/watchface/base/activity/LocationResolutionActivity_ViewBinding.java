/*
 * Binds the title and coordinator-layout views into the activity's fields and sends clicks on the
 * connect and skip buttons to the activity's onClick. unbind then clears those fields and detaches
 * both listeners, and it may be called only once.
 */
package bribevan.android.watchface.base.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class LocationResolutionActivity_ViewBinding implements Unbinder {
  private LocationResolutionActivity target;

  private View view7f0a0094;

  private View view7f0a0258;

  @UiThread
  public LocationResolutionActivity_ViewBinding(LocationResolutionActivity target) {
    // Uses the window's decor view as the lookup root, so the views are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationResolutionActivity_ViewBinding(final LocationResolutionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once when the id is missing or has a different type, rather
    // than leaving the field null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cooLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.connectFitButton, "method 'onClick'");
    view7f0a0094 = view;
    // The debouncing listener lets rapid repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipButton, "method 'onClick'");
    view7f0a0258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationResolutionActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCoordinatorLayout = null;

    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
    view7f0a0258.setOnClickListener(null);
    view7f0a0258 = null;
  }
}
