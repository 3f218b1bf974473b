/*
 * Links PixelBurnInConfigActivity to its layout. The constructor finds the switch by
 * R.id.enableBurninSwitch and stores it in the activity's field, and unbind clears that field
 * again.
 */
package bribevan.android.watchface.base.activity.config.pixelburnin;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class PixelBurnInConfigActivity_ViewBinding implements Unbinder {
  private PixelBurnInConfigActivity target;

  public PixelBurnInConfigActivity_ViewBinding(PixelBurnInConfigActivity target) {
    // With no explicit root, the search starts at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PixelBurnInConfigActivity_ViewBinding(PixelBurnInConfigActivity target, View source) {
    this.target = target;

    target.mEnableBurninSwitch = Utils.findRequiredViewAsType(source, R.id.enableBurninSwitch, "field 'mEnableBurninSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    PixelBurnInConfigActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnableBurninSwitch = null;
  }
}
