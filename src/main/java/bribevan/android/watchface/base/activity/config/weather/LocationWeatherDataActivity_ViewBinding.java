/*
 * Connects LocationWeatherDataActivity to its inflated layout. The constructor looks up the six
 * views the activity uses, stores them in its fields, and sends clicks on both buttons to the
 * activity's onClick through a debouncing listener. unbind clears those fields and listeners, and
 * it works only once for each binding.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class LocationWeatherDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private LocationWeatherDataActivity target;

  /**
   * Kept so unbind can detach the click listener from the setAnotherLocationBtn view.
   */
  private View view7f0a01b0;

  /**
   * Kept so unbind can detach the click listener from the okBtn view.
   */
  private View view7f0a0163;

  public LocationWeatherDataActivity_ViewBinding(LocationWeatherDataActivity target) {
    // Searches under the window's decor view, so this must run after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  public LocationWeatherDataActivity_ViewBinding(final LocationWeatherDataActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mDataFoundLayout = Utils.findRequiredViewAsType(source, R.id.dataFoundLayout, "field 'mDataFoundLayout'", LinearLayout.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'mProgressLayout'", LinearLayout.class);
    target.mNoDataTitleTv = Utils.findRequiredViewAsType(source, R.id.noDataTitleTv, "field 'mNoDataTitleTv'", TextView.class);
    target.mSearchTitleTv = Utils.findRequiredViewAsType(source, R.id.searchTitleTv, "field 'mSearchTitleTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'mLocationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setAnotherLocationBtn, "method 'onClick'");
    view7f0a01b0 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn, "method 'onClick'");
    view7f0a0163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationWeatherDataActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataFoundLayout = null;
    target.mNoDataLayout = null;
    target.mProgressLayout = null;
    target.mNoDataTitleTv = null;
    target.mSearchTitleTv = null;
    target.mLocationTv = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a0163.setOnClickListener(null);
    view7f0a0163 = null;
  }
}
