/*
 * Lets the user choose what one complication slot shows. onCreate maps the slot id from the intent
 * to a header text and a config key, then fills a snapping WearableRecyclerView with indicator
 * items from LauncherManager. A row tap is forwarded by the view holder to onItemClick, which
 * either opens the system provider chooser or stores the item's identifier under the slot key at
 * once. A chosen provider returns in onActivityResult and is stored as the external-provider
 * action. Each save writes the key through updateConfigData, pushes a one-entry DataMap to
 * ConfigManager, then finishes.
 */
package bribevan.android.watchface.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.complications.ComplicationHelperActivity;
import android.support.wearable.complications.ComplicationProviderInfo;
import android.support.wearable.view.DefaultOffsettingHelper;
import android.support.wearable.view.WearableRecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.wearable.DataMap;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.util.LauncherManager;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.TapAction;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.List;

/**
 * The watch-side config activity which lets the user choose what a complication slot shows.
 * <p>
 * Step 1. When the user selects a complications provider item, {@link #onItemClick(AdapterView, View, int, long)}
 * launches the ProviderChooser for results using {@link
 * ComplicationHelperActivity}. Any other item is stored directly for the slot.
 * <p>
 * Step 2. When a complication provider is selected from the chooser,
 * {@link #onActivityResult(int, int, Intent)} stores the external provider action for the slot.
 */
