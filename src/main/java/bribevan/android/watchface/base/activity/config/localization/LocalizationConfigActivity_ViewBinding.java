/*
 * Connects LocalizationConfigActivity's annotated fields to views found by id under a root view.
 * It forwards clicks on the localization item to the activity's onClick through a debouncing
 * listener. unbind clears the fields and the listener. After that the binding holds no target, so
 * a second unbind throws.
 */
package bribevan.android.watchface.base.activity.config.localization;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class LocalizationConfigActivity_ViewBinding implements Unbinder
{
  private LocalizationConfigActivity target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View view7f0a0139;

  public LocalizationConfigActivity_ViewBinding( LocalizationConfigActivity target )
  {
    // This constructor uses the window's decor view as the root that ids are searched under.
    this( target, target.getWindow().getDecorView() );
  }

  public LocalizationConfigActivity_ViewBinding( final LocalizationConfigActivity target, View source )
  {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The string
    // names the field in that error.
    target.mEnableSwitch = Utils.findRequiredViewAsType( source, R.id.enableSwitch, "field 'mEnableSwitch'", Switch.class );
    view = Utils.findRequiredView( source, R.id.localizationConfig, "field 'mLocalizationConfig' and method 'onClick'" );
    target.mLocalizationConfig = Utils.castView( view, R.id.localizationConfig, "field 'mLocalizationConfig'", TwoLineConfigItemLayout.class );
    view7f0a0139 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap starts
    // the list activity once.
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View p0 )
      {
        target.onClick( p0 );
      }
    } );
    target.mPanelLayout = Utils.findRequiredViewAsType( source, R.id.panelLayout, "field 'mPanelLayout'", LinearLayout.class );
  }

  @Override
  public void unbind()
  {
    LocalizationConfigActivity target = this.target;
    // A null target means unbind already ran.
    if( target == null )
      throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    target.mEnableSwitch = null;
    target.mLocalizationConfig = null;
    target.mPanelLayout = null;

    view7f0a0139.setOnClickListener( null );
    view7f0a0139 = null;
  }
}
