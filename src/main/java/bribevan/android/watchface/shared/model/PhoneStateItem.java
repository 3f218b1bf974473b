package bribevan.android.watchface.shared.model;

import com.google.gson.annotations.Expose;

/**
 * The phone's state that the watch shows on its toggles, sent as JSON under KEY_PHONE_STATE_JSON.
 */
public class PhoneStateItem {

    /**
     * False when the key is absent from the JSON, which looks the same as a disabled state.
     */
    @Expose
    public boolean isWifiEnabled;

    @Expose
    public boolean isTetheringEnabled;
}
