/*
 * Configures one quick-access slot, chosen by mId, with an enable switch and four shortcut
 * positions. onInitViews picks the enable key, the default value, the title and the infix that
 * getPrefsName puts into each shortcut key. onSetDataFromPrefs reads the switch and the four
 * stored shortcut keys, and onInitListeners attaches the switch listener. Tapping a position opens
 * QaConfigListActivity with request code 806–809. onActivityResult maps that code back to position
 * 1–4, updates the row text and passes the chosen key to propagateConfigChange.
 */
package bribevan.android.watchface.base.activity.config.qa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.base.util.LauncherManager;
import bribevan.android.watchface.shared.model.LauncherItem;

public class QaConfigDetailActivity extends BaseWearConfigActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.titleLayout)
    ActivityTitleLayout mTitleLayout;
    @BindView(R.id.enableQaSwitch)
    Switch mEnableQaSwitch;
    @BindView(R.id.ltQaConfig)
    TwoLineConfigItemLayout mLtQaConfig;
    @BindView(R.id.rtQaConfig)
    TwoLineConfigItemLayout mRtQaConfig;
    @BindView(R.id.lbQaConfig)
    TwoLineConfigItemLayout mLbQaConfig;
    @BindView(R.id.rbQaConfig)
    TwoLineConfigItemLayout mRbQaConfig;
    @BindView(R.id.qaLayout)
    LinearLayout mQaLayout;

    /**
     * Infix that getPrefsName inserts so each slot keeps its own four shortcuts: LEFT_, RIGHT_, or
     * empty for the middle slot.
     */
    private String mPrefsInject;

    /**
     * Value the switch takes when nothing is stored. Only the middle slot starts enabled.
     */
    private boolean mDefaultSwitchVal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_qa_detail);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored, so the row and the stored value stay unchanged.
        if(resultCode == RESULT_OK) {
            String key = getKeyFromIntent(data);
            // sentinel: no shortcut slot matched
            int prefsPos = -258561174;
            // prefsPos keeps the sentinel when the key is empty or the code is not 806–809, and
            // then nothing is propagated. Example: code 807 with key K sets position 2, shows K's
            // name on mRtQaConfig and propagates K under getPrefsName(2).
            if(!TextUtils.isEmpty(key)){
                switch (requestCode){
                    case 806:
                        prefsPos = 1;
                        setShortcutDesc(mLtQaConfig, key);
                        break;
                    case 807:
                        prefsPos = 2;
                        setShortcutDesc(mRtQaConfig, key);
                        break;
                    case 808:
                        prefsPos = 3;
                        setShortcutDesc(mLbQaConfig, key);
                        break;
                    case 809:
                        prefsPos = 4;
                        setShortcutDesc(mRbQaConfig, key);
                        break;
                }
            }
            if(prefsPos != -258561174){
                propagateConfigChange(getPrefsName(prefsPos), key);
            }
        }
    }



    @OnClick({R.id.ltQaConfig, R.id.rtQaConfig, R.id.lbQaConfig, R.id.rbQaConfig})
    @Override
    public void onClick(View view) {
        // Codes 806–809 here must match the cases in onActivityResult. Positions 1–4 are the
        // values QaConfigListActivity switches on to pick its title.
        switch(view.getId()){
            case R.id.ltQaConfig:
                runPostDelayedActivity(QaConfigListActivity.class, 1, true, 806);
                break;
            case R.id.rtQaConfig:
                runPostDelayedActivity(QaConfigListActivity.class, 2, true, 807);
                break;
            case R.id.lbQaConfig:
                runPostDelayedActivity(QaConfigListActivity.class, 3, true, 808);
                break;
            case R.id.rbQaConfig:
                runPostDelayedActivity(QaConfigListActivity.class, 4, true, 809);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mEnableQaSwitch){
            // Visibility follows the switch before the value is propagated. The enable state is
            // stored under mPrefsKey, which onInitViews set for this slot.
            handleLayoutVisibility(mEnableQaSwitch.isChecked(), mQaLayout);
            propagateConfigChange(mPrefsKey, buttonView.isChecked());
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // onSetDataFromPrefs, onCheckedChanged and getPrefsName all depend on the key, default and
        // infix set here, so this has to run before them.
        switch (mId){
            case 1:
                mPrefsKey = "KEY_CONFIG_QA_LEFT_ENABLED";
                mDefaultSwitchVal = false;
                mTitle = getString(R.string.config_qa_left);
                mEnableQaSwitch.setText(getString(R.string.config_qa_enable_left));
                mPrefsInject = "LEFT_";
                break;
            case 2:
                mPrefsKey = "KEY_CONFIG_QA_RIGHT_ENABLED";
                mDefaultSwitchVal = false;
                mTitle = getString(R.string.config_qa_right);
                mEnableQaSwitch.setText(getString(R.string.config_qa_enable_right));
                mPrefsInject = "RIGHT_";
                break;
            case 3:
                mPrefsKey = "KEY_CONFIG_QA_MIDDLE_ENABLED";
                mDefaultSwitchVal = true;
                mTitle = getString(R.string.config_qa_middle);
                mEnableQaSwitch.setText(getString(R.string.config_qa_enable_middle));
                mPrefsInject = "";
                break;
        }
        mTitleLayout.setTitle(mTitle);
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        mEnableQaSwitch.setChecked(Prefs.getBoolean(mPrefsKey, mDefaultSwitchVal));
        // Visibility is applied explicitly here because restoring the switch does not go through
        // onCheckedChanged unless the listener is already attached.
        handleLayoutVisibility(mEnableQaSwitch.isChecked(), mQaLayout);

        // Each position falls back to a built-in default key when nothing is stored. For mId 1,
        // the first read uses KEY_CONFIG_QA_LEFT_SHORTCUT_1.
        setShortcutDesc(mLtQaConfig, Prefs.getString(getPrefsName(1), "PHONE_ACTION_DECREASE_VOLUME"));
        setShortcutDesc(mRtQaConfig, Prefs.getString(getPrefsName(2), "PHONE_ACTION_INCREASE_VOLUME"));
        setShortcutDesc(mLbQaConfig, Prefs.getString(getPrefsName(3), "VIEW_MY_DEVICE_USAGE"));
        setShortcutDesc(mRbQaConfig, Prefs.getString(getPrefsName(4), "WATCH_APP_FLASHLIGHT"));
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        mEnableQaSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Shows the shortcut's app name, or the not-configured text when LauncherManager has no item
     * for the key. A null layout is skipped.
     */
    private void setShortcutDesc(TwoLineConfigItemLayout layout, String key){
        if (layout != null){
            LauncherItem item = LauncherManager.getInstance().getQAItem(key);
            if(item != null){
                layout.setDesc(item.getAppName());
            } else {
                layout.setDesc(getString(R.string.config_item_not_configured));
            }
        }
    }

    /**
     * Example: infix RIGHT_ with pos 3 gives KEY_CONFIG_QA_RIGHT_SHORTCUT_3. The middle slot's
     * empty infix gives KEY_CONFIG_QA_SHORTCUT_3.
     */
    private String getPrefsName(int pos){
        return "KEY_CONFIG_QA_" + mPrefsInject + "SHORTCUT_" + pos;
    }
}
