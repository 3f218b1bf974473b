/*
 * Looks up the activity's hand transparency views and its optional preset views, stores them in
 * the activity's fields, and routes both plus and minus button clicks to the activity's onClick.
 * unbind reverses all of it and may run only once.
 */
package bribevan.android.watchface.base.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

/**
 * Binds the views BaseAppFeaturesActivity itself uses: the hand transparency control and the
 * preset list (optional: not every layout has one).
 */
public class BaseAppFeaturesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BaseAppFeaturesActivity target;

  /**
   * The two button views are kept only so unbind can remove their click listeners.
   */
  private View handTransparencyMinusIbView;

  private View handTransparencyPlusIbView;

  public BaseAppFeaturesActivity_ViewBinding(BaseAppFeaturesActivity target) {
    // Without an explicit root, the window's decor view is searched, so any view in the activity's
    // layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public BaseAppFeaturesActivity_ViewBinding(final BaseAppFeaturesActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has another type. The optional lookups
    // below leave the field null, so code using the preset views must handle null.
    target.mHandTransparencyLayout = Utils.findRequiredViewAsType(source, R.id.handTransparencyLayout, "field 'mHandTransparencyLayout'", LinearLayout.class);
    target.mHandTransparencySeekBar = Utils.findRequiredViewAsType(source, R.id.handTransparencySeekBar, "field 'mHandTransparencySeekBar'", AppCompatSeekBar.class);
    target.mHandTransparencyTileLabel = Utils.findRequiredViewAsType(source, R.id.handTransparencyTileLabel, "field 'mHandTransparencyTileLabel'", TextView.class);
    target.mMorePresetDetailContainer = Utils.findOptionalViewAsType(source, R.id.morePresetDetailContainer, "field 'mMorePresetDetailContainer'", LinearLayout.class);
    target.mEmptyPresetTv = Utils.findOptionalViewAsType(source, R.id.emptyPresetTv, "field 'mEmptyPresetTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.handTransparencyMinusIb, "method 'onClick'");
    handTransparencyMinusIbView = view;
    // Both buttons pass the clicked view to the same onClick. The debouncing listener ignores
    // clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handTransparencyPlusIb, "method 'onClick'");
    handTransparencyPlusIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseAppFeaturesActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHandTransparencyLayout = null;
    target.mHandTransparencySeekBar = null;
    target.mHandTransparencyTileLabel = null;
    target.mMorePresetDetailContainer = null;
    target.mEmptyPresetTv = null;

    // Removing the listeners means the button views no longer reference the activity.
    handTransparencyMinusIbView.setOnClickListener(null);
    handTransparencyMinusIbView = null;
    handTransparencyPlusIbView.setOnClickListener(null);
    handTransparencyPlusIbView = null;
  }
}
