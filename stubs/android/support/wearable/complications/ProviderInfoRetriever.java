package android.support.wearable.complications;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the wearable support library's ProviderInfoRetriever (not served by any
 * registry). It asks which app fills each complication slot of a watch face; this watch has no
 * complication providers, so every slot answers null. The lookup runs on the given executor and
 * the answers come back on the main thread.
 */
public class ProviderInfoRetriever {

    private final Executor mExecutor;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mReleased = true;

    /**
     * The context goes unused here. The library's retriever binds to the system's provider service
     * through it.
     */
    public ProviderInfoRetriever(Context context, Executor executor) {
        mExecutor = executor;
    }

    public void init() {
        mReleased = false;
    }

    public void release() {
        mReleased = true;
    }

    public void retrieveProviderInfo(final OnProviderInfoReceivedCallback callback,
                                     ComponentName watchFaceComponent, final int... watchFaceComplicationIds) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                for (final int id : watchFaceComplicationIds) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!mReleased) {
                                callback.onProviderInfoReceived(id, null);
                            }
                        }
                    });
                }
            }
        });
    }

    public abstract static class OnProviderInfoReceivedCallback {
        public abstract void onProviderInfoReceived(int watchFaceComplicationId, ComplicationProviderInfo info);
    }
}
