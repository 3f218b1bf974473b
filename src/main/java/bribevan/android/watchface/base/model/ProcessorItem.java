/*
 * Holds CPU usage split into user, system, idle, other and overall as ints. Nothing here checks
 * that they add up or fall within a range.
 */
package bribevan.android.watchface.base.model;

public class ProcessorItem {
    private int mCpuUser;
    private int mCpuSystem;
    private int mCpuIdle;
    private int mCpuOther;
    private int mCpuOverAll;

    public int getCpuUser() {
        return mCpuUser;
    }

    public void setCpuUser(int cpuUser) {
        mCpuUser = cpuUser;
    }

    public int getCpuSystem() {
        return mCpuSystem;
    }

    public void setCpuSystem(int cpuSystem) {
        mCpuSystem = cpuSystem;
    }

    public int getCpuIdle() {
        return mCpuIdle;
    }

    public void setCpuIdle(int cpuIdle) {
        mCpuIdle = cpuIdle;
    }

    public int getCpuOther() {
        return mCpuOther;
    }

    public void setCpuOther(int cpuOther) {
        mCpuOther = cpuOther;
    }

    public int getCpuOverAll() {
        return mCpuOverAll;
    }

    /**
     * The value is stored unchanged; this class applies no correction of its own.
     */
    public void setCpuOverAll(int cpuOverAllCorrected) {
        mCpuOverAll = cpuOverAllCorrected;
    }
}
