/*
 * Keeps, per tag, timestamps from the clock since boot and their labels in one synchronized
 * singleton. A measurement lives from start, or the first addSplit, until dumpToLog removes it;
 * dumping an unknown tag logs nothing.
 */
package bribevan.android.watchface.shared.util;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A timing logger: start(tag) begins a measurement, addSplit(label, tag) records the time since
 * the previous split, dumpToLog(tag) logs the splits and the total and ends the measurement.
 */
public class TLManager {

    private static final String TAG = "H_WF";
    private static TLManager instance;

    private final Map<String, List<String>> mSplitLabels = new HashMap<>();
    private final Map<String, List<Long>> mSplitTimes = new HashMap<>();

    private TLManager() {
    }

    public static synchronized TLManager gi() {
        if (instance == null) {
            instance = new TLManager();
        }
        return instance;
    }

    public synchronized void start(String tag) {
        List<String> labels = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        // Index 0 holds the start time with a null label, so labels and times share the same
        // indexes.
        labels.add(null);
        times.add(SystemClock.elapsedRealtime());
        mSplitLabels.put(tag, labels);
        mSplitTimes.put(tag, times);
    }

    public synchronized void addSplit(String label, String tag) {
        List<Long> times = mSplitTimes.get(tag);
        // A split on an unknown tag starts the measurement here, so its first interval is close to
        // 0 ms.
        if (times == null) {
            start(tag);
            times = mSplitTimes.get(tag);
        }
        times.add(SystemClock.elapsedRealtime());
        mSplitLabels.get(tag).add(label);
    }

    public synchronized void dumpToLog(String tag) {
        List<Long> times = mSplitTimes.remove(tag);
        List<String> labels = mSplitLabels.remove(tag);
        if (times == null) {
            return;
        }
        Log.d(TAG, tag + ": begin");
        long first = times.get(0);
        long previous = first;
        // With a start at 1000 and splits at 1030 and 1100, this logs 30 ms and 70 ms, then an end
        // of 100 ms; with no splits the total is 0.
        for (int i = 1; i < times.size(); i++) {
            long time = times.get(i);
            Log.d(TAG, tag + ":      " + (time - previous) + " ms, " + labels.get(i));
            previous = time;
        }
        Log.d(TAG, tag + ": end, " + (previous - first) + " ms");
    }
}
