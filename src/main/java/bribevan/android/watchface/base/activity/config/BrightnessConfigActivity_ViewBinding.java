/*
 * Binds BrightnessConfigActivity's title layout and seek bar fields to views found by id, and
 * unbind sets them back to null so the activity no longer holds them.
 */
package bribevan.android.watchface.base.activity.config;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;

public class BrightnessConfigActivity_ViewBinding implements Unbinder {
  private BrightnessConfigActivity target;

  public BrightnessConfigActivity_ViewBinding(BrightnessConfigActivity target) {
    // Searches the window's decor view, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BrightnessConfigActivity_ViewBinding(BrightnessConfigActivity target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", ActivityTitleLayout.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.brightnessSeekBar, "field 'mSeekBar'", AppCompatSeekBar.class);
  }

  @Override
  public void unbind() {
    BrightnessConfigActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mSeekBar = null;
  }
}
