/*
 * Connects LocalizationConfigListActivity's recycler view field to the view with id
 * listRecyclerView under a root view. unbind clears that field. It can run only once, because it
 * drops the target reference.
 */
package bribevan.android.watchface.base.activity.config.localization;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class LocalizationConfigListActivity_ViewBinding implements Unbinder
{
  private LocalizationConfigListActivity target;

  public LocalizationConfigListActivity_ViewBinding( LocalizationConfigListActivity target )
  {
    // The window's decor view is used as the search root when no other view is given.
    this( target, target.getWindow().getDecorView() );
  }

  public LocalizationConfigListActivity_ViewBinding( LocalizationConfigListActivity target, View source )
  {
    this.target = target;

    // Throws if the id is missing or is not a WearableRecyclerView.
    target.mWearableRecyclerView = Utils.findRequiredViewAsType( source, R.id.listRecyclerView, "field 'mWearableRecyclerView'", WearableRecyclerView.class );
  }

  @Override
  public void unbind()
  {
    LocalizationConfigListActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated call fails here.
    if( target == null )
      throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    target.mWearableRecyclerView = null;
  }
}
