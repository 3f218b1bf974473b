/*
 * Configuration screen with five launch-bar shortcut rows, each showing the app name stored under
 * its own preference key. Tapping a row opens LbConfigListActivity with the slot number 1 to 5 and
 * request code 810 to 814. The key chosen there returns through onActivityResult, where the
 * request code selects which key and row to update before propagateConfigChange passes the value
 * on. onSetDataFromPrefs fills all rows at setup, falling back to per-slot defaults.
 */
package bribevan.android.watchface.base.activity.config.lb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.base.util.LauncherManager;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.LauncherItem;

public class LbConfigActivity extends BaseWearConfigActivity implements View.OnClickListener {

    /**
     * Going by onActivityResult, rows 1 to 5 map to the top left, top middle, top right, bottom
     * left and bottom right slots.
     */
    @BindView(R.id.lb1Config)
    TwoLineConfigItemLayout mLb1Config;
    @BindView(R.id.lb2Config)
    TwoLineConfigItemLayout mLb2Config;
    @BindView(R.id.lb3Config)
    TwoLineConfigItemLayout mLb3Config;
    @BindView(R.id.lb4Config)
    TwoLineConfigItemLayout mLb4Config;
    @BindView(R.id.lb5Config)
    TwoLineConfigItemLayout mLb5Config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_lb);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The launcher item identifier that the list screen returned.
            String value = getKeyFromIntent(data);

            // A null or empty key is ignored entirely: no row changes and nothing is propagated.
            if (!TextUtils.isEmpty(value)) {
                String stringValue = null;
                // Codes must match those sent in onClick. For example, 812 comes from the third
                // row, so it updates the TOP_RIGHT key and mLb3Config.
                switch (requestCode) {
                    case 810:
                        mPrefsKey = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT";
                        setShortcutDesc(mLb1Config, value);
                        stringValue = value;
                        break;
                    case 811:
                        mPrefsKey = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID";
                        setShortcutDesc(mLb2Config, value);
                        stringValue = value;
                        break;
                    case 812:
                        mPrefsKey = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT";
                        setShortcutDesc(mLb3Config, value);
                        stringValue = value;
                        break;
                    case 813:
                        mPrefsKey = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT";
                        setShortcutDesc(mLb4Config, value);
                        stringValue = value;
                        break;
                    case 814:
                        mPrefsKey = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT";
                        setShortcutDesc(mLb5Config, value);
                        stringValue = value;
                        break;
                }

                // Passes the chosen identifier on under the key picked in the switch above.
                propagateConfigChange(mPrefsKey, stringValue);
            }
        }
    }

    @Override
    @OnClick({R.id.lb1Config, R.id.lb2Config, R.id.lb3Config, R.id.lb4Config, R.id.lb5Config})
    public void onClick(View v) {
        // The slot number goes to the list screen as its id, which picks that screen's title. The
        // request code is 809 plus the slot: row 4 sends 4 and 813.
        switch (v.getId()) {
            case R.id.lb1Config:
                runPostDelayedActivity(LbConfigListActivity.class, 1, true, 810);
                break;
            case R.id.lb2Config:
                runPostDelayedActivity(LbConfigListActivity.class, 2, true, 811);
                break;
            case R.id.lb3Config:
                runPostDelayedActivity(LbConfigListActivity.class, 3, true, 812);
                break;
            case R.id.lb4Config:
                runPostDelayedActivity(LbConfigListActivity.class, 4, true, 813);
                break;
            case R.id.lb5Config:
                runPostDelayedActivity(LbConfigListActivity.class, 5, true, 814);
                break;
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        // Only the top-left default depends on the context id. The other four defaults are fixed
        // identifiers.
        setShortcutDesc(mLb1Config, Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT", Const.getDefaultLaunchBarItem(getContextId(), "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT")));
        setShortcutDesc(mLb2Config, Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID", "WATCH_APP_MY_PHONE_DIALER"));
        setShortcutDesc(mLb3Config, Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT", "VIEW_MY_TOGGLES"));
        setShortcutDesc(mLb4Config, Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT", "PHONE_ACTION_DECREASE_VOLUME"));
        setShortcutDesc(mLb5Config, Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT", "PHONE_ACTION_INCREASE_VOLUME"));
    }

    @Override
    protected void onInitListeners() {
        // Adds nothing. The rows are wired to onClick by the @OnClick binding instead.
        super.onInitListeners();
    }

    private void setShortcutDesc(TwoLineConfigItemLayout layout, String key) {
        if (layout != null) {
            // Resolves the identifier through LauncherManager. If no item matches, including a
            // default the manager does not know, the row shows the not-configured text.
            LauncherItem item = LauncherManager.getInstance().getLBItem(key);
            if (item != null)
                layout.setDesc(item.getAppName());
            else
                layout.setDesc(getString(R.string.config_item_not_configured));
        }
    }
}
