/*
 * Runs in two modes within the same class, picked by the inherited mId. With mId 1 or 2 it lists
 * the default actions and returns the tapped action's tap-action key as a string result. With any
 * other mId it shows rows for shortcut 1, shortcut 2 and the size, read from Prefs. Tapping
 * shortcut 1 or 2 starts this class again in picker mode, and tapping size starts
 * TopShortcutsConfigSizeListActivity. onActivityResult passes the children's results to
 * propagateConfigChange and rebuilds the list.
 */
package bribevan.android.watchface.base.activity.config.topshortcuts;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableRecyclerView;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter.ConfigItemType;
import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.OneLineConfigItem;
import bribevan.android.watchface.base.list.configItem.TwoLineConfigItem;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The two shortcuts at the top of the face. Opened from the menu it lists shortcut 1, shortcut 2
 * and their size; opened with id 1 or 2 it lists the tap actions and returns the key of the one
 * picked for that shortcut.
 */
public class TopShortcutsConfigListActivity extends BaseWearConfigActivity {

    /**
     * These request codes let onActivityResult tell which child returned; each shortcut has its
     * own code, so its key is propagated under the matching pref name.
     */
    private static final int REQUEST_SHORTCUT_1 = 891;
    private static final int REQUEST_SHORTCUT_2 = 892;
    private static final int REQUEST_SIZE = 893;

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    private BaseConfigAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_config);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mWearableRecyclerView.setHasFixedSize(true);
        // showList both builds the adapter and sets its click listener, so no separate listener
        // step is needed and a rebuilt list stays clickable.
        showList();
        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }

    private void showList() {
        // Each call makes a fresh adapter, while the layout manager set in onInitViews is kept.
        mAdapter = new BaseConfigAdapter(isPicker() ? getActionRows() : getShortcutRows());
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, int id, final String key) {
                // In picker mode, position and id are ignored; only the row's key, set in
                // getActionRows, is returned.
                if (isPicker()) {
                    postDelayedAnimation(new Runnable() {
                        @Override
                        public void run() {
                            setResultString(key);
                        }
                    });
                } else if (id == 1) {
                    // Starts this same class with 1 as its id, which makes isPicker true in the
                    // new screen.
                    runPostDelayedActivity(TopShortcutsConfigListActivity.class, 1, true, REQUEST_SHORTCUT_1);
                } else if (id == 2) {
                    runPostDelayedActivity(TopShortcutsConfigListActivity.class, 2, true, REQUEST_SHORTCUT_2);
                } else if (id == 3) {
                    // Row id 3 is the size row from getShortcutRows; any other id falls through
                    // all branches and does nothing.
                    runPostDelayedActivity(TopShortcutsConfigSizeListActivity.class, 0, true, REQUEST_SIZE);
                }
            }
        });
        mWearableRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed children change nothing, and the list is not rebuilt.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SHORTCUT_1 || requestCode == REQUEST_SHORTCUT_2) {
            String key = getKeyFromIntent(data);
            // isEmpty is also true for null, so a missing or blank key is not propagated.
            if (!TextUtils.isEmpty(key)) {
                propagateConfigChange(requestCode == REQUEST_SHORTCUT_1 ? "KEY_CONFIG_SHORTCUT_1" : "KEY_CONFIG_SHORTCUT_2", key);
            }
        } else if (requestCode == REQUEST_SIZE) {
            // The size id is passed on without any emptiness or range check.
            propagateConfigChange("KEY_CONFIG_SHORTCUT_SIZE", getIdFromIntent(data));
        }
        // Rebuilding makes getShortcutRows read Prefs again for the subtitles and bitmaps. It also
        // runs for any OK result with an unrecognised request code.
        showList();
    }

    private boolean isPicker() {
        // For example, mId 1 or 2 shows the action rows, while mId 0 or 3 shows the shortcut menu.
        return mId == 1 || mId == 2;
    }

    private ArrayList<ConfigItemType> getShortcutRows() {
        mTitle = getString(R.string.config_top_shortcuts);
        ArrayList<ConfigItemType> rows = new ArrayList<>();
        rows.add(new ActivityHeaderConfigItem(mTitle, null));
        // The defaults apply when no key is stored: shortcut 1 falls back to WATCH_ACTION_SETTINGS
        // and shortcut 2 to VIEW_MY_DAY_WEEK_STATS.
        rows.add(getShortcutRow(1, R.string.config_top_shortcut_1, Prefs.getString("KEY_CONFIG_SHORTCUT_1", "WATCH_ACTION_SETTINGS")));
        rows.add(getShortcutRow(2, R.string.config_top_shortcut_2, Prefs.getString("KEY_CONFIG_SHORTCUT_2", "VIEW_MY_DAY_WEEK_STATS")));
        // The size defaults to 1, and the stored int is passed through getSize before it reaches
        // the row.
        TwoLineConfigItem size = new TwoLineConfigItem(getString(R.string.config_top_shortcuts_size),
                getSize(Prefs.getInt("KEY_CONFIG_SHORTCUT_SIZE", 1)), R.drawable.ic_menu_w_shortcut_size);
        // Ids 1, 2 and 3 are the values the click handler in showList branches on.
        size.setId(3);
        rows.add(size);
        return rows;
    }

    private TwoLineConfigItem getShortcutRow(int id, int titleId, String key) {
        // A null result means the key matched no item; the row then shows the not-configured text
        // and only its drawable icon.
        LauncherItem item = getShortcutItemByKey(key);
        TwoLineConfigItem row = new TwoLineConfigItem(getString(titleId),
                item != null ? item.getAppName() : getString(R.string.config_item_not_configured), R.drawable.ic_menu_w_top_shortcuts);
        if (item != null) {
            // The bitmap is 40dp converted to pixels, the same size used for the action rows.
            row.setBitmap(item.getBitmap(convertDpToPixel(40f), false, getApplicationContext()));
        }
        row.setId(id);
        return row;
    }

    private ArrayList<ConfigItemType> getActionRows() {
        // Because isPicker guards this path, mId here is 1 or 2, so the else branch means shortcut
        // 2.
        mTitle = getString(mId == 1 ? R.string.config_top_shortcut_1 : R.string.config_top_shortcut_2);
        ArrayList<ConfigItemType> rows = new ArrayList<>();
        rows.add(new ActivityHeaderConfigItem(mTitle, null));
        List<LauncherItem> actions = Const.getDefaultActionList("ic_g_", getApplicationContext());
        // Converted once outside the loop and reused for every row.
        float size = convertDpToPixel(40f);
        for (LauncherItem action : actions) {
            OneLineConfigItem row = new OneLineConfigItem(action.getAppName(), action.getBitmap(size, false, getApplicationContext()));
            // These rows get a key but no id; the key is what picker mode returns.
            row.setKey(action.getTapAction());
            rows.add(row);
        }
        return rows;
    }
}