public class ComplicationConfigActivity extends BaseWearConfigActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = "H_WFCompConfAct";

    /**
     * Matched in onActivityResult to recognise the provider chooser's result.
     */
    private static final int PROVIDER_CHOOSER_REQUEST_CODE = 1;

    private ConfigurationAdapter mAdapter;

    private WearableRecyclerView mRecyclerView;

    /**
     * Set by the switch in onCreate only for slot ids 0 to 6; any other id leaves both this key
     * and the header unset.
     */
    private String mComplicationKey;
    private int mComplicationId;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gives the singleton the application context before it is used later for config updates
        // and for the watch face component.
        ConfigManager.getInstance().setContext(getApplicationContext());
        setContentView(R.layout.activity_complication_config);

        mHandler = new Handler(Looper.getMainLooper());

        // This default is kept when the intent has no INTENT_EXTRA_INT, and it matches no case in
        // the switch below.
        mComplicationId = -258561174;

        if (getIntent().hasExtra("INTENT_EXTRA_INT")) {
            mComplicationId = getIntent().getIntExtra("INTENT_EXTRA_INT", -258561174);
        }

        // When the watch face has more complications, slots 0 to 2 use the bottom-position header
        // labels; slots 3 to 6 always use fixed labels.
        boolean moreComplications = Const.hasMoreComplications(getContextId());
        String headerText = null;
        // For example, id 2 with more complications gives the right-bottom header and the key
        // KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT.
        switch (mComplicationId) {
            case 0:
                headerText = moreComplications ?
                        getString(R.string.complication_left_bottom) :
                        getString(R.string.complication_left);
                mComplicationKey = "KEY_CONFIG_INDICATOR_SHORTCUT_LEFT";
                break;
            case 1:
                headerText = moreComplications ?
                        getString(R.string.complication_bottom_middle) :
                        getString(R.string.complication_bottom);
                mComplicationKey = "KEY_CONFIG_INDICATOR_SHORTCUT_MID";
                break;
            case 2:
                headerText = moreComplications ?
                        getString(R.string.complication_right_bottom) :
                        getString(R.string.complication_right);
                mComplicationKey = "KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT";
                break;
            case 3:
                headerText = getString(R.string.complication_right_top);
                mComplicationKey = "KEY_CONFIG_INDICATOR_SHORTCUT_1";
                break;
            case 4:
                headerText = getString(R.string.complication_right_middle);
                mComplicationKey = "KEY_CONFIG_INDICATOR_SHORTCUT_3";
                break;
            case 5:
                headerText = getString(R.string.complication_left_middle);
                mComplicationKey = "KEY_CONFIG_INDICATOR_SHORTCUT_9";
                break;
            case 6:
                headerText = getString(R.string.complication_left_top);
                mComplicationKey = "KEY_CONFIG_INDICATOR_SHORTCUT_11";
                break;
        }

        // The activity is passed as the click listener, so row taps reach onItemClick.
        mAdapter = new ConfigurationAdapter(getApplicationContext(), LauncherManager.getInstance().getIndicatorData(), this);

        mRecyclerView = this.findViewById(R.id.listRecyclerView);
        mRecyclerView.setCenterEdgeItems(false);
        mRecyclerView.setAdapter(mAdapter);

        TextView headerView = findViewById(R.id.header);
        // The layout's own header text stays when there is no header view or the slot id produced
        // no text.
        if (headerView != null && !TextUtils.isEmpty(headerText)) {
            headerView.setText(headerText);
        }

        DefaultOffsettingHelper offsetRecyclerViewItems = new MyOffsettingHelper();

        // The snap helper settles the row nearest the list's center into place when scrolling
        // stops.
        LinearSnapHelper snapHelperStart = new LinearSnapHelper();
        snapHelperStart.attachToRecyclerView(mRecyclerView);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or other result leaves the setting unchanged and keeps the activity open.
        if (requestCode == PROVIDER_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {

            ComplicationProviderInfo complicationProviderInfo =
                    data.getParcelableExtra(
                            ComplicationHelperActivity.EXTRA_PROVIDER_INFO);

            // The provider info is only logged. What gets stored is the generic external-provider
            // identifier, not the specific provider.
            Log.d(TAG, "Selected Provider: " + complicationProviderInfo);

            LauncherItem item = TapAction.getItem(getApplicationContext(), "WATCH_ACTION_EXTERNAL_PROVIDER");

            // The same key and identifier go both to local config through updateConfigData and,
            // inside a DataMap, to ConfigManager.
            final DataMap updateDataMap = new DataMap();
            updateDataMap.putString(mComplicationKey, item.getIdentifier());

            updateConfigData(mComplicationKey, item.getIdentifier());

            // notify watch face that something change has happen - send updated config
            ConfigManager.getInstance().setConfigUpdate(updateDataMap);

            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        LauncherItem item = mAdapter.getItem(position);

        Log.d(TAG, "onClick()");
        if (item != null) {
            if (item.isComplicationsProvider()) {

                // The provider chooser is used only on API 24 (N) and above. On older watches a
                // message is shown and nothing is saved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    // mComplicationId is passed as the watch face's complication id, so the
                    // chooser applies its pick to this slot. getComplicationSupportedTypes(false)
                    // limits which providers are offered.
                    startActivityForResult(
                            ComplicationHelperActivity.createProviderChooserHelperIntent(
                                    getApplicationContext(),
                                    ConfigManager.getInstance().getWatchFaceComponent(),
                                    mComplicationId,
                                    getComplicationSupportedTypes(false)),
                            PROVIDER_CHOOSER_REQUEST_CODE);
                } else {
                    showMessage(getString(R.string.complication_low_api));
                    Log.w(TAG, "onClick() complications are not present on the watches API < 24 API = " + Build.VERSION.SDK_INT);
                }
            } else {
                // non provider (package or shortcut)
                Log.d(TAG, "onClick() set the complications to: " + item.getTapAction());

                final DataMap updateDataMap = new DataMap();
                updateDataMap.putString(mComplicationKey, item.getIdentifier());
                updateConfigData(mComplicationKey, item.getIdentifier());
                ConfigManager.getInstance().setConfigUpdate(updateDataMap);
                finish();
            }
        }
    }

    /**
     * Scales each row by its distance from the vertical center of the list.
     */
    private class MyOffsettingHelper extends DefaultOffsettingHelper {

        private static final float MAX_ICON_PROGRESS = 0.65f;
        private float mProgressToCenter;

        public MyOffsettingHelper() {
            super();
        }

        @Override
        public void updateChild(View child, WearableRecyclerView parent) {
            super.updateChild(child, parent);

            // For example, with a 400 px parent and a 100 px child at y=250, centerOffset is 0.125
            // and the relative position is 0.75. Progress is then |0.5-0.75| = 0.25, giving a
            // scale of 0.75; the clamp keeps the scale at or above 0.35.
            final float centerOffset = ((float) child.getHeight() / 2.0f) / (float) parent.getHeight();
            final float yRelativeToCenterOffset =
                    (child.getY() / parent.getHeight()) + centerOffset;

            // Progress to center runs 0.5 (start) to 0 (halfway) to -0.5 (end).
            mProgressToCenter = Math.abs(0.5f - yRelativeToCenterOffset);
            // Clamp so items are never scaled below 1 - MAX_ICON_PROGRESS.
            mProgressToCenter = Math.min(mProgressToCenter, MAX_ICON_PROGRESS);

            child.setScaleX(1 - mProgressToCenter);
            child.setScaleY(1 - mProgressToCenter);
        }
    }

    private static class ConfigurationAdapter extends
            RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final LayoutInflater mInflater;
        private List<LauncherItem> mData;
        private Context mContext;

        private AdapterView.OnItemClickListener onItemClickListener;

        public ConfigurationAdapter(Context context, List<LauncherItem> data,
                                    AdapterView.OnItemClickListener onItemClickListener) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
            mData = data;
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated without a parent, so explicit RecyclerView layout params give each row full
            // width and wrapped height.
            View inflate = mInflater.inflate(R.layout.inc_simple_list_item, null);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            inflate.setLayoutParams(params);
            return new ItemViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder view = (ItemViewHolder) holder;

            // The icon is rendered at 80 dp converted to pixels, using the config's default icon
            // prefix.
            view.iconImageView.setImageBitmap(mData.get(position).getBitmapToActivity(
                    convertDpToPixel(80),
                    false,
                    mContext,
                    false,
                    ConfigManager.getInstance().getDefaultIconPrefix()));
            view.textView.setText(mData.get(position).getAppName());
            holder.itemView.setTag(position);
        }

        protected float convertDpToPixel(float dp) {
            // Uses the system display metrics rather than the context's. For example, 80 dp at 320
            // dpi gives 80 × 2 = 160 px, rounded to a whole number.
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            return Math.round(dp * (metrics.densityDpi / 160f));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public LauncherItem getItem(int position) {
            return mData.get(position);
        }

        /**
         * The click listener sits on the rowItem child view, not on the whole item view.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private ImageView iconImageView;
            private TextView textView;
            private View row;

            public ItemViewHolder(View view) {
                super(view);
                iconImageView = view.findViewById(R.id.icon);
                textView = view.findViewById(R.id.title);
                row = view.findViewById(R.id.rowItem);
                row.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // call delegate onItemClick
                if (onItemClickListener != null) {
                    // Null is passed for the AdapterView and the view id as the row id;
                    // onItemClick reads only the position.
                    onItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
                }
            }

        }

    }
}
