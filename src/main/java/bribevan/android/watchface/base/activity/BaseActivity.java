package bribevan.android.watchface.base.activity;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the phone's screens: an AppCompat activity that names its page for analytics and runs
 * work later on the main thread.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Main-thread handler. Whatever postDelayed is given runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Name of this screen in analytics.
     */
    protected abstract String getGAPageName();

    protected void postDelayed(Runnable runnable, long delayMs) {
        mHandler.postDelayed(runnable, delayMs);
    }

    @Override
    protected void onDestroy() {
        // Pending work is dropped, so nothing posted runs on a destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
