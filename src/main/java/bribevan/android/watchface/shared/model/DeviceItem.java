package bribevan.android.watchface.shared.model;

import com.google.gson.annotations.Expose;

/**
 * What the watch tells the phone about itself (sent as JSON).
 */
public class DeviceItem {

    @Expose
    private int sdk;

    /**
     * Returns 0 when the JSON has no sdk, since Gson leaves missing primitives at their default.
     */
    public int getSdk() {
        return sdk;
    }
}
