/*
 * Fills the hourly-sound activity's view fields by looking up each id in a root view and casting
 * it to the field's type, then clears those fields again on unbind. The single-argument
 * constructor takes the window's decor view as the root, so it only finds views once the content
 * layout is in place. A binding can be unbound once; a second call fails.
 */
package bribevan.android.watchface.base.activity.config.hourlysound;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class HourlySoundConfigActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat unbind is detected.
   */
  private HourlySoundConfigActivity target;

  public HourlySoundConfigActivity_ViewBinding(HourlySoundConfigActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public HourlySoundConfigActivity_ViewBinding(HourlySoundConfigActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a Switch. The quoted
    // field name only goes into that error message.
    target.mEnableHourlySoundSwitch = Utils.findRequiredViewAsType(source, R.id.enableHourlySoundSwitch, "field 'mEnableHourlySoundSwitch'", Switch.class);
    target.mPlaySoundHourlySwitch = Utils.findRequiredViewAsType(source, R.id.playSoundHourlySwitch, "field 'mPlaySoundHourlySwitch'", Switch.class);
    target.mAllowSoundDndSwitch = Utils.findRequiredViewAsType(source, R.id.allowSoundDndSwitch, "field 'mAllowSoundDndSwitch'", Switch.class);
    target.mAllowSoundNmSwitch = Utils.findRequiredViewAsType(source, R.id.allowSoundNmSwitch, "field 'mAllowSoundNmSwitch'", Switch.class);
    target.mAllowSoundChargerSwitch = Utils.findRequiredViewAsType(source, R.id.allowSoundChargerSwitch, "field 'mAllowSoundChargerSwitch'", Switch.class);
    target.mVibrateHourlySwitch = Utils.findRequiredViewAsType(source, R.id.vibrateHourlySwitch, "field 'mVibrateHourlySwitch'", Switch.class);
    target.mAllowVibrationDndSwitch = Utils.findRequiredViewAsType(source, R.id.allowVibrationDndSwitch, "field 'mAllowVibrationDndSwitch'", Switch.class);
    target.mAllowVibrationNmSwitch = Utils.findRequiredViewAsType(source, R.id.allowVibrationNmSwitch, "field 'mAllowVibrationNmSwitch'", Switch.class);
    target.mAllowVibrationChargerSwitch = Utils.findRequiredViewAsType(source, R.id.allowVibrationChargerSwitch, "field 'mAllowVibrationChargerSwitch'", Switch.class);
    // The three LinearLayout panels are the containers whose visibility the activity toggles.
    target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.panelLayout, "field 'mPanelLayout'", LinearLayout.class);
    target.mPanelSoundLayout = Utils.findRequiredViewAsType(source, R.id.panelSoundLayout, "field 'mPanelSoundLayout'", LinearLayout.class);
    target.mPanelVibrationLayout = Utils.findRequiredViewAsType(source, R.id.panelVibrationLayout, "field 'mPanelVibrationLayout'", LinearLayout.class);
    target.mTestButton = Utils.findRequiredViewAsType(source, R.id.testButton, "field 'mTestButton'", Button.class);
  }

  @Override
  public void unbind() {
    HourlySoundConfigActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind sees null and
    // stops.
    this.target = null;

    // Clearing every field drops the activity's references to the views. Any use of these fields
    // after unbind will hit null.
    target.mEnableHourlySoundSwitch = null;
    target.mPlaySoundHourlySwitch = null;
    target.mAllowSoundDndSwitch = null;
    target.mAllowSoundNmSwitch = null;
    target.mAllowSoundChargerSwitch = null;
    target.mVibrateHourlySwitch = null;
    target.mAllowVibrationDndSwitch = null;
    target.mAllowVibrationNmSwitch = null;
    target.mAllowVibrationChargerSwitch = null;
    target.mPanelLayout = null;
    target.mPanelSoundLayout = null;
    target.mPanelVibrationLayout = null;
    target.mTestButton = null;
  }
}
