package bribevan.android.watchface.shared.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that reports typing in two steps: textStartChanged when the text starts to
 * change, and textWasChanged once it has stayed the same for the given delay.
 */
public class CustomTextWatcher implements TextWatcher {

    private final long mDelayMs;
    /**
     * Main looper: both callbacks always run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mChanging;
    private String mText;

    private final Runnable mFinished = new Runnable() {
        @Override
        public void run() {
            // Reset before the callback so the next change starts a new round with
            // textStartChanged.
            mChanging = false;
            textWasChanged(mText);
        }
    };

    public CustomTextWatcher(long delayMs) {
        mDelayMs = delayMs;
    }

    /** Called once the text has stayed unchanged for the delay. */
    public void textWasChanged(String text) {
    }

    /** Called at the first change after a quiet period. */
    public void textStartChanged(String text) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        mText = s.toString();
        // Each change cancels the pending finish, so textWasChanged fires only after a full quiet
        // delay. With a 500 ms delay and keys 200 ms apart, it fires once, 500 ms after the last
        // key.
        mHandler.removeCallbacks(mFinished);
        if (!mChanging) {
            mChanging = true;
            textStartChanged(mText);
        }
        mHandler.postDelayed(mFinished, mDelayMs);
    }
}
