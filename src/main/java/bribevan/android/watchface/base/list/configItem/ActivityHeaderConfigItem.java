package bribevan.android.watchface.base.list.configItem;

import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;

/**
 * The title at the top of a list screen, with an optional description under it.
 */
public class ActivityHeaderConfigItem extends BaseConfigItem {

    /**
     * Only the title goes to BaseConfigItem. The description is kept here and has no setter.
     */
    private String desc;

    public ActivityHeaderConfigItem(String title, String desc) {
        super(title);
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int getConfigType() {
        // Row kind 3 is the activity header.
        return BaseConfigAdapter.TYPE_ACTIVITY_HEADER;
    }
}
