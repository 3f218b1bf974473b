/*
 * A list item carrying only a title, reported as TYPE_SECTION_HEADER.
 */
package bribevan.android.watchface.base.list.configItem;

import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;

public class SectionHeaderConfigItem extends BaseConfigItem {

    public SectionHeaderConfigItem(String title) {
        super(title);
    }

    @Override
    public int getConfigType() {
        return BaseConfigAdapter.TYPE_SECTION_HEADER;
    }

}
