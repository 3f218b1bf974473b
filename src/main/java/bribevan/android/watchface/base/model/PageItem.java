/*
 * Tracks a current page between firstPage and max that wraps around at both ends when moved with
 * setNext and setPrev. Subclasses can override where the start lies.
 */
package bribevan.android.watchface.base.model;

import android.util.Log;

public class PageItem {
    protected int current, max, firstPage;

    public PageItem(int first, int max) {
        this.current = first;
        this.firstPage = first;
        this.max = max;
    }

    /**
     * There is no range check. Values outside firstPage to max are stored as given, and setNext
     * and setPrev then move from there.
     */
    public void setCurrent(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }

    public int getMin() {
        return firstPage;
    }

    public int getPages() {
        return max - firstPage + 1;
    }

    public int getPageIndex() {
        // The base is firstPage - 1, so the index is 1-based. First 1 and max 3 give indices 1 to
        // 3; first 3 and max 5 with current 4 give index 2.
        int base = max - getPages();
        return current - base;
    }

    public int getPageBase() {
        return max - getPages();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setToStart() {
        current = firstPage;
    }

    public void setNext() {
        int pendingNext = current + 1;
        Log.d("H_WF", "xxx before setNext: current: "+current+", pendingNext:"+pendingNext+", firstPage:"+firstPage+", max:"+max);
        // Stepping past max wraps to firstPage, for example 3 to 1 when the pages are 1 to 3.
        if (pendingNext > max) {
            pendingNext = firstPage;
        }
        current = pendingNext;
        Log.d("H_WF", "xxx after setNext: current: "+current+", pendingNext:"+pendingNext+", firstPage:"+firstPage+", max:"+max);

    }

    public void setPrev() {
        int pendingPrev = current - 1;
        Log.d("H_WF", "xxx before setPrev: current: "+current+", pendingPrev:"+pendingPrev+", firstPage:"+firstPage+", max:"+max);
        // Stepping below firstPage wraps to max.
        if (pendingPrev < firstPage) {
            pendingPrev = max;
        }
        current = pendingPrev;
        Log.d("H_WF", "xxx after setPrev: current: "+current+", pendingPrev:"+pendingPrev+", firstPage:"+firstPage+", max:"+max);
    }


}
