/*
 * Groups processor, storage and RAM readings with the localized labels shown beside them. The
 * three items are created empty in the constructor and can be replaced through the setters. The
 * labels stay null until setContext receives a non-null Context, which loads them all through
 * setLabels.
 */
package bribevan.android.watchface.base.model;

import android.content.Context;

import bribevan.android.watchface.base.R;

import java.text.DecimalFormat;

public class DeviceInfoItem {
    /**
     * Grouping patterns for subclasses, using separators from the default locale. The first has no
     * fraction, e.g. 1234567 prints as 1,234,567. The second keeps one rounded fraction digit,
     * e.g. 1234.56 prints as 1,234.6.
     */
    protected static final DecimalFormat decFormatWithoutPlaces = new DecimalFormat("#,###,###");
    protected static final DecimalFormat decFormatOnePlace = new DecimalFormat("#,###,###.#");

    private Context mCtx;
    private String mRamTotalLabel;
    private String mRamFreeLabel;
    private String mCpuUserLabel;
    private String mCpuOtherLabel;
    private String mCpuSystemLabel;
    private String mCpuIdleLabel;
    private String mUnitLabel;
    private String mStorageTotalLabel;
    private String mStorageFreeLabel;
    private String mCpuOverallLabel;

    private ProcessorItem mProcItem;
    private MemoryItem mStorageItem;
    private MemoryItem mRamItem;

    public DeviceInfoItem() {
        mProcItem = new ProcessorItem();
        mStorageItem = new MemoryItem();
        mRamItem = new MemoryItem();
    }

    /**
     * Does nothing without a context, so the labels keep their previous values; RAM and storage
     * share the same total and free strings.
     */
    public void setLabels() {
        if (mCtx != null) {
            mRamTotalLabel = mCtx.getString(R.string.total);
            mRamFreeLabel = mCtx.getString(R.string.free);
            mCpuUserLabel = mCtx.getString(R.string.user);
            mCpuOtherLabel = mCtx.getString(R.string.other);
            mCpuSystemLabel = mCtx.getString(R.string.system);
            mCpuIdleLabel = mCtx.getString(R.string.idle);
            mCpuOverallLabel = mCtx.getString(R.string.cpu_overall);
            mStorageTotalLabel = mCtx.getString(R.string.total);
            mStorageFreeLabel = mCtx.getString(R.string.free);
            mUnitLabel = mCtx.getString(R.string.unit_mb);
        }
    }

    /**
     * Stores the context and reloads every label from it.
     */
    public void setContext(Context ctx) {
        mCtx = ctx;
        setLabels();
    }

    public ProcessorItem getProcessorItem() {
        return mProcItem;
    }

    public void setProcessorItem(ProcessorItem procItem) {
        mProcItem = procItem;
    }

    public MemoryItem getStorageItem() {
        return mStorageItem;
    }

    public void setStorageItem(MemoryItem storageItem) {
        mStorageItem = storageItem;
    }

    public MemoryItem getRamItem() {
        return mRamItem;
    }

    public void setRamItem(MemoryItem ramItem) {
        mRamItem = ramItem;
    }

    public String getUnitLabel() {
        return mUnitLabel;
    }

    public String getRamTotalLabel() {
        return mRamTotalLabel;
    }
    public String getRamFreeLabel() {
        return mRamFreeLabel;
    }

    public String getCpuUserLabel() {
        return mCpuUserLabel;
    }
    public String getCpuOtherLabel() {
        return mCpuOtherLabel;
    }

    public String getCpuSystemLabel() {
        return mCpuSystemLabel;
    }

    public String getCpuIdleLabel() {
        return mCpuIdleLabel;
    }

    public String getStorageTotalLabel() {
        return mStorageTotalLabel;
    }

    public String getStorageFreeLabel() {
        return mStorageFreeLabel;
    }

    public String getCpuOverallLabel() {
        return mCpuOverallLabel;
    }
}
