/*
 * Shows a list for choosing a text outline style (black, white or no outline) and returns the
 * chosen item's id to the caller as the activity result. onInitViews builds the adapter from a
 * header plus three one-line items and attaches it to the recycler view. onInitListeners then sets
 * the result from an item click after an animation delay.
 */
package bribevan.android.watchface.base.activity.config.color;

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

public class TextOutlineConfigListActivity extends BaseWearConfigActivity {
    @BindView(R.id.listRecyclerView) WearableRecyclerView mWearableRecyclerView;
    /**
     * Created in onInitViews and used in onInitListeners, so onInitViews must have run first or
     * the listener setup dereferences null.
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
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, int id, String text) {
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        // The id is the one set on the item in getDataToPopulateAdapter, so
                        // tapping the white entry returns 2.
                        setResultInt(id);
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
        // Tells RecyclerView that adapter content changes do not change the view's own size, so it
        // can skip measuring itself again on updates.
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);
        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }

    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        // Besides labelling the header, the title is stored in the inherited mTitle field.
        mTitle = getString(R.string.config_color_text_outline);

        ArrayList<BaseConfigAdapter.ConfigItemType> output = new ArrayList<>();
        output.add(new ActivityHeaderConfigItem(mTitle, null));
        OneLineConfigItem textOutlineBlackConfigItem = new OneLineConfigItem(getString(R.string.text_outline_black), R.drawable.ic_menu_w_text_size_extra_large);
        // Ids 1, 2 and 3 become the returned result, so callers depend on this numbering; the
        // header gets no id here.
        textOutlineBlackConfigItem.setId(1);
        output.add(textOutlineBlackConfigItem);
        OneLineConfigItem textOutlineWhiteConfigItem = new OneLineConfigItem(getString(R.string.text_outline_white), R.drawable.ic_menu_w_text_size_extra_large);
        textOutlineWhiteConfigItem.setId(2);
        output.add(textOutlineWhiteConfigItem);
        OneLineConfigItem textOutlineNoOutlineConfigItem = new OneLineConfigItem(getString(R.string.text_outline_no_outline), R.drawable.ic_menu_w_text_size_extra_large);
        textOutlineNoOutlineConfigItem.setId(3);
        output.add(textOutlineNoOutlineConfigItem);
        return output;
    }
}
