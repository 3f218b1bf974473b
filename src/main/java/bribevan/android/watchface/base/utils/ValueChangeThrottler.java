package bribevan.android.watchface.base.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds back a value that keeps changing (a colour wheel being dragged) and reports it once it has
 * settled: every new value restarts the delay, and only the last value is reported, on the main
 * thread, when no new value came within the delay.
 */
public class ValueChangeThrottler {

    public interface OnValueChangedFinishedListener {
        void onValueChangedFinished(int requestCode, int value);
    }

    /**
     * Bound to the main looper, so the report runs on the main thread whichever thread the value
     * came from.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mDelayMs;
    private final OnValueChangedFinishedListener mListener;
    private final int mRequestCode;
    private int mLastIntValue;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onValueChangedFinished(mRequestCode, mLastIntValue);
            }
        }
    };

    public ValueChangeThrottler(long delayMs, OnValueChangedFinishedListener listener, int requestCode) {
        mDelayMs = delayMs;
        mListener = listener;
        mRequestCode = requestCode;
    }

    public void setLastIntValue(int value) {
        mLastIntValue = value;
        // Removing the pending report first leaves at most one queued. With a 300 ms delay and
        // values at 0, 100 and 200 ms, one report is made at 500 ms carrying the third value.
        mHandler.removeCallbacks(mReport);
        mHandler.postDelayed(mReport, mDelayMs);
    }

    public int getRequestCode() {
        return mRequestCode;
    }
}
