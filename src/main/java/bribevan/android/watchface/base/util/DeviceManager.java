/*
 * Samples device load for a watch face: a lazily created singleton keeps one DeviceInfoItem. Once
 * subscribed, a Handler on its own HandlerThread runs a snapshot every DELAY ms: it reads RAM from
 * /proc/meminfo and overall processor load from two reads of /proc/stat, stores both in that item
 * and hands fresh copies to the memory and processor listeners. Storage sizes are read through
 * StatFs on demand and cached in the same item until unsubscribe. The public getProcessor* methods
 * take two cpu lines from readLineFromProcessorStat, read at different times, and turn the tick
 * deltas into percentages; setContext must come before the storage getters.
 */
package bribevan.android.watchface.base.util;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import bribevan.android.watchface.base.model.DeviceInfoItem;
import bribevan.android.watchface.base.model.MemoryItem;
import bribevan.android.watchface.base.model.ProcessorItem;
import bribevan.android.watchface.shared.util.TLManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class DeviceManager {
    /**
     * Milliseconds before the first snapshot and between the end of one snapshot and the start of
     * the next; since each snapshot also sleeps 360 ms, one cycle takes about 1.36 s plus read
     * time.
     */
    private static final int DELAY = 1000;

    /**
     * Token indices into the first /proc/stat line split on single spaces: "cpu" is followed by
     * two spaces, so index 1 is an empty token, user is 2, nice 3, system 4, idle 5 and iowait,
     * irq and softirq 6 to 8.
     */
    private static final int INDEX_IDLE = 5;
    private static final int INDEX_SYSTEM = 4;
    private static final int INDEX_USER = 2;
    private static DeviceManager instance;

    /**
     * Captures a leading letters-only key and its first number, e.g. "MemTotal:   2048000 kB"
     * gives ("MemTotal", "2048000").
     */
    final Pattern PATTERN = Pattern.compile("([a-zA-Z]+):\\s*(\\d+)");

    private Context mContext;
    private Handler mHandler;
    private DeviceInfoItem mLastDeviceInfo;
    private OnMemoryLevelChangedListener mMemoryListener;
    private OnProcessorLevelChangedListener mProcessorListener;
    private OnStorageLevelChangedListener mStorageListener;
    /**
     * Set once the matching storage value has been read through StatFs into the storage item;
     * unsubscribe clears both so the next getter reads the file system again.
     */
    private boolean mIsStorageFreeCached, mIsStorageTotalCached;

    /**
     * Checked on the snapshot thread after each snapshot; once false, the loop posts no next run.
     */
    private boolean mIsSubscribed;

    private DeviceManager() {
        // The Handler binds to a thread of the manager's own, as each snapshot waits 360 ms.
        mLastDeviceInfo = new DeviceInfoItem();
        HandlerThread snapshotThread = new HandlerThread("DeviceManager");
        snapshotThread.start();
        mHandler = new Handler(snapshotThread.getLooper());
    }

    /**
     * One instance is shared by every caller, so listeners and the context set by one caller
     * replace those set by another.
     */
    public static DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    /**
     * Needed before either storage getter, which read files and format sizes through this context.
     */
    public void setContext(Context context) {
        this.mContext = context;
        mLastDeviceInfo.setContext(mContext);

    }

    public void refreshLanguage() {
        mLastDeviceInfo.setLabels();
    }

    public void setMemoryListener(OnMemoryLevelChangedListener mMemoryListener) {
        this.mMemoryListener = mMemoryListener;

    }

    public void setProcessorListener(
            OnProcessorLevelChangedListener mProcessorListener) {
        this.mProcessorListener = mProcessorListener;
    }

    public void setStorageListener(OnStorageLevelChangedListener mStorageListener) {
        this.mStorageListener = mStorageListener;
    }

    /**
     * Sets the flag before refresh so the first snapshot already reschedules itself.
     */
    public void subscribe() {
        mIsSubscribed = true;
        Log.d("H_WF", "DeviceManager>subscribe()");
        refresh();
    }

    /**
     * Clears the flags and storage caches and stops the scheduled snapshots.
     */
    public void unsubscribe() {
        mIsSubscribed = false;
        // on the snapshot thread, so a snapshot that is running cannot schedule the next after it
        mHandler.post(() -> mHandler.removeCallbacksAndMessages(null));
        mIsStorageTotalCached = false;
        mIsStorageFreeCached = false;
        Log.d("H_WF", "DeviceManager>unsubscribe()");
    }

    public DeviceInfoItem getLastDeviceInfo() {
        return mLastDeviceInfo;
    }

    private void refresh() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The Handler was created in the constructor, so it is bound to the manager's own
                // thread. The snapshot therefore runs there, and this new thread only posts the
                // first run.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Log.d("H_WF", "DeviceManager>refresh() run()");
                        takeSnapshot();
                        if (mIsSubscribed) {
                            Log.d("H_WF", "DeviceManager>refresh() run() schedule next run");
                            // Reposts this same Runnable, so the loop continues until
                            // mIsSubscribed turns false.
                            mHandler.postDelayed(this, DELAY);
                        } else {
                            Log.d("H_WF", "DeviceManager>refresh() run() not scheduled for next run");
                        }

                    }
                }, DELAY);
            }
        });

        thread.start();
    }

    private int testRound = 0;

    public void changeDataForTest() {
    }

    /**
     * Runs on the snapshot thread, so both listener callbacks arrive on that thread and not on the
     * main thread.
     */
    private void takeSnapshot() {

        // refresh the RAM values and the overall processor load
        readRamUsage();
        float proc = readProcesorUsageOveral();
        // The 0 to 1 ratio becomes a truncated percent, e.g. 0.257 gives 25; a NaN ratio casts to
        // 0.
        int cpuOveral = (int) (proc * 100);
        mLastDeviceInfo.getProcessorItem().setCpuOverAll(cpuOveral);

        if (mProcessorListener != null) {
            // Listeners get a new ProcessorItem with only the overall value set, not the item held
            // in mLastDeviceInfo.
            ProcessorItem p = new ProcessorItem();
            p.setCpuOverAll(cpuOveral);
            mProcessorListener.onProcessorLevelChanged(p);
        }

    }

    /**
     * The first call reads the bytes available to the app on the files directory's volume; later
     * calls reuse the stored value until unsubscribe. The result is a short human-readable string
     * from Formatter.formatShortFileSize.
     */
    public String getStorageAvailableFreeSize() {

        long allTheFree;
        if (mIsStorageFreeCached) {
            allTheFree = mLastDeviceInfo.getStorageItem().getFree();

        } else {
            File dir = mContext.getFilesDir();
            StatFs stat = new StatFs(dir.getPath());
            allTheFree = stat.getAvailableBytes();
            mLastDeviceInfo.getStorageItem().setFree(allTheFree);
            mIsStorageFreeCached = true;
        }

        return Formatter.formatShortFileSize(mContext, allTheFree);
    }

    /**
     * Same caching as the free size, but with the volume's total bytes.
     */
    public String getStorageTotalSize() {

        long allTheTotal;

        if (mIsStorageTotalCached) {
            allTheTotal = mLastDeviceInfo.getStorageItem().getTotal();
        } else {
            File dir = mContext.getFilesDir();
            StatFs stat = new StatFs(dir.getPath());
            allTheTotal = stat.getTotalBytes();

            mLastDeviceInfo.getStorageItem().setTotal(allTheTotal);
            mIsStorageTotalCached = true;
        }

        return Formatter.formatShortFileSize(mContext, allTheTotal);
    }

    private ProcessorItem readCpuUsage() {
        TLManager.gi().start("readCpuUsage()");
        ProcessorItem item = new ProcessorItem();

        String tempString = executeTop();
        Log.d("H_WF", "DeviceManager>readCpuUsage() tempString:" + tempString);

        TLManager.gi().addSplit("1", "readCpuUsage()");
        // Strips the labels, commas and percent signs so only the numbers and spaces are left.
        tempString = tempString.replaceAll(",", "");
        tempString = tempString.replaceAll("User", "");
        tempString = tempString.replaceAll("System", "");
        tempString = tempString.replaceAll("IOW", "");
        tempString = tempString.replaceAll("IRQ", "");
        tempString = tempString.replaceAll("%", "");

        TLManager.gi().addSplit("2", "readCpuUsage()");
        // Each pass halves every run of spaces, rounding up, so ten passes shrink runs of up to
        // 1024 spaces to one.
        for (int i = 0; i < 10; i++) {
            tempString = tempString.replaceAll("  ", " ");
        }
        TLManager.gi().addSplit("3", "readCpuUsage()");
        tempString = tempString.trim();
        String[] myString = tempString.split(" ");
        TLManager.gi().addSplit("4", "readCpuUsage()");

        // Only the first four numbers are used. For "User 5%, System 3%, IOW 1%, IRQ 0%" the
        // cleaned string is "5 3 1 0", so the four setters get 5, 3, 1 and 0 in that order.
        for (int i = 0; i < myString.length; i++) {
            myString[i] = myString[i].trim();
            switch (i) {
                case 0:
                    // usage by user applications
                    item.setCpuUser(Integer.parseInt(myString[i]));
                    break;
                case 1:
                    // usage by system/kernel
                    item.setCpuSystem(Integer.parseInt(myString[i]));
                    break;
                case 2:
                    item.setCpuIdle(Integer.parseInt(myString[i]));
                    break;
                case 3:
                    item.setCpuOther(Integer.parseInt(myString[i]));
                    break;
                default:
                    break;
            }
        }

        TLManager.gi().dumpToLog("readCpuUsage()");
        return item;
    }

    /**
     * Returns the first non-empty line that top prints for one iteration, or null if starting or
     * reading the process throws an IOException.
     */
    private String executeTop() {

        Process process = null;
        BufferedReader in = null;
        String returnString = null;
        try {
            process = Runtime.getRuntime().exec("top -n 1");
            in = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            while (returnString == null || returnString.contentEquals("")) {
                returnString = in.readLine();
            }
        } catch (IOException e) {
            Log.e("H_WF", "DeviceManager>executeTop() error in getting first line of top");
            e.printStackTrace();
        } finally {
            try {
                in.close();
                process.destroy();
            } catch (IOException e) {
                Log.e("H_WF", "DeviceManager>executeTop() error in closing and destroying top process");

                e.printStackTrace();
            }
        }
        return returnString;
    }

    // Returns a float between 0 and 1 giving processor utilisation in
    // proportion
    private float readProcesorUsageOveral() {

        try {
            // /proc/stat counts ticks since boot, so one read gives no load; two reads 360 ms
            // apart give the deltas.
            RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r");

            String load = reader.readLine();
            //cpu  2650535 442147 557143 15177339 7047967 0 20410 0 0

            Log.d("H_WF", "DeviceManager>readProcesorUsageOveral() load:" + load);
            // Splitting on single spaces keeps the empty token after "cpu", which is why the
            // INDEX_ constants start user at 2.
            String[] toks = load.split(" ");

            long idle1 = Long.parseLong(toks[INDEX_IDLE]);
            // Busy ticks are user, nice, system, iowait, irq and softirq; idle alone is kept
            // apart.
            long cpu1 = Long.parseLong(toks[INDEX_USER])
                    + Long.parseLong(toks[INDEX_USER+1])
                    + Long.parseLong(toks[INDEX_SYSTEM])
                    + Long.parseLong(toks[INDEX_IDLE+1])
                    + Long.parseLong(toks[INDEX_IDLE+2])
                    + Long.parseLong(toks[INDEX_IDLE+3]);

            try {
                Thread.sleep(360);
            } catch (Exception e) {
            }

            reader.seek(0);
            load = reader.readLine();
            Log.d("H_WF", "DeviceManager>readProcesorUsageOveral() load2:" + load);
            reader.close();

            toks = load.split(" ");

            long idle2 = Long.parseLong(toks[INDEX_IDLE]);
            long cpu2 = Long.parseLong(toks[INDEX_USER])
                    + Long.parseLong(toks[INDEX_USER+1])
                    + Long.parseLong(toks[INDEX_SYSTEM])
                    + Long.parseLong(toks[INDEX_IDLE+1])
                    + Long.parseLong(toks[INDEX_IDLE+2])
                    + Long.parseLong(toks[INDEX_IDLE+3]);

            // Busy delta over total delta. If busy rose by 90 ticks and idle by 270, the result is
            // 90 / 360 = 0.25. If no ticks passed, the float division gives NaN.
            return (float) (cpu2 - cpu1) / ((cpu2 + idle2) - (cpu1 + idle1));

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Returned when opening or reading /proc/stat throws an IOException.
        return 0;
    }



    private void readRamUsage() {

        long ramTotal = 0;
        long ramFree = 0;
        try {

            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo",
                    "r");
            String line;
            // Keys are compared in full, so a "SwapCached" line, whose match starts at the line's
            // start, is not counted as "Cached".
            while ((line = reader.readLine()) != null) {
                Matcher m = PATTERN.matcher(line);
                if (m.find()) {
                    String key = m.group(1);
                    String value = m.group(2);
                    if (key.equalsIgnoreCase("MemTotal")) {
                        ramTotal = Long.parseLong(value);
                    } else if (key.equalsIgnoreCase("MemFree")
                            || key.equalsIgnoreCase("Buffers")
                            || key.equalsIgnoreCase("Cached")
                            || key.equalsIgnoreCase("SwapFree")) {
                        // Free RAM here is the sum of MemFree, Buffers, Cached and SwapFree.
                        ramFree += Long.parseLong(value);
                    }

                }
            }

            reader.close();

            // /proc/meminfo reports kB, so dividing by 1024 gives MB; e.g. MemTotal 2048000 kB
            // becomes 2000.
            mLastDeviceInfo.getRamItem().setTotal(ramTotal / 1024);
            mLastDeviceInfo.getRamItem().setFree(ramFree / 1024);
            if (mMemoryListener != null) {
                MemoryItem memoryItem = new MemoryItem();
                memoryItem.setFree(mLastDeviceInfo.getRamItem().getFree());
                memoryItem.setTotal(mLastDeviceInfo.getRamItem().getTotal());
                mMemoryListener.onMemoryLevelChanged(memoryItem);
            }
        } catch (IOException e) {
            Log.e("H_WF", "DeviceManager>readRamUsage e:" + e.getMessage());
        }
    }

    public void onDestroy() {
        unsubscribe();
    }
    public interface OnMemoryLevelChangedListener {
        public void onMemoryLevelChanged(MemoryItem memoryItem);
    }
    public interface OnProcessorLevelChangedListener {
        public void onProcessorLevelChanged(ProcessorItem processorItem);
    }
    public interface OnStorageLevelChangedListener {
        public void onStorageLevelChanged(MemoryItem memoryItem);
    }

    /**
     * Returns the idle tick count at INDEX_IDLE, or -1 when that token is not a number.
     */
    public long getIdleVal(String[] toks) {
        long idle1;
        try {
            idle1 = Long.parseLong(toks[INDEX_IDLE]);
        } catch (NumberFormatException e) {
            Log.e("H_WF", "DeviceManager>getIdleVal e:" + e.getMessage());

            return -1;
        }
        return idle1;
    }

    /**
     * Sums every numeric token except idle, skipping "cpu" and empty tokens. Because ret is reset
     * to the running sum after each token, a parse failure leaves -1 only when it is on the last
     * token; an empty array also returns -1.
     */
    public long sumProcessorStat(String[] toks) {
        long cpu = 0;
        long ret = -1;
        for (int i = 0; i < toks.length; i++) {
            if (i != INDEX_IDLE && !TextUtils.isEmpty(toks[i]) && !toks[i].equalsIgnoreCase("cpu")) {
                try {
                    cpu += Long.parseLong(toks[i]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ret = -1;
                    continue;
                }
            }
            ret = cpu;
        }
        return ret;

    }
    //cpu  2257960 590104 377845 8660016 1246971 613 22622 632 0 0

    public String readLineFromProcessorStat() {

        String ret = null;
        RandomAccessFile reader = null;
        try {

            reader = new RandomAccessFile("/proc/stat", "r");
            ret = reader.readLine();

        } catch (IOException e) {
            Log.e("H_WF", "DeviceManager>readLineFromProcStac e:" + e.getMessage());
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                Log.e("H_WF", "DeviceManager>readLineFromProcStac e:" + e.getMessage());
            }
        }
        return ret;
    }

    /**
     * Returns the idle share of the elapsed ticks as a percent. If idle rose by 270 of 360 total
     * ticks, the result is 75.0.
     */
    public float getProcessorAverage(String str1, String str2) {

        String[] toks1 = str1.split(" ");
        long idle1 = getIdleVal(toks1);
        long cpu1 = sumProcessorStat(toks1);

        String[] toks2 = str2.split(" ");
        long idle2 = getIdleVal(toks2);
        long cpu2 = sumProcessorStat(toks2);

        // Gives -1 when any value failed to parse, when total ticks did not grow, or when idle
        // went down.
        if (idle1 >= 0 && cpu1 >= 0 && idle2 >= 0 && cpu2 >= 0) {
            if ((cpu2 + idle2) > (cpu1 + idle1) && idle2 >= idle1) {
                return (float) (idle2 - idle1) / ((cpu2 + idle2) - (cpu1 + idle1)) * 100f;
            }

        }
        return -1f;
    }

    /**
     * Returns the system share of the elapsed ticks as a percent; a system rise of 30 out of 300
     * total ticks gives 10.0. It gives -1 on a parse failure or when the counters did not advance
     * as required.
     */
    public float getProcessorSystem(String str1, String str2) {

        String[] toks1 = str1.split(" ");
        long idle1 = getIdleVal(toks1);
        long cpu1 = sumProcessorStat(toks1);
        long system1 = sumProcessorSystem(toks1);

        String[] toks2 = str2.split(" ");
        long idle2 = getIdleVal(toks2);
        long cpu2 = sumProcessorStat(toks2);
        long system2 = sumProcessorSystem(toks2);

        if (idle1 >= 0 && system1 >= 0 && idle2 >= 0 && system2 >= 0) {
            if ((system2 + idle2) > (system1 + idle1) && system2 >= system1) {
                return (float) (system2 - system1) / ((cpu2 + idle2) - (cpu1 + idle1)) * 100f;
            }

        }
        return -1f;
    }

    /**
     * Returns the system tick count, 0 when that token is missing, empty or "cpu", and -1 when it
     * is not a number.
     */
    public long sumProcessorSystem(String[] toks) {
        long system = 0;
        if (toks.length > INDEX_SYSTEM && !TextUtils.isEmpty(toks[INDEX_SYSTEM]) && !toks[INDEX_SYSTEM].equalsIgnoreCase("cpu")) {
            try {
                system = Long.parseLong(toks[INDEX_SYSTEM]);
            } catch (NumberFormatException e) {
                Log.e("H_WF", "DeviceManager>sumProcessorSystem e:" + e.getMessage());
                system = -1;
                e.printStackTrace();
            }
        }
        return system;
    }

    /**
     * Parses the token at INDEX_USER and gives -1 when it is not a number.
     */
    public long sumProcessorUser(String[] toks) {
        long user = 0;
        if (toks.length >= INDEX_USER && !TextUtils.isEmpty(toks[INDEX_USER]) && !toks[INDEX_USER].equalsIgnoreCase("cpu")) {
        }

        try {
            user = Long.parseLong(toks[INDEX_USER]);
        } catch (NumberFormatException e) {
            Log.e("H_WF", "DeviceManager>sumProcessorSystem e:" + e.getMessage());
            user = -1;
            e.printStackTrace();
        }

        return user;
    }

    /**
     * Like getProcessorSystem but for user ticks: a user rise of 60 out of 300 total ticks gives
     * 20.0.
     */
    public float getProcessorUser(String str1, String str2) {
        String[] toks1 = str1.split(" ");
        long idle1 = getIdleVal(toks1);
        long cpu1 = sumProcessorStat(toks1);
        long user1 = sumProcessorUser(toks1);

        String[] toks2 = str2.split(" ");
        long idle2 = getIdleVal(toks2);
        long cpu2 = sumProcessorStat(toks2);
        long user2 = sumProcessorUser(toks2);

        if (idle1 >= 0 && user1 >= 0 && idle2 >= 0 && user2 >= 0) {
            if ((user2 + idle2) > (user1 + idle1) && user2 >= user1) {
                return (float) (user2 - user1) / ((cpu2 + idle2) - (cpu1 + idle1)) * 100f;
            }

        }
        return -1f;

    }
}
