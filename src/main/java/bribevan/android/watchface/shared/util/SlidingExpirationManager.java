package bribevan.android.watchface.shared.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.pixplicity.easyprefs.library.Prefs;

/**
 * A sliding expiry kept in Prefs: it runs out a fixed time (value x unit ms) after the last slide.
 * The time of the last slide is kept under the key and the window (in units) under the value key,
 * so the expiry holds when the app is restarted. Times are taken from the clock since boot, which
 * setting the date cannot move; a reboot ends the window. When the window runs out the listener is
 * told once, and the expiry stays run out.
 */
public class SlidingExpirationManager {

    private static final String TAG = "H_WF";

    public interface OnExpiredListener {
        void onExpired(SlidingExpirationManager slidingExpirationManager);
    }

    private final String mKey;
    private final String mValueKey;
    private final int mValue;
    private final int mUnitMs;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnExpiredListener mListener;
    private boolean mIsLoggingEnabled;

    private final Runnable mCheck = new Runnable() {
        @Override
        public void run() {
            checkExpiration();
        }
    };

    public SlidingExpirationManager(Context context, String key, String valueKey, int value, int unitMs) {
        mKey = key;
        mValueKey = valueKey;
        mValue = value;
        mUnitMs = unitMs;
        // a window left running by an earlier process is checked again from now on
        if (isRunning()) {
            schedule();
        }
    }

    public void setIsLoggingEnabled(boolean isLoggingEnabled) {
        mIsLoggingEnabled = isLoggingEnabled;
    }

    public void setOnExpiredListener(OnExpiredListener listener) {
        mListener = listener;
    }

    /**
     * True from the window's start until the end is reported or stop() is called.
     */
    public boolean isRunning() {
        // Both keys must be present; stop() removes both.
        return Prefs.contains(mKey) && Prefs.contains(mValueKey);
    }

    /**
     * True when the window has run out, or none was ever started.
     */
    public boolean isExpired() {
        return getRemainingMillis() <= 0;
    }

    /**
     * The time left in the window, 0 when it has run out or none was started.
     */
    public long getRemainingMillis() {
        if (!isRunning()) {
            return 0;
        }
        // The clock since boot, counting deep sleep too.
        long now = SystemClock.elapsedRealtime();
        long lastSlide = Prefs.getLong(mKey, 0L);
        if (lastSlide > now) {
            // the device was restarted since the last slide
            return 0;
        }
        // The stored window counts, not mValue. The long cast keeps the product from overflowing:
        // 30 units of 86400000 ms is 2592000000 ms, beyond int.
        long windowMs = (long) Prefs.getInt(mValueKey, mValue) * mUnitMs;
        // E.g. last slide 10000, window 5 × 1000, now 12000 gives 3000 ms left.
        return Math.max(0, lastSlide + windowMs - now);
    }

    /**
     * Tells the listener (once) when the window has run out; returns whether it has.
     */
    public boolean checkExpiration() {
        if (!isRunning()) {
            // Not running counts as expired, but the listener is not told.
            return true;
        }
        if (!isExpired()) {
            // Checks again when the time left runs out; a slide in between just adds another
            // round.
            schedule();
            return false;
        }
        log("expired");
        // Stopped before the listener runs, so it is told once and sees isRunning() false. It may
        // start a new window.
        stop();
        if (mListener != null) {
            mListener.onExpired(this);
        }
        return true;
    }

    /**
     * Ends the window without telling the listener.
     */
    public void stop() {
        mHandler.removeCallbacks(mCheck);
        Prefs.remove(mKey);
        Prefs.remove(mValueKey);
    }

    private void schedule() {
        mHandler.removeCallbacks(mCheck);
        // A remaining time of 0 posts the check right away.
        mHandler.postDelayed(mCheck, getRemainingMillis());
    }

    private void log(String message) {
        if (mIsLoggingEnabled) {
            Log.d(TAG, "SlidingExpirationManager " + mKey + " " + message);
        }
    }
}
