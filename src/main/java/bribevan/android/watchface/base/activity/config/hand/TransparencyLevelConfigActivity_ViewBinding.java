/*
 * Binds the seek bar with id brightnessSeekBar to the activity's mSeekBar and nulls it on unbind.
 * The one-argument constructor makes the window's decor view the search root, so the transparency
 * layout must already be set.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class TransparencyLevelConfigActivity_ViewBinding implements Unbinder {
  private TransparencyLevelConfigActivity target;

  public TransparencyLevelConfigActivity_ViewBinding(TransparencyLevelConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransparencyLevelConfigActivity_ViewBinding(TransparencyLevelConfigActivity target,
      View source) {
    this.target = target;

    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.brightnessSeekBar, "field 'mSeekBar'", AppCompatSeekBar.class);
  }

  @Override
  public void unbind() {
    TransparencyLevelConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.mSeekBar = null;
  }
}
