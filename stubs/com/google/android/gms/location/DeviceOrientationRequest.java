// Stand-in for Play services' DeviceOrientationRequest: a request for device orientation updates (the default one only).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels nothing and reads back a default request; the library class parcels its settings.
 */
public final class DeviceOrientationRequest implements Parcelable {
    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new Parcelable.Creator<DeviceOrientationRequest>() {
        @Override
        public DeviceOrientationRequest createFromParcel(Parcel in) {
            return new DeviceOrientationRequest();
        }

        @Override
        public DeviceOrientationRequest[] newArray(int size) {
            return new DeviceOrientationRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
