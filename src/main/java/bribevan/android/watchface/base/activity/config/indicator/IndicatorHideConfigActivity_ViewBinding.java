/*
 * Looks up the eleven switches of IndicatorHideConfigActivity by id, stores them in its
 * mShow1Switch to mShow11Switch fields, and clears them again on unbind. The one-argument
 * constructor searches the window's decor view, so the activity's content view must already be set
 * for the lookups to succeed. Each lookup is required and fails with an exception naming the field
 * if its view is absent or is not a Switch.
 */
package bribevan.android.watchface.base.activity.config.indicator;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;

public class IndicatorHideConfigActivity_ViewBinding implements Unbinder {
  private IndicatorHideConfigActivity target;

  public IndicatorHideConfigActivity_ViewBinding(IndicatorHideConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in field order. If a later lookup throws, the earlier fields stay assigned and no
   * binding object is returned.
   */
  public IndicatorHideConfigActivity_ViewBinding(IndicatorHideConfigActivity target, View source) {
    this.target = target;

    target.mShow1Switch = Utils.findRequiredViewAsType(source, R.id.show1Switch, "field 'mShow1Switch'", Switch.class);
    target.mShow2Switch = Utils.findRequiredViewAsType(source, R.id.show2Switch, "field 'mShow2Switch'", Switch.class);
    target.mShow3Switch = Utils.findRequiredViewAsType(source, R.id.show3Switch, "field 'mShow3Switch'", Switch.class);
    target.mShow4Switch = Utils.findRequiredViewAsType(source, R.id.show4Switch, "field 'mShow4Switch'", Switch.class);
    target.mShow5Switch = Utils.findRequiredViewAsType(source, R.id.show5Switch, "field 'mShow5Switch'", Switch.class);
    target.mShow6Switch = Utils.findRequiredViewAsType(source, R.id.show6Switch, "field 'mShow6Switch'", Switch.class);
    target.mShow7Switch = Utils.findRequiredViewAsType(source, R.id.show7Switch, "field 'mShow7Switch'", Switch.class);
    target.mShow8Switch = Utils.findRequiredViewAsType(source, R.id.show8Switch, "field 'mShow8Switch'", Switch.class);
    target.mShow9Switch = Utils.findRequiredViewAsType(source, R.id.show9Switch, "field 'mShow9Switch'", Switch.class);
    target.mShow10Switch = Utils.findRequiredViewAsType(source, R.id.show10Switch, "field 'mShow10Switch'", Switch.class);
    target.mShow11Switch = Utils.findRequiredViewAsType(source, R.id.show11Switch, "field 'mShow11Switch'", Switch.class);
  }

  @Override
  public void unbind() {
    IndicatorHideConfigActivity target = this.target;
    // A second unbind throws because the first one nulls target before clearing the fields.
    // Nulling the fields stops the activity from holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShow1Switch = null;
    target.mShow2Switch = null;
    target.mShow3Switch = null;
    target.mShow4Switch = null;
    target.mShow5Switch = null;
    target.mShow6Switch = null;
    target.mShow7Switch = null;
    target.mShow8Switch = null;
    target.mShow9Switch = null;
    target.mShow10Switch = null;
    target.mShow11Switch = null;
  }
}
