/*
 * Plain holder for a time-to value, a charging flag and an average rate per percent. It computes
 * nothing, so each field holds whatever was last set.
 */
package bribevan.android.watchface.base.model;

public class PredictionResult {
    private long mTimeTo;
    private boolean mIsCharging;
    private float mAveragePercentInSec;

    public long getTimeTo() {
        return mTimeTo;
    }

    public void setTimeTo(long timeTo) {
        mTimeTo = timeTo;
    }

    public boolean isCharging() {
        return mIsCharging;
    }

    public void setIsCharging(boolean isCharging) {
        mIsCharging = isCharging;
    }

    public float getAveragePercentInSec() {
        return mAveragePercentInSec;
    }

    public void setAveragePercentInSec(float averagePercentInSec) {
        mAveragePercentInSec = averagePercentInSec;
    }
}
