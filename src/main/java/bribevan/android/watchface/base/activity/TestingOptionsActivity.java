package bribevan.android.watchface.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;

/**
 * Testing options. The unlock switch only shows the premium state that a purchase (or the phone's
 * sync) stored; it is disabled, so it cannot set it.
 */
public class TestingOptionsActivity extends BaseWearConfigActivity implements View.OnClickListener {

    ActivityTitleLayout mTitleLayout;
    LinearLayout mTestingOptionsPanelLayout;
    Switch mUnlockPremiumSwitch;
    Button mOkBtn;
    Button mClearMaxCountBtn;
    TextView mTitleTv;
    ScrollView mScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing_options);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        mUnlockPremiumSwitch.setEnabled(false);
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        mUnlockPremiumSwitch.setChecked(BaseWearInAppBillingActivity.isLastStatePurchased());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.okBtn) {
            finish();
        } else if (v.getId() == R.id.clearMaxCountBtn) {
            // nothing on the watch keeps a max count
            showMessage(getString(R.string.testing_nothing_to_clear));
        }
    }
}
