/*
 * Builds a list of numbered style choices and sends back the id of the row that is tapped. The
 * title and the rows depend on the inherited mId. onCreate sets the shared config layout, then
 * onInitViews builds the rows and the adapter, then onInitListeners attaches the click handler to
 * that adapter. A tap goes through postDelayedAnimation to setResultInt, so only an integer style
 * id leaves this screen.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.os.Bundle;
import android.support.wearable.view.WearableRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;
import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.OneLineConfigItem;

import java.util.ArrayList;

/**
 * List of marker, font, hour-number and stripe styles; tapping one returns its style id to the
 * row that opened it.
 */
public class MarkerStyleConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    /**
     * Created in onInitViews, so it is null before that runs.
     */
    private BaseConfigAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_config);
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // mAdapter is only assigned in onInitViews, so this needs onInitViews to have run first or
        // the call fails on null.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, final int itemId, String title) {
                // itemId is final so the anonymous Runnable can capture it and read it after the
                // callback returns; position and title are not used.
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        setResultInt(itemId);
                    }
                });
            }
        });
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        mAdapter = new BaseConfigAdapter(getDataToPopulateAdapter());
        mWearableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The rows are built once and do not change while the screen is open.
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);
        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }

    /**
     * The styles offered depend on the row that opened the list (mId): the hand screen's markers
     * (0) have five styles and "hide"; the stripes (31) have three and "hidden"; the Halloween
     * font (39) has three; the other rows (22 hour, 23 minute markers, 24 font, 25 hour numbers)
     * have four.
     */
    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        // The numbered rows come from the five-entry names array, so count must stay between 0 and
        // 5. Only case 0 raises count to 5 and only case 39 lowers it to 3; every other mId keeps
        // 4.
        int count = 4;
        switch (mId) {
            case 0:
                mTitle = getString(R.string.config_marker_style);
                count = 5;
                break;
            case 22:
                mTitle = getString(R.string.config_marker_hour_style);
                break;
            case 23:
                mTitle = getString(R.string.config_marker_minute_style);
                break;
            case 25:
                mTitle = getString(R.string.config_hour_count_style);
                break;
            case 31:
                mTitle = getString(R.string.config_stripe_style);
                break;
            case 39:
                mTitle = getString(R.string.config_font_style);
                count = 3;
                break;
            default:
                mTitle = getString(R.string.config_font_style);
                break;
        }
        ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();
        configItems.add(new ActivityHeaderConfigItem(mTitle, null));

        // Stripes return early with their own four labels, so for mId 31 both count and the names
        // array are ignored.
        if (mId == 31) {
            configItems.add(addToConfig(1, getString(R.string.style_stripes_1)));
            configItems.add(addToConfig(2, getString(R.string.style_stripes_2)));
            configItems.add(addToConfig(3, getString(R.string.style_stripes_3)));
            configItems.add(addToConfig(4, getString(R.string.style_stripes_hidden)));
            return configItems;
        }
        int[] names = {R.string.style_1, R.string.style_2, R.string.style_3, R.string.style_4, R.string.style_5};
        // Item ids are the style values stored in prefs, from 1
        for (int i = 0; i < count; i++) {
            // For mId 23 the loop runs four times, giving ids 1 to 4 labelled style_1 to style_4;
            // for mId 0 it runs five times, giving ids 1 to 5.
            configItems.add(addToConfig(i + 1, getString(names[i])));
        }
        // Id 6 comes after the highest numbered style, so it cannot clash with ids 1 to 5.
        if (mId == 0) {
            configItems.add(addToConfig(6, getString(R.string.style_hide_markers)));
        }
        return configItems;
    }

    /**
     * Every row shares the markers icon. The id set here is the value the click handler passes to
     * setResultInt.
     */
    private OneLineConfigItem addToConfig(int itemId, String title) {
        OneLineConfigItem item = new OneLineConfigItem(title, R.drawable.ic_menu_w_markers);
        item.setId(itemId);
        return item;
    }
}
