package bribevan.android.watchface.shared.model;

import android.os.Build;

import com.google.gson.annotations.Expose;

/**
 * What the watch tells the phone about itself (sent as JSON).
 */
public class DeviceItem {

    @Expose
    private int sdk;

    @Expose
    private String model;

    @Expose
    private String manufacturer;

    public DeviceItem() {
    }

    public DeviceItem(int sdk, String model, String manufacturer) {
        this.sdk = sdk;
        this.model = model;
        this.manufacturer = manufacturer;
    }

    /**
     * The item of the device this code runs on.
     */
    public static DeviceItem fromThisDevice() {
        return new DeviceItem(Build.VERSION.SDK_INT, Build.MODEL, Build.MANUFACTURER);
    }

    public int getSdk() {
        return sdk;
    }

    public String getModel() {
        return model;
    }

    public String getManufacturer() {
        return manufacturer;
    }
}
