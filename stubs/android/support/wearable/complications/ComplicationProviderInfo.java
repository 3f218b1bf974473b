package android.support.wearable.complications;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the wearable support library's ComplicationProviderInfo (not served by any
 * registry): the name of the app that fills a complication slot, passed between activities.
 */
public class ComplicationProviderInfo implements Parcelable {

    public String providerName;

    public ComplicationProviderInfo(String providerName) {
        this.providerName = providerName;
    }

    protected ComplicationProviderInfo(Parcel in) {
        providerName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ComplicationProviderInfo> CREATOR = new Creator<ComplicationProviderInfo>() {
        @Override
        public ComplicationProviderInfo createFromParcel(Parcel in) {
            return new ComplicationProviderInfo(in);
        }

        @Override
        public ComplicationProviderInfo[] newArray(int size) {
            return new ComplicationProviderInfo[size];
        }
    };
}
