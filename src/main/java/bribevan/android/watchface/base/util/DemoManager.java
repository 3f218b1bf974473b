/*
 * Keeps one sliding expiration timer and passes its expiry on to listeners registered under string
 * tags. The first setContext call builds the timer from the demo keys and the expiration
 * constants, and routes its expiry callback to fireExpiredEvent. That method calls every
 * registered listener with the timer. Each tag holds one listener; registering an existing tag
 * again is ignored until the tag is removed.
 */
package bribevan.android.watchface.base.util;

import android.content.Context;

import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.util.SlidingExpirationManager;
import bribevan.android.watchface.shared.util.SlidingExpirationManager.OnExpiredListener;

import java.util.HashMap;
import java.util.Map;

public class DemoManager {

    private static DemoManager instance;
    /**
     * Maps a tag string to an OnExpiredListener; the first listener stored for a tag is kept.
     */
    private Map mListenerMap = new HashMap();
    private Context mContext;

    private SlidingExpirationManager mSlidingExpirationManager;
    public static final String SLIDE_KEY = "DEMO_SLIDE_KEY";
    public static final String SLIDE_VALUE = "DEMO_SLIDE_VALUE";

    private DemoManager() {
    }

    public static DemoManager getInstance() {
        if (instance == null) {
            instance = new DemoManager();
        }

        return instance;
    }

    /**
     * Only the first call, while no context is stored, builds the timer. Until then
     * getSlidingExpirationManager returns null, and later calls are ignored.
     */
    public void setContext(Context context) {
        if (mContext == null) {
            mContext = context;

            init();
        }
    }

    public SlidingExpirationManager getSlidingExpirationManager() {
        return mSlidingExpirationManager;
    }

    public static final int EXPIRATION_VALUE = 20;
    public static final int EXPIRATION_UNIT = 60000;

    public static final int EXPIRATION_VALUE_DEBUG = 40;
    public static final int EXPIRATION_UNIT_DEBUG = 1000;

    public void removeExpiredListener(String tag) {

        if (mListenerMap != null) {
            if (isExistInMap(mListenerMap, tag)) {
                mListenerMap.remove(tag);
                Const.logDemo("removeExpiredListener remove listener to class:" + tag);
            }
        }
    }

    /**
     * To replace a tag's listener, remove the tag first; otherwise the old listener stays.
     */
    public void setExpiredListener(OnExpiredListener listener, String tag) {

        if (mListenerMap != null) {
            if (!isExistInMap(mListenerMap, tag)) {
                Const.logDemo("setExpiredListener add listener to class:" + tag);
                mListenerMap.put(tag, listener);
            }
        }
    }

    private void init() {

        mSlidingExpirationManager = new SlidingExpirationManager(mContext, SLIDE_KEY, SLIDE_VALUE, EXPIRATION_VALUE, EXPIRATION_UNIT);
        mSlidingExpirationManager.setIsLoggingEnabled(true);
        mSlidingExpirationManager.setOnExpiredListener(new OnExpiredListener() {
            @Override
            public void onExpired(SlidingExpirationManager slidingExpirationManager) {
                fireExpiredEvent();
            }
        });
    }

    private boolean isExistInMap(Map map, String key) {
        if (map != null) {
            return map.containsKey(key);
        }
        return false;
    }

    /**
     * Listeners run in HashMap key order, which is not defined. A callback must not add or remove
     * tags here, since changing the map while iterating its key set throws
     * ConcurrentModificationException. Null entries are logged and skipped.
     */
    private void fireExpiredEvent() {
        if (mListenerMap != null && mListenerMap.size() > 0) {
            for (Object tag : mListenerMap.keySet()) {
                OnExpiredListener listener = (OnExpiredListener) mListenerMap.get(tag);
                if (listener != null) {
                    Const.logDemo("fireExpiredEvent fire callback for class: " + tag);
                    listener.onExpired(mSlidingExpirationManager);
                } else {
                    Const.logDemo("fireExpiredEvent callback for class: " + tag + " not fired item is null");
                }
            }
        }
    }

    public void changeDataForTest() {

    }

    public void onDestroy() {
    }
}
