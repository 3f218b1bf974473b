/*
 * Carries a total and a free memory figure and computes nothing from them, so their units are
 * whatever the setters receive.
 */
package bribevan.android.watchface.base.model;

public class MemoryItem {
    private long mTotal;
    private long mFree;

    public long getTotal() {
        return mTotal;
    }

    public void setTotal(long total) {
        mTotal = total;
    }

    public long getFree() {
        return mFree;
    }

    public void setFree(long free) {
        mFree = free;
    }
}
