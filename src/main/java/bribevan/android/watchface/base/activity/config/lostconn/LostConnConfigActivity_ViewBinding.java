/*
 * Connects LostConnConfigActivity's seven fields to views found by id under a root view: four
 * switches, two panels and the test button. Every lookup is required, so a missing or mistyped
 * view fails construction. unbind nulls all seven fields and drops the target, so calling it twice
 * throws. No listeners are attached here, because the activity sets them itself in
 * onInitListeners.
 */
package bribevan.android.watchface.base.activity.config.lostconn;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class LostConnConfigActivity_ViewBinding implements Unbinder
{
  private LostConnConfigActivity target;

  public LostConnConfigActivity_ViewBinding( LostConnConfigActivity target )
  {
    // With only the activity given, the lookups search under its window's decor view.
    this( target, target.getWindow().getDecorView() );
  }

  public LostConnConfigActivity_ViewBinding( LostConnConfigActivity target, View source )
  {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has the wrong
    // type.
    target.mEnableLostConnSwitch = Utils.findRequiredViewAsType( source, R.id.enableLostConnSwitch, "field 'mEnableLostConnSwitch'", Switch.class );
    target.mShowMessageLostConnSwitch = Utils.findRequiredViewAsType( source, R.id.showMessageLostConnSwitch, "field 'mShowMessageLostConnSwitch'", Switch.class );
    target.mVibrateLostConnSwitch = Utils.findRequiredViewAsType( source, R.id.vibrateLostConnSwitch, "field 'mVibrateLostConnSwitch'", Switch.class );
    target.mAllowNmVibrationLostConnSwitch = Utils.findRequiredViewAsType( source, R.id.allowNmVibrationLostConnSwitch, "field 'mAllowNmVibrationLostConnSwitch'", Switch.class );
    target.mPanelLayout = Utils.findRequiredViewAsType( source, R.id.panelLayout, "field 'mPanelLayout'", LinearLayout.class );
    target.mPanel2Layout = Utils.findRequiredViewAsType( source, R.id.panel2Layout, "field 'mPanel2Layout'", LinearLayout.class );
    target.mTestButton = Utils.findRequiredViewAsType( source, R.id.testButton, "field 'mTestButton'", Button.class );
  }

  @Override
  public void unbind()
  {
    LostConnConfigActivity target = this.target;
    // The target is already null once bindings have been cleared, so a second call is rejected
    // here.
    if( target == null )
      throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    // Nulling the fields releases the views, and any access to them after unbind throws a
    // NullPointerException.
    target.mEnableLostConnSwitch = null;
    target.mShowMessageLostConnSwitch = null;
    target.mVibrateLostConnSwitch = null;
    target.mAllowNmVibrationLostConnSwitch = null;
    target.mPanelLayout = null;
    target.mPanel2Layout = null;
    target.mTestButton = null;
  }
}
