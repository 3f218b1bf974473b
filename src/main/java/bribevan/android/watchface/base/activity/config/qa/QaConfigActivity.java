/*
 * Entry screen for quick-access settings. Clicking one of up to three items opens
 * QaConfigDetailActivity for the left, middle or right slot. Const.hasMoreQa, given the context
 * id, decides whether the left and right items are shown and which description the title carries.
 * The middle item is never hidden here.
 */
package bribevan.android.watchface.base.activity.config.qa;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.shared.Const;

public class QaConfigActivity extends BaseWearConfigActivity implements View.OnClickListener {

    @BindView(R.id.leftQaConfig)
    SingleLineConfigItemLayout mLeftQaConfig;
    @BindView(R.id.rightQaConfig)
    SingleLineConfigItemLayout mRightQaConfig;
    @BindView(R.id.titleLayout)
    ActivityTitleLayout mTitleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_qa);
    }

    @OnClick({R.id.leftQaConfig, R.id.middleQaConfig, R.id.rightQaConfig})
    @Override
    public void onClick(View view) {
        // Each case passes a slot id and a request code: left 1/803, middle 3/805, right 2/804.
        // The ids are the values QaConfigDetailActivity.onInitViews switches on, so swapping them
        // configures the wrong slot.
        switch(view.getId()){
            case R.id.leftQaConfig:
                runPostDelayedActivity(QaConfigDetailActivity.class, 1, true, 803);
                break;
            case R.id.middleQaConfig:
                runPostDelayedActivity(QaConfigDetailActivity.class, 3, true, 805);
                break;
            case R.id.rightQaConfig:
                runPostDelayedActivity(QaConfigDetailActivity.class, 2, true, 804);
                break;
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        boolean moreQa = Const.hasMoreQa(getContextId());
        mTitleLayout.setDesc(getString(moreQa ? R.string.config_qa_desc_more : R.string.config_qa_desc_single));

    }

    @Override
    protected void onHandleFeatureVisibility(int contextId) {
        super.onHandleFeatureVisibility(contextId);

        boolean moreQa = Const.hasMoreQa(contextId);
        // When hasMoreQa is false, both side items are GONE and only the middle one is left. This
        // matches the single-item description chosen in onInitViews.
        mLeftQaConfig.setVisibility(moreQa ? View.VISIBLE : View.GONE);
        mRightQaConfig.setVisibility(moreQa ? View.VISIBLE : View.GONE);
    }
}
