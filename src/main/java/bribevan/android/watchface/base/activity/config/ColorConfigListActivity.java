/*
 * Shows a list of colours picked by mId and returns the tapped colour as the result.
 * getDataToPopulateAdapter chooses the palette array, its names array, the title and whether to
 * add a transparent entry; for mId 1 it also checks the context id. onInitViews creates mAdapter,
 * so onInitListeners, which sets the adapter's click listener, needs onInitViews to have run
 * first. A tap hands the item's id to setResultInt, and that id is the colour itself.
 */
package bribevan.android.watchface.base.activity.config;

import android.os.Bundle;
import android.support.wearable.view.WearableRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;
import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.OneLineConfigItem;
import bribevan.android.watchface.base.model.ColorItem;
import bribevan.android.watchface.base.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the colours for the row that opened it (mId) and returns the picked colour int as the
 * result; 3471289 stands for transparent.
 */
public class ColorConfigListActivity extends BaseWearConfigActivity {

    @BindView(R.id.listRecyclerView)
    WearableRecyclerView mWearableRecyclerView;

    /**
     * Null until onInitViews builds it from getDataToPopulateAdapter.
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
        // The callback's int is the clicked item's id, named color here. Each item's id is set to
        // its colour below, so this value is the colour int.
        mAdapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, final int color, String title) {
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        // The result is set from the Runnable given to postDelayedAnimation, not
                        // straight away in the click callback.
                        setResultInt(color);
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
        // The item list is built once in onInitViews and never changes afterwards.
        mWearableRecyclerView.setHasFixedSize(true);
        mWearableRecyclerView.setAdapter(mAdapter);
        requestFocusOnWearableRecyclerView(mWearableRecyclerView);
    }

    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter() {
        // These are the defaults: the accent palette, the accent title and no transparent entry.
        // Any mId not matched below, for example 0 or 5, keeps them.
        int colors = R.array.color_list_accent;
        int names = R.array.color_list_accent_names;
        boolean withTransparent = false;
        mTitle = getString(R.string.config_color_choose_accent);
        switch (mId) {
            case 1:
                // the palette of context 13 picks its ring colour, which may be left out
                colors = R.array.color_list_palette;
                names = R.array.color_list_palette_names;
                // For mId 1 the transparent entry and ring title apply only when the context id is
                // 13; any other context gets the plain palette with the accent title.
                withTransparent = getContextId() == 13;
                if (withTransparent) {
                    mTitle = getString(R.string.config_color_choose_ring_color);
                }
                break;
            case 2:
            // mIds 2, 21 and 33 all open the same background list and title.
            case 21:
            case 33:
                colors = R.array.color_list_bg;
                names = R.array.color_list_bg_names;
                mTitle = getString(R.string.config_color_choose_bg);
                break;
            case 3:
                colors = R.array.color_list_bottom_bar;
                names = R.array.color_list_bottom_bar_names;
                withTransparent = true;
                mTitle = getString(R.string.config_color_choose_bottom_bar);
                break;
            case 4:
                colors = R.array.color_list_second;
                names = R.array.color_list_second_names;
                withTransparent = true;
                mTitle = getString(R.string.config_color_choose_second_outline);
                break;
            case 6:
            case 7:
                colors = R.array.color_list_palette;
                names = R.array.color_list_palette_names;
                // mIds 6 and 7 share the palette, but only 7 changes the title; 6 keeps the accent
                // title.
                if (mId == 7) {
                    mTitle = getString(R.string.cfg_calendar_message_bar_color);
                }
                break;
            case 8:
                colors = R.array.color_list_palette;
                names = R.array.color_list_palette_names;
                withTransparent = true;
                mTitle = getString(R.string.cfg_calendar_message_bar_border_color);
                break;
            case 9:
                // Only the title changes here; the colours stay the accent list with no
                // transparent entry.
                mTitle = getString(R.string.cfg_calendar_current_time_indicator_color);
                break;
        }

        ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();
        // The header comes first, so the colour rows start at adapter position 1.
        items.add(new ActivityHeaderConfigItem(mTitle, null));
        // With withTransparent set, the transparent value and its label are added through
        // getColorsWithInject. That entry then becomes an item like any other, with its value as
        // its id.
        List<ColorItem> colorItems = withTransparent
                ? Util.getColorsWithInject(this, colors, names, String.valueOf(3471289), getString(R.string.color_transparent))
                : Util.getColors(this, colors, names);
        for (ColorItem colorItem : colorItems) {
            OneLineConfigItem item = new OneLineConfigItem(colorItem.getKey(), R.drawable.ic_menu_w_color);
            // the id is what the caller gets back: the colour itself
            item.setId(colorItem.getColor());
            setFgColor(item, colorItem.getColor());
            items.add(item);
        }
        return items;
    }
}
