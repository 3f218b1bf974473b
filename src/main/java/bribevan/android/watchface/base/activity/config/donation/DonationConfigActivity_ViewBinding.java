/*
 * Connects a DonationConfigActivity to its views: it looks up each annotated field by id in a
 * source view and stores the result in the activity. It also routes clicks on the three two-line
 * donation items to the activity's onClick. The single-line items and text views are only looked
 * up. unbind reverses all of this once, nulling the fields and detaching the listeners; a second
 * call throws.
 */
package bribevan.android.watchface.base.activity.config.donation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class DonationConfigActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the bindings as already cleared.
   */
  private DonationConfigActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view2131361999;

  private View view2131361995;

  private View view2131361997;

  public DonationConfigActivity_ViewBinding(DonationConfigActivity target) {
    // With no source given, the lookup runs over the activity window's decor view, so
    // setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public DonationConfigActivity_ViewBinding(final DonationConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has this id or if the view is of the wrong type.
    // The quoted text names the field in that error.
    target.mDonation1SLConfig = Utils.findRequiredViewAsType(source, R.id.donation1SLConfig, "field 'mDonation1SLConfig'", SingleLineConfigItemLayout.class);
    target.mDonation5SLConfig = Utils.findRequiredViewAsType(source, R.id.donation5SLConfig, "field 'mDonation5SLConfig'", SingleLineConfigItemLayout.class);
    target.mDonation10SLConfig = Utils.findRequiredViewAsType(source, R.id.donation10SLConfig, "field 'mDonation10SLConfig'", SingleLineConfigItemLayout.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // the field and onClick.
    view = Utils.findRequiredView(source, R.id.donation1TLConfig, "field 'mDonation1TLConfig' and method 'onClick'");
    target.mDonation1TLConfig = Utils.castView(view, R.id.donation1TLConfig, "field 'mDonation1TLConfig'", TwoLineConfigItemLayout.class);
    view2131361997 = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession, so a
    // double tap does not start two purchases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.donation5TLConfig, "field 'mDonation5TLConfig' and method 'onClick'");
    target.mDonation5TLConfig = Utils.castView(view, R.id.donation5TLConfig, "field 'mDonation5TLConfig'", TwoLineConfigItemLayout.class);
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.donation10TLConfig, "field 'mDonation10TLConfig' and method 'onClick'");
    target.mDonation10TLConfig = Utils.castView(view, R.id.donation10TLConfig, "field 'mDonation10TLConfig'", TwoLineConfigItemLayout.class);
    view2131361995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mThanksTv = Utils.findRequiredViewAsType(source, R.id.thanksTv, "field 'mThanksTv'", TextView.class);
    target.mDonationMadeTv = Utils.findRequiredViewAsType(source, R.id.donationMadeTv, "field 'mDonationMadeTv'", TextView.class);
    target.mDonationInfoTv = Utils.findRequiredViewAsType(source, R.id.donationInfoTv, "field 'mDonationInfoTv'", TextView.class);
    target.mDonationChooseTv = Utils.findRequiredViewAsType(source, R.id.donationChooseTv, "field 'mDonationChooseTv'", TextView.class);
    target.mDonateThanksLayout = Utils.findRequiredViewAsType(source, R.id.donateThanksLayout, "field 'mDonateThanksLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DonationConfigActivity target = this.target;
    // Throwing here stops a second unbind from working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDonation1SLConfig = null;
    target.mDonation5SLConfig = null;
    target.mDonation10SLConfig = null;
    target.mDonation1TLConfig = null;
    target.mDonation5TLConfig = null;
    target.mDonation10TLConfig = null;
    target.mThanksTv = null;
    target.mDonationMadeTv = null;
    target.mDonationInfoTv = null;
    target.mDonationChooseTv = null;
    target.mDonateThanksLayout = null;

    // Clearing the listeners stops a detached view from calling back into the activity after
    // unbind.
    view2131361997.setOnClickListener(null);
    view2131361997 = null;
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
    view2131361995.setOnClickListener(null);
    view2131361995 = null;
  }
}
