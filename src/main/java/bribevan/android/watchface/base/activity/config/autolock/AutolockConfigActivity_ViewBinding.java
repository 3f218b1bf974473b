/*
 * Butter Knife binding that assigns the three @BindView fields of AutolockConfigActivity from a
 * view tree and nulls them again on unbind.
 */
package bribevan.android.watchface.base.activity.config.autolock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class AutolockConfigActivity_ViewBinding implements Unbinder {
  private AutolockConfigActivity target;

  public AutolockConfigActivity_ViewBinding(AutolockConfigActivity target) {
    // Binds against the activity window's decor view, so the content layout must already be set
    // for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public AutolockConfigActivity_ViewBinding(AutolockConfigActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view is of another type.
    target.mEnableAutolockSwitch = Utils.findRequiredViewAsType(source, R.id.enableAutolockSwitch, "field 'mEnableAutolockSwitch'", Switch.class);
    target.mEnableAutolockIconSwitch = Utils.findRequiredViewAsType(source, R.id.enableAutolockIconSwitch, "field 'mEnableAutolockIconSwitch'", Switch.class);
    target.mAutolockLayout = Utils.findRequiredViewAsType(source, R.id.autolockLayout, "field 'mAutolockLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AutolockConfigActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws. Clearing the fields also
    // drops the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnableAutolockSwitch = null;
    target.mEnableAutolockIconSwitch = null;
    target.mAutolockLayout = null;
  }
}
