/*
 * Binds ten fields of LocationConfigActivity to their views and sends clicks on the refresh and
 * clear-search buttons to its onClick through Butterknife's DebouncingOnClickListener. It keeps
 * both clicked views so that unbind can null every field and also detach their listeners. The
 * one-argument constructor searches the window's decor view, so the layout must be set first.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.support.wearable.view.ProgressSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;

public class LocationConfigActivity_ViewBinding implements Unbinder {
  private LocationConfigActivity target;

  /**
   * Holds the refresh button so unbind can remove its listener.
   */
  private View view2131362183;

  /**
   * Holds the clear-search button, which has no field in the activity, so unbind can remove its
   * listener.
   */
  private View view2131361926;

  public LocationConfigActivity_ViewBinding(LocationConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationConfigActivity_ViewBinding(final LocationConfigActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong view type, naming the field or
    // method.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", ActivityTitleLayout.class);
    target.mAutoLocationSwitch = Utils.findRequiredViewAsType(source, R.id.autoLocationSwitch, "field 'mAutoLocationSwitch'", Switch.class);
    // The raw view is looked up once and used twice, cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.refreshLocationBtn, "field 'mRefreshLocationBtn' and method 'onClick'");
    target.mRefreshLocationBtn = Utils.castView(view, R.id.refreshLocationBtn, "field 'mRefreshLocationBtn'", Button.class);
    view2131362183 = view;
    // The debouncing listener ignores rapid repeat clicks before it calls target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mQueryEdt = Utils.findRequiredViewAsType(source, R.id.queryEdt, "field 'mQueryEdt'", EditText.class);
    target.mSearchPanelLayout = Utils.findRequiredViewAsType(source, R.id.searchPanelLayout, "field 'mSearchPanelLayout'", RelativeLayout.class);
    target.mSearchErrorTv = Utils.findRequiredViewAsType(source, R.id.searchErrorTv, "field 'mSearchErrorTv'", TextView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.resultTv, "field 'mResultTv'", TextView.class);
    target.mLocationTitleTv = Utils.findRequiredViewAsType(source, R.id.locationTitleTv, "field 'mLocationTitleTv'", TextView.class);
    target.mDataListView = Utils.findRequiredViewAsType(source, R.id.dataListView, "field 'mDataListView'", ListView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'mProgressLayout'", ProgressSpinner.class);
    // Only the method is bound here, so this view is kept solely in view2131361926.
    view = Utils.findRequiredView(source, R.id.clearSearchBtn, "method 'onClick'");
    view2131361926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationConfigActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mAutoLocationSwitch = null;
    target.mRefreshLocationBtn = null;
    target.mQueryEdt = null;
    target.mSearchPanelLayout = null;
    target.mSearchErrorTv = null;
    target.mResultTv = null;
    target.mLocationTitleTv = null;
    target.mDataListView = null;
    target.mProgressLayout = null;

    // Removing the listeners drops their reference to the target activity along with the field
    // references.
    view2131362183.setOnClickListener(null);
    view2131362183 = null;
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
  }
}
