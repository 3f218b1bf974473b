/*
 * Connects LocationWeatherDataAutomaticActivity to its inflated layout. The constructor stores the
 * six progress, not-found and found views in the activity's fields, and routes clicks on its two
 * buttons to the activity's onClick through a debouncing listener. unbind nulls those fields,
 * detaches the listeners, and refuses to run a second time.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class LocationWeatherDataAutomaticActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private LocationWeatherDataAutomaticActivity target;

  /**
   * Kept so unbind can detach the click listener from setAnotherLocationBtn.
   */
  private View view7f0a01b0;

  /**
   * Kept so unbind can detach the click listener from okBtn.
   */
  private View view7f0a0163;

  public LocationWeatherDataAutomaticActivity_ViewBinding(
      LocationWeatherDataAutomaticActivity target) {
    // Searches under the window's decor view, so the layout must already be set with
    // setContentView when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LocationWeatherDataAutomaticActivity_ViewBinding(
      final LocationWeatherDataAutomaticActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in the message.
    target.mDataFoundLayout = Utils.findRequiredViewAsType(source, R.id.dataFoundLayout, "field 'mDataFoundLayout'", LinearLayout.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'mProgressLayout'", LinearLayout.class);
    target.mNoDataTitleTv = Utils.findRequiredViewAsType(source, R.id.noDataTitleTv, "field 'mNoDataTitleTv'", TextView.class);
    target.mSearchTitleTv = Utils.findRequiredViewAsType(source, R.id.searchTitleTv, "field 'mSearchTitleTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'mLocationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setAnotherLocationBtn, "method 'onClick'");
    view7f0a01b0 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so one tap gives one onClick.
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
    LocationWeatherDataAutomaticActivity target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataFoundLayout = null;
    target.mNoDataLayout = null;
    target.mProgressLayout = null;
    target.mNoDataTitleTv = null;
    target.mSearchTitleTv = null;
    target.mLocationTv = null;

    // Detaching the listeners ends their anonymous classes' hold on the activity.
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a0163.setOnClickListener(null);
    view7f0a0163 = null;
  }
}
