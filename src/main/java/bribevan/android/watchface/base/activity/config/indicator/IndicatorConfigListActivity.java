/*
 * Shows a scrolling list of indicator choices for one complication slot and returns the chosen one
 * as the activity result. onInitViews fills the adapter with a header titled for the slot plus one
 * coloured row per item from LauncherManager, and reads whether this is a live edit.
 * onInitListeners then handles row clicks: a plain item returns its key at once, while a
 * complication-provider item opens the system provider chooser. The chooser's answer arrives in
 * onActivityResult and is returned under the identifier of the external-provider action. In
 * live-edit mode each choice is also sent through propagateConfigChange before the result is set.
 */
package bribevan.android.watchface.base.activity.config.indicator;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.wearable.complications.ComplicationHelperActivity;
import android.support.wearable.complications.ComplicationProviderInfo;
import android.support.wearable.view.WearableRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;
import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.OneLineConfigItem;
import bribevan.android.watchface.base.util.LauncherManager;
import bribevan.android.watchface.shared.TapAction;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.ArrayList;
import java.util.List;

public class IndicatorConfigListActivity extends BaseWearConfigActivity {

    /**
     * Checked in onActivityResult. Results with any other request code are passed only to the base
     * class.
     */
    private static final int PROVIDER_CHOOSER_REQUEST_CODE = 1;
    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;
    /**
     * Created in onInitViews. onInitListeners calls a method on it, so listeners can only be set
     * up after the views have been initialised.
     */
    private BaseConfigAdapter mAdapter;
    /**
     * False unless the launching intent carries the live-edit extra set to true.
     */
    private boolean mIsLiveEditConfig;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies the listRecyclerView that mWearableRecyclerView is bound to.
        setContentView(R.layout.activity_base_config);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser, or any other result code, leaves the current result unchanged.
        if (requestCode == PROVIDER_CHOOSER_REQUEST_CODE
                && resultCode == RESULT_OK) {
            // The user has completed the provider chooser flow.
            try {
                // Get the provider they've selected.
                final ComplicationProviderInfo selectedProvider = data.getParcelableExtra("android.support.wearable.complications.EXTRA_PROVIDER_INFO");
                // Logs the provider, which may be null if the extra was missing.
                logMessage("Selected Provider: " + selectedProvider);
                // The result identifier belongs to the generic external-provider action, not to
                // the chosen provider. The provider's name is passed as the second string, or the
                // provider_empty text when the chooser returned no provider.
                final LauncherItem item = TapAction.getItem(getApplicationContext(), "WATCH_ACTION_EXTERNAL_PROVIDER");
                if (mIsLiveEditConfig ) {
                    // The config key to update is read from the launching intent, not from the
                    // chooser's result.
                    propagateConfigChange(getKeyFromIntent(getIntent()), item.getIdentifier());
                }
                setResultString(item.getIdentifier(), (selectedProvider != null) ? selectedProvider.providerName : getString(R.string.provider_empty));
            } catch (Exception e) {
                // Reached when data is null, because getParcelableExtra is then called on null,
                // when getItem returns null, or when any other call above throws. In each case the
                // screen reports RESULT_CANCELED.
                setResultInt(RESULT_CANCELED);
            }
        }
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(final int position, int id, final String key) {
                final LauncherItem indicatorItem = LauncherManager.getInstance().getIndicatorItem(key);
                if (indicatorItem != null) {
                    if (indicatorItem.isComplicationsProvider()) {
                        // Complication providers need API 24 (N). Older watches get a message and
                        // a warning log instead of the chooser.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            postDelayedAnimation(new Runnable() {
                                // Runs through postDelayedAnimation rather than directly in the
                                // click. getComplicationSupportedTypes receives true only for slot
                                // 13: mId 13 asks with true, mId 7 with false. The answer returns
                                // to onActivityResult under PROVIDER_CHOOSER_REQUEST_CODE.
                                @Override
                                public void run() {
                                    // Opens the provider chooser for this complication slot.
                                    startActivityForResult(ComplicationHelperActivity.createProviderChooserHelperIntent(getApplicationContext(),
                                            ConfigManager.getInstance().getWatchFaceComponent(),
                                            mId,
                                            getComplicationSupportedTypes(mId == 13)),
                                            PROVIDER_CHOOSER_REQUEST_CODE);
                                }
                            });
                        } else {
                            showMessage(getString(R.string.complication_low_api));
                            logWarning("onClick() complications are not present on the watches API < 24 API = " + Build.VERSION.SDK_INT);
                        }
                    } else {
                        postDelayedAnimation(new Runnable() {
                            @Override
                            public void run() {
                                // The change is propagated before setResultString, so the live
                                // config already holds the key when the result is set.
                                if (mIsLiveEditConfig) {
                                    propagateConfigChange(getKeyFromIntent(getIntent()), key);
                                }
                                setResultString(key);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // getDataToPopulateAdapter also sets mTitle as a side effect, so the header title is fixed
        // once the adapter exists.
        mAdapter = new BaseConfigAdapter(getDataToPopulateAdapter());
        mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);
        requestFocusOnWearableRecyclerView(mWearableRecyclerView);

        // Reset first, so a missing intent or a missing extra both mean not live-edit.
        mIsLiveEditConfig = false;
        if (getIntent() != null && getIntent().hasExtra("INTENT_EXTRA_BOOL_IS_LIVE_EDIT_CONFIG")) {
            mIsLiveEditConfig = getIntent().getBooleanExtra("INTENT_EXTRA_BOOL_IS_LIVE_EDIT_CONFIG", false);
        }
    }

    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        // mTitle may be null when getIndicatorTitle has no text for this layout and slot.
        this.mTitle = getIndicatorTitle(mId);
        final ArrayList<BaseConfigAdapter.ConfigItemType> dataToPopulate = new ArrayList<>();
        final ActivityHeaderConfigItem header = new ActivityHeaderConfigItem(mTitle, null);
        // The header goes first, so indicator rows take adapter positions 1 to n.
        dataToPopulate.add(header);
        final List<LauncherItem> indicatorData = LauncherManager.getInstance().getIndicatorData();
        // Icons are requested at 40 dp, converted to pixels for the current screen density.
        final float iconSize = convertDpToPixel(40);
        // A null or empty list leaves only the header row.
        if (indicatorData != null && indicatorData.size() > 0) {
            for (int i = 0; i < indicatorData.size(); i++) {
                final LauncherItem item = indicatorData.get(i);
                final OneLineConfigItem itemConfig = new OneLineConfigItem(item.getAppName(), item.getBitmap(iconSize, false, getApplicationContext()));
                // The key stored here is what the click listener later looks up and returns as the
                // result.
                itemConfig.setKey(item.getIdentifier());
                itemConfig.setColored(true);
                dataToPopulate.add(itemConfig);
            }
        }
        return dataToPopulate;
    }

    // Title depends on the watch face layout (context id) and the complication slot id.
    private String getIndicatorTitle(int id) {
        String title = null;
        // The outer switch chooses the watch face layout and the inner switch chooses the slot. A
        // pair with no match leaves title null. For example, context 10 with id 9 gives null,
        // while context 13 with id 9 gives the left-middle text.
        switch (getContextId()) {
            case 10:
                switch (id) {
                    case 0:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 1:
                        title = getString(R.string.config_complication_bottom_middle);
                        break;
                    case 2:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                    case 3:
                        title = getString(R.string.config_complication_right_top);
                        break;
                    case 4:
                        title = getString(R.string.config_complication_right_middle);
                        break;
                    case 5:
                        title = getString(R.string.config_complication_left_middle);
                        break;
                    case 6:
                        title = getString(R.string.config_complication_left_top);
                        break;
                }
                break;
            // Context 12 uses slot ids 4 and 5 like context 10 but maps them to the bottom corners
            // instead of the middles. The same id can therefore mean different positions in
            // different layouts.
            case 12:
                switch (id) {
                    case 3:
                        title = getString(R.string.config_complication_right_top);
                        break;
                    case 4:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                    case 5:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 6:
                        title = getString(R.string.config_complication_left_top);
                        break;
                    case 7:
                        title = getString(R.string.config_complication_left_middle);
                        break;
                    case 8:
                        title = getString(R.string.config_complication_right_middle);
                        break;
                }
                break;
            // Context 13 is the only layout with a slot 13. That is also the only id for which the
            // provider chooser is asked with true.
            case 13:
                switch (id) {
                    case 3:
                        title = getString(R.string.config_complication_right_top);
                        break;
                    case 6:
                        title = getString(R.string.config_complication_left_top);
                        break;
                    case 9:
                        title = getString(R.string.config_complication_left_middle);
                        break;
                    case 10:
                        title = getString(R.string.config_complication_right_middle);
                        break;
                    case 11:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 12:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                    case 13:
                        title = getString(R.string.config_complication_bottom_middle);
                        break;
                }
                break;
            // These five layouts share one mapping of slot ids 0, 1, 2, 7 and 8.
            case 14:
            case 15:
            case 19:
            case 20:
            case 22:
                switch (id) {
                    case 0:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 1:
                        title = getString(R.string.config_complication_bottom_middle);
                        break;
                    case 2:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                    case 7:
                        title = getString(R.string.config_complication_left_top);
                        break;
                    case 8:
                        title = getString(R.string.config_complication_right_top);
                        break;
                }
                break;
            // Maps exactly like the 17/18/25 group below.
            case 16:
                switch (id) {
                    case 7:
                        title = getString(R.string.config_complication_left_top);
                        break;
                    case 8:
                        title = getString(R.string.config_complication_right_top);
                        break;
                    case 11:
                        title = getString(R.string.config_complication_left_middle);
                        break;
                    case 12:
                        title = getString(R.string.config_complication_right_middle);
                        break;
                    case 14:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 15:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                }
                break;
            case 17:
            case 18:
            case 25:
                switch (id) {
                    case 7:
                        title = getString(R.string.config_complication_left_top);
                        break;
                    case 8:
                        title = getString(R.string.config_complication_right_top);
                        break;
                    case 11:
                        title = getString(R.string.config_complication_left_middle);
                        break;
                    case 12:
                        title = getString(R.string.config_complication_right_middle);
                        break;
                    case 14:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 15:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                }
                break;
            // Context 21 labels its slots by vertical order (top, second top, second bottom,
            // bottom) instead of by left and right.
            case 21:
                switch (id) {
                    case 1:
                        title = getString(R.string.config_complication_bottom);
                        break;
                    case 7:
                        title = getString(R.string.config_complication_top);
                        break;
                    case 9:
                        title = getString(R.string.config_complication_second_top);
                        break;
                    case 11:
                        title = getString(R.string.config_complication_second_bottom);
                        break;
                }
                break;
            case 23:
                switch (id) {
                    case 7:
                        title = getString(R.string.config_complication_left_top);
                        break;
                    case 8:
                        title = getString(R.string.config_complication_right_top);
                        break;
                    case 11:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 12:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                    case 13:
                        title = getString(R.string.config_complication_bottom_middle);
                        break;
                }
                break;
            // Context 24 gives the same result as the default branch for ids 0 to 2.
            case 24:
                switch (id) {
                    case 0:
                        title = getString(R.string.config_complication_left);
                        break;
                    case 1:
                        title = getString(R.string.config_complication_bottom);
                        break;
                    case 2:
                        title = getString(R.string.config_complication_right);
                        break;
                }
                break;
            // Any context id not listed above, for example 11, covers only ids 0 to 2. Every other
            // id gives null.
            default:
                switch (id) {
                    case 0:
                        title = getString(R.string.config_complication_left);
                        break;
                    case 1:
                        title = getString(R.string.config_complication_bottom);
                        break;
                    case 2:
                        title = getString(R.string.config_complication_right);
                        break;
                }
                break;
        }
        // May be null. The caller passes it straight to the header item.
        return title;
    }
}
