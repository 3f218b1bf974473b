package android.support.wearable.phone;

import android.content.Context;

/**
 * Stand-in for the wearable support library's PhoneDeviceType (not served by any registry). The
 * watch here has no paired-phone information, so the type is always unknown.
 */
public final class PhoneDeviceType {

    public static final int DEVICE_TYPE_ERROR_UNKNOWN = 0;
    public static final int DEVICE_TYPE_ANDROID = 1;
    public static final int DEVICE_TYPE_IOS = 2;

    private PhoneDeviceType() {
    }

    public static int getPhoneDeviceType(Context context) {
        return DEVICE_TYPE_ERROR_UNKNOWN;
    }
}
