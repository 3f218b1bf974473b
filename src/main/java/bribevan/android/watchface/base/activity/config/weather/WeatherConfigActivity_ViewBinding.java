/*
 * Binds WeatherConfigActivity's six view fields to their layout ids and sends clicks on all six
 * views to the activity's onClick. unbind clears the activity fields and then removes each
 * listener.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class WeatherConfigActivity_ViewBinding implements Unbinder {
  private WeatherConfigActivity target;

  /**
   * Kept apart from the activity fields so that unbind can still reach these views after it has
   * set those fields to null.
   */
  private View locationConfigView;
  private View providerConfigView;
  private View intervalConfigView;
  private View tempConfigView;
  private View speedConfigView;
  private View testButtonView;

  public WeatherConfigActivity_ViewBinding(WeatherConfigActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it, holding its own reference apart
   * from this.target.
   */
  public WeatherConfigActivity_ViewBinding(final WeatherConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view has another
    // type. A layout change that drops or retypes one of these views therefore fails here, when
    // the views are bound.
    view = Utils.findRequiredView(source, R.id.locationConfig, "field 'mLocationConfig' and method 'onClick'");
    target.mLocationConfig = Utils.castView(view, R.id.locationConfig, "field 'mLocationConfig'", TwoLineConfigItemLayout.class);
    locationConfigView = view;
    // DebouncingOnClickListener shares one enabled flag across its instances and drops clicks
    // until the main thread re-enables it. A quick double tap on any of these views therefore
    // opens only one sub-screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.providerConfig, "field 'mProviderConfig' and method 'onClick'");
    target.mProviderConfig = Utils.castView(view, R.id.providerConfig, "field 'mProviderConfig'", TwoLineConfigItemLayout.class);
    providerConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.intervalConfig, "field 'mIntervalConfig' and method 'onClick'");
    target.mIntervalConfig = Utils.castView(view, R.id.intervalConfig, "field 'mIntervalConfig'", TwoLineConfigItemLayout.class);
    intervalConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tempConfig, "field 'mTempConfig' and method 'onClick'");
    target.mTempConfig = Utils.castView(view, R.id.tempConfig, "field 'mTempConfig'", TwoLineConfigItemLayout.class);
    tempConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.speedConfig, "field 'mSpeedConfig' and method 'onClick'");
    target.mSpeedConfig = Utils.castView(view, R.id.speedConfig, "field 'mSpeedConfig'", TwoLineConfigItemLayout.class);
    speedConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.testButton, "field 'mTestButton' and method 'onClick'");
    // The test button is bound as a plain Button. It is not a BaseConfigItemLayout, so onClick
    // always treats it as enabled.
    target.mTestButton = Utils.castView(view, R.id.testButton, "field 'mTestButton'", Button.class);
    testButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WeatherConfigActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationConfig = null;
    target.mProviderConfig = null;
    target.mIntervalConfig = null;
    target.mTempConfig = null;
    target.mSpeedConfig = null;
    target.mTestButton = null;

    // Listeners are removed through the views kept here, because the activity's fields were nulled
    // just above.
    locationConfigView.setOnClickListener(null);
    locationConfigView = null;
    providerConfigView.setOnClickListener(null);
    providerConfigView = null;
    intervalConfigView.setOnClickListener(null);
    intervalConfigView = null;
    tempConfigView.setOnClickListener(null);
    tempConfigView = null;
    speedConfigView.setOnClickListener(null);
    speedConfigView = null;
    testButtonView.setOnClickListener(null);
    testButtonView = null;
  }
}
