package bribevan.android.watchface.base.list.configItem;

import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;

/**
 * A list row with a title, a description line below it and an icon.
 */
public class TwoLineConfigItem extends BaseConfigItem {

    private String desc;

    /**
     * The title and icon id go to BaseConfigItem. The description is kept here and has no setter.
     */
    public TwoLineConfigItem(String title, String desc, int iconId) {
        super(title, iconId);
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int getConfigType() {
        // Row kind 1 is the two-line row.
        return BaseConfigAdapter.TYPE_CONFIG_ITEM_TWO_ROWS;
    }
}
