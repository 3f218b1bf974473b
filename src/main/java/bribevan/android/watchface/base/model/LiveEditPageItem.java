/*
 * Models one page of a live-edit picker that cycles through colors, styles, indicators or yes/no
 * options, using PageItem's wrapping counter with pages 1 to list size. The constructor files the
 * list under the slot that matches the page type. The name and index lookups then turn the counter
 * into a list position, where the top page (equal to the list size) stands for item 0.
 * setPageToEditedValue finds a stored value in the list to position the counter, and
 * checkTappedIndicator maps a screen tap to an indicator area.
 */
package bribevan.android.watchface.base.model;

import android.graphics.Rect;

import java.util.List;

// Page types: 1 = color, 2 = style, 3 = indicator, 4 = yes/no.
// -258561174 marks "no matching page".
public class LiveEditPageItem extends PageItem {

    private int type;
    private int titleId;
    private int firstLockItemIndex;
    private List<IndicatorItem> indicatorItemList;
    private List<ColorItem> colorList;
    private List<StyleItem> styleList;
    private List<YesNoItem> yesNoList;

    public LiveEditPageItem(List data, int type, int titleId, int firstLockItemIndex) {
        // The first page is 1 and max starts at 0. setMax then makes max the list size, so a
        // 3-item list gives pages 1 to 3, and an empty or null list gives max 0.
        super(1, 0);
        setMax(data != null ? data.size() : 0);
        // Only the list that matches the type is kept. Any other type leaves every list null, so
        // lookups return null, 0 or the sentinel. The raw List is assigned unchecked, so its
        // elements must match the type's item class or reads fail with a cast error.
        switch (type) {
            case 1:
                colorList = data;
                break;
            case 3:
                indicatorItemList = data;
                break;
            case 2:
                styleList = data;
                break;
            case 4:
                yesNoList = data;
                break;
        }
        this.type = type;
        this.titleId = titleId;
        this.firstLockItemIndex = firstLockItemIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ColorItem> getColorList() {
        return colorList;
    }

    public void setColorList(List<ColorItem> colorList) {
        this.colorList = colorList;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    @Override
    public void setToStart() {
        // Unlike the base class, the start here is the last page. With first page 1, getPageIndex
        // equals current, and page max equals the list size, which the lookups fold back to item
        // 0.
        current = max;
    }

    @Override
    public void setCurrent(int current) {
        // Zero is what getPageIndexFrom* returns for item 0. Mapping it to max keeps current
        // within 1 to max, because page max is the page the lookups read as item 0.
        this.current = (current == 0 ? max : current);
    }

    public void setPageToEditedValue(int editedValue) {
        // Trace with colors [A,B,C]: a value matching B gives index 1, current 1, and B is
        // selected. A value matching A gives index 0, setCurrent stores 3, and that reads back as
        // A. No match also lands on 3, through setToStart.
        int index = getSelectedValuePageIndex(editedValue);
        if (index != -258561174) {
            setCurrent(index);
        } else {
            setToStart();
        }
    }

    public void setPagePrevNext(int navId) {
        // navId 2 steps backward and every other value steps forward; PageItem wraps between 1 and
        // max.
        if (navId == 2) {
            setPrev();
        } else {
            setNext();
        }
    }

    public List<StyleItem> getStyleList() {
        return styleList;
    }

    public void setStyleList(List<StyleItem> styleList) {
        this.styleList = styleList;
    }

    public String getSelectedName() {
        String result = null;
        // Indicator pages (type 3) and unknown types fall through and return null.
        switch (type) {
            case 1:
                result = getSelectedColorName();
                break;
            case 2:
                result = getSelectedStyleName();
                break;
            case 4:
                result = getSelectedYesNoName();
                break;
        }
        return result;
    }

    private String getSelectedYesNoName() {
        String result = null;
        int index = getPageIndex();
        List<YesNoItem> yesNoList = getYesNoItemList();
        if (yesNoList != null) {
            if (index >= 0 && index < yesNoList.size()) {
                YesNoItem item = yesNoList.get(index);
                if (item != null) {
                    result = item.getName();
                }
            } else if (index >= yesNoList.size()) {
                index = index - yesNoList.size();
                YesNoItem item = yesNoList.get(index);
                if (item != null) {
                    result = item.getName();
                }
            }
        }
        return result;

    }

    private String getSelectedStyleName() {
        String result = null;
        int index = getPageIndex();
        List<StyleItem> styleList = getStyleList();
        if (styleList != null) {
            if (index >= 0 && index < styleList.size()) {
                StyleItem item = styleList.get(index);
                if (item != null) {
                    result = item.getName();
                }
            } else if (index >= styleList.size()) {
                index = index - styleList.size();
                StyleItem item = styleList.get(index);
                if (item != null) {
                    result = item.getName();
                }
            }
        }
        return result;

    }

    private String getSelectedColorName() {
        String result = null;
        int index = getPageIndex();
        List<ColorItem> colorList = getColorList();
        if (colorList != null) {
            if (index >= 0 && index < colorList.size()) {
                ColorItem item = colorList.get(index);
                if (item != null) {
                    // Color pages report the item's key rather than a name.
                    result = item.getKey();
                }
            } else if (index >= colorList.size()) {
                index = index - colorList.size();
                ColorItem item = colorList.get(index);
                if (item != null) {
                    result = item.getKey();
                }
            }
        }
        return result;

    }

    public int getSelectedColorPageIndex() {
        // Uses the same folding as the name lookups but returns the list position. A null list or
        // a negative page index gives 0.
        int result = 0;
        int index = getPageIndex();
        List<ColorItem> colorList = getColorList();
        if (colorList != null) {
            if (index >= 0 && index < colorList.size()) {
                result = index;
            } else if (index >= colorList.size()) {
                result = index - colorList.size();
            }
        }
        return result;

    }

    public int getSelectedStylePageIndex() {
        int result = 0;
        int index = getPageIndex();
        List<StyleItem> styleList = getStyleList();
        if (styleList != null) {
            if (index >= 0 && index < styleList.size()) {
                result = index;
            } else if (index >= styleList.size()) {
                result = index - styleList.size();
            }
        }
        return result;

    }

    public int getSelectedYesNoPageIndex() {
        int result = 0;
        int index = getPageIndex();
        List<YesNoItem> yesNoList = getYesNoItemList();
        if (yesNoList != null) {
            if (index >= 0 && index < yesNoList.size()) {
                result = index;
            } else if (index >= yesNoList.size()) {
                result = index - yesNoList.size();
            }
        }
        return result;

    }


    public int getSelectedPageIndex() {
        // Type 3 and unknown types return the sentinel, while a null list for types 1, 2 or 4
        // returns 0.
        int result = -258561174;
        switch (type) {
            case 1:
                result = getSelectedColorPageIndex();
                break;
            case 2:
                result = getSelectedStylePageIndex();
                break;
            case 4:
                result = getSelectedYesNoPageIndex();
                break;
        }
        return result;
    }

    /**
     * Works the other way from getSelectedPageIndex: it finds the list position that holds a
     * stored value. Colors match on getColor, while styles and yes/no items match on getId.
     */
    public int getSelectedValuePageIndex(int selectedValue) {
        int result = -258561174;
        switch (type) {
            case 1:
                result = getPageIndexFromColor(selectedValue);
                break;
            case 2:
                result = getPageIndexFromStyle(selectedValue);
                break;
            case 4:
                result = getPageIndexFromYesNo(selectedValue);
                break;
        }
        return result;
    }

    private int getPageIndexFromStyle(int selectedValue) {
        int result = -258561174;
        List<StyleItem> styleList = getStyleList();
        if (styleList != null) {
            for (int i = 0; i < styleList.size(); i++) {
                StyleItem item = styleList.get(i);
                if (item != null && item.getId() == selectedValue) {
                    result = i;
                    break;
                }
            }
        }

        return result;
    }

    private int getPageIndexFromYesNo(int selectedValue) {
        int result = -258561174;
        List<YesNoItem> yesNoList = getYesNoItemList();
        if (yesNoList != null) {
            for (int i = 0; i < yesNoList.size(); i++) {
                YesNoItem item = yesNoList.get(i);
                if (item != null && item.getId() == selectedValue) {
                    result = i;
                    break;
                }
            }
        }

        return result;
    }


    protected int getPageIndexFromColor(int selectedValue) {
        int result = -258561174;
        List<ColorItem> colorList = getColorList();
        if (colorList != null) {
            for (int i = 0; i < colorList.size(); i++) {
                ColorItem item = colorList.get(i);
                // The first match wins, so duplicated colors resolve to the earliest position.
                // Null entries are skipped.
                if (item != null && item.getColor() == selectedValue) {
                    result = i;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Only stored and returned; nothing in this class reads it.
     */
    public int getFirstLockItemIndex() {
        return firstLockItemIndex;
    }

    public List<IndicatorItem> getIndicatorItemList() {
        return indicatorItemList;
    }

    public void setIndicatorItemList(List<IndicatorItem> indicatorItemList) {
        this.indicatorItemList = indicatorItemList;
    }

    public List<YesNoItem> getYesNoItemList() {
        return yesNoList;
    }

    public void setYesNoItemList(List<YesNoItem> yesNoList) {
        this.yesNoList = yesNoList;
    }

    /**
     * Only indicator pages answer. The ratio and offset are written into each item before its
     * rectangle is tested, so items keep the last values passed. The first rectangle in list order
     * that holds the tap is returned, and null is returned if none does.
     */
    public IndicatorItem checkTappedIndicator(int tappedX, int tappedY, float ratio, float translatedVal) {
        IndicatorItem result = null;
        if (type == 3) {
            if (indicatorItemList != null && indicatorItemList.size() > 0) {
                for (int i = 0; i < indicatorItemList.size(); i++) {
                    IndicatorItem item = indicatorItemList.get(i);
                    if (item != null) {
                        item.setRatio(ratio);
                        item.setTranslatedVal(translatedVal);
                        Rect coo = item.getScaledAndTranslatedTapCoo();
                        if (coo != null) {
                            // Rect.contains counts the left and top edges as inside and the right
                            // and bottom edges as outside.
                            if (coo.contains(tappedX, tappedY)) {
                                result = item;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
