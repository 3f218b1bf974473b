/*
 * A test screen that sets the activity_test_config layout and can build a sample settings list.
 * That list holds a header, a premium section of lockable one-line entries, and a free section
 * with one two-line entry.
 */
package bribevan.android.watchface.base.activity;

import android.os.Bundle;
import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;
import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.OneLineConfigItem;
import bribevan.android.watchface.base.list.configItem.SectionHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.TwoLineConfigItem;

import java.util.ArrayList;

public class TestMenuActivity extends BaseWearActivity implements View.OnClickListener {

    //LIST
    private WearableRecyclerView mWearableRecyclerView;
    private BaseConfigAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_config);


    }

    /**
     * The locked flag is applied to each one-line entry; the headers and the weather entry are
     * never locked. The list has nine items: the activity header, a section header, five one-line
     * entries (the last four all titled "Quick actions"), a second section header and the weather
     * entry.
     */
    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter(boolean locked) {
        ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();


        items.add(new ActivityHeaderConfigItem("Configuration", "desc"));
        items.add(new SectionHeaderConfigItem("Premium features"));

        // One variable is reused for each entry; each assignment creates a new object, so entries
        // already added are unaffected.
        OneLineConfigItem item1;


        item1 = new OneLineConfigItem("Top shortcuts", R.drawable.ic_menu_w_top_shortcuts);
        item1.setLocked(locked);
        items.add(item1);

        item1 = new OneLineConfigItem("Quick actions", R.drawable.ic_menu_w_qa);
        item1.setLocked(locked);
        items.add(item1);

        item1 = new OneLineConfigItem("Quick actions", R.drawable.ic_menu_w_qa);
        item1.setLocked(locked);
        items.add(item1);

        item1 = new OneLineConfigItem("Quick actions", R.drawable.ic_menu_w_qa);
        item1.setLocked(locked);
        items.add(item1);

        item1 = new OneLineConfigItem("Quick actions", R.drawable.ic_menu_w_qa);
        item1.setLocked(locked);
        items.add(item1);


        items.add(new SectionHeaderConfigItem("Free features"));

        items.add(new TwoLineConfigItem("Weather options", "Partially premium", R.drawable.ic_menu_w_weather));

        return items;
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }





}
