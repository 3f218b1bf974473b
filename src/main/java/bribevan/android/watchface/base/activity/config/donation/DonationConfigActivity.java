/*
 * Shows three donation amounts and switches the screen between asking for a donation and thanking
 * for donations already bought. A tap on one of the three two-line items picks a product id,
 * either the test id or the live one depending on isBillingTestFlow, and passes it to
 * inAppButtonClicked once postDelayedAnimation runs it. Each purchase update first resets the
 * screen to the not-donated state. It then counts the purchases that match the current flow's
 * donation ids and, if any match, shows thanks and swaps each bought amount's two-line item for
 * its single-line one. The single-line items have no click handler, so amounts already bought
 * cannot be tapped again.
 */
package bribevan.android.watchface.base.activity.config.donation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearInAppBillingActivity;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.shared.billing.BillingConstants;
import bribevan.android.watchface.shared.billing.MyPurchase;

import java.util.List;

public class DonationConfigActivity extends BaseWearInAppBillingActivity implements View.OnClickListener {
    @BindView(R.id.donation1SLConfig)
    SingleLineConfigItemLayout mDonation1SLConfig;
    @BindView(R.id.donation5SLConfig)
    SingleLineConfigItemLayout mDonation5SLConfig;
    @BindView(R.id.donation10SLConfig)
    SingleLineConfigItemLayout mDonation10SLConfig;
    @BindView(R.id.donation1TLConfig)
    TwoLineConfigItemLayout mDonation1TLConfig;
    @BindView(R.id.donation5TLConfig)
    TwoLineConfigItemLayout mDonation5TLConfig;
    @BindView(R.id.donation10TLConfig)
    TwoLineConfigItemLayout mDonation10TLConfig;
    @BindView(R.id.thanksTv)
    TextView mThanksTv;
    @BindView(R.id.donationMadeTv)
    TextView mDonationMadeTv;
    @BindView(R.id.donationInfoTv)
    TextView mDonationInfoTv;
    @BindView(R.id.donationChooseTv)
    TextView mDonationChooseTv;
    @BindView(R.id.donateThanksLayout)
    LinearLayout mDonateThanksLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_donation);
    }

    @Override
    @OnClick({R.id.donation1TLConfig, R.id.donation5TLConfig, R.id.donation10TLConfig})
    public void onClick(View v) {
        // For example, tapping the five item during the test flow sends "donation_test_5", and
        // outside it sends "donation_5".
        boolean isTest = isBillingTestFlow();

        int id = v.getId();
        if (id == R.id.donation1TLConfig) {
            runPostDelayedDonate(isTest ? "donation_test_1" : "donation_1");
        } else if (id == R.id.donation5TLConfig) {
            runPostDelayedDonate(isTest ? "donation_test_5" : "donation_5");
        } else if (id == R.id.donation10TLConfig) {
            runPostDelayedDonate(isTest ? "donation_test_10" : "donation_10");
        }
    }

    @Override
    public void onPurchasesUpdated(final List<MyPurchase> purchasesList, String errorInfo) {
        super.onPurchasesUpdated(purchasesList, errorInfo);

        // Android views may only be changed on the UI thread, so all visibility and text changes
        // are posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int donationCounter = 0;
                boolean isTest = isBillingTestFlow();

                // reset layout
                handleLayoutVisibility(false, mDonateThanksLayout);

                // The reset runs on every update, so a purchase list that no longer holds a
                // donation leaves no thanks or single-line item showing.
                mDonationChooseTv.setVisibility(View.VISIBLE);
                mDonationInfoTv.setVisibility(View.VISIBLE);
                mDonation1SLConfig.setVisibility(View.GONE);
                mDonation1TLConfig.setVisibility(View.VISIBLE);
                mDonation5SLConfig.setVisibility(View.GONE);
                mDonation5TLConfig.setVisibility(View.VISIBLE);
                mDonation10SLConfig.setVisibility(View.GONE);
                mDonation10TLConfig.setVisibility(View.VISIBLE);

                // A null or empty list leaves the counter at 0, so the reset layout stays as it
                // is.
                if (purchasesList != null && purchasesList.size() > 0) {

                    for (int i = 0; i < purchasesList.size(); i++) {
                        String sku = purchasesList.get(i).getProductId();
                        // In the live flow, "donation_test_5" also starts with "donation_", so the
                        // second clause keeps test purchases out of the live count; "donation_5"
                        // passes both clauses. Ids without either prefix are ignored, and each
                        // matching purchase counts once, including repeats.
                        if (sku.startsWith(isTest ? "donation_test" : "donation_")
                                && (isTest || !sku.startsWith("donation_test"))) {
                            ++donationCounter;
                        }

                    }

                }

                // show thanks
                if (donationCounter > 0) {
                    // visibility
                    handleLayoutVisibility(true, mDonateThanksLayout);
                    mDonationInfoTv.setVisibility(View.GONE);
                    // Plural strings are used once more than one donation is counted; for example,
                    // a count of 2 gives the plural thanks.
                    mThanksTv.setText(donationCounter > 1 ? R.string.donation_thanks_plural : R.string.donation_thanks);
                    mDonationMadeTv.setText(donationCounter > 1 ? R.string.donation_donate_plural : R.string.donation_donate);

                    // Only an exact count of three hides the choose prompt.
                    if (donationCounter == 3) {
                        mDonationChooseTv.setVisibility(View.GONE);
                    }

                    // Matching here is by exact id, ignoring case, unlike the prefix count above.
                    // Only the three known amounts swap their items.
                    for (int i = 0; i < purchasesList.size(); i++) {
                        MyPurchase purchase = purchasesList.get(i);
                        if (purchase.getProductId().equalsIgnoreCase(isTest ? "donation_test_1" : "donation_1")) {
                            mDonation1SLConfig.setVisibility(View.VISIBLE);
                            mDonation1TLConfig.setVisibility(View.GONE);
                        } else if (purchase.getProductId().equalsIgnoreCase(isTest ? "donation_test_5" : "donation_5")) {
                            mDonation5SLConfig.setVisibility(View.VISIBLE);
                            mDonation5TLConfig.setVisibility(View.GONE);
                        } else if (purchase.getProductId().equalsIgnoreCase(isTest ? "donation_test_10" : "donation_10")) {
                            mDonation10SLConfig.setVisibility(View.VISIBLE);
                            mDonation10TLConfig.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // init values
        mDonation1SLConfig.setTitle(getString(R.string.donation_btn_1, BillingConstants.getDonationSkuVal("donation_1") + "$"));
        mDonation5SLConfig.setTitle(getString(R.string.donation_btn_5, BillingConstants.getDonationSkuVal("donation_5") + "$"));
        mDonation10SLConfig.setTitle(getString(R.string.donation_btn_10, BillingConstants.getDonationSkuVal("donation_10") + "$"));
        mDonation1TLConfig.setTitle(getString(R.string.donation_btn_1, BillingConstants.getDonationSkuVal("donation_1") + "$"));
        mDonation5TLConfig.setTitle(getString(R.string.donation_btn_5, BillingConstants.getDonationSkuVal("donation_5") + "$"));
        mDonation10TLConfig.setTitle(getString(R.string.donation_btn_10, BillingConstants.getDonationSkuVal("donation_10") + "$"));
    }

    /**
     * The sku is captured in the Runnable, so the purchase starts only when postDelayedAnimation
     * runs it, not at the moment of the click.
     */
    private void runPostDelayedDonate(final String sku) {
        postDelayedAnimation(new Runnable() {
            @Override
            public void run() {
                inAppButtonClicked(sku);
            }
        });
    }
}
