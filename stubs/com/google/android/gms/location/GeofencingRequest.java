// Stand-in for Play services' GeofencingRequest: the geofences to watch, the initial trigger, a tag and the caller's attribution tag.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.internal.ParcelableGeofence;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcels geofences, trigger, tag and attribution tag in plain order, unlike the library class,
 * which writes them as numbered SafeParcelable fields.
 */
public final class GeofencingRequest implements Parcelable {
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new Parcelable.Creator<GeofencingRequest>() {
        @Override
        public GeofencingRequest createFromParcel(Parcel in) {
            List<ParcelableGeofence> geofences = new ArrayList<>();
            in.readTypedList(geofences, ParcelableGeofence.CREATOR);
            return new GeofencingRequest(geofences, in.readInt(), in.readString(), in.readString());
        }

        @Override
        public GeofencingRequest[] newArray(int size) {
            return new GeofencingRequest[size];
        }
    };

    public final List<ParcelableGeofence> a;
    public final int b;
    public final String c;
    public final String d;

    public GeofencingRequest(List<ParcelableGeofence> geofences, int initialTrigger, String tag, String attributionTag) {
        this.a = geofences;
        this.b = initialTrigger;
        this.c = tag;
        this.d = attributionTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.a);
        out.writeInt(this.b);
        out.writeString(this.c);
        out.writeString(this.d);
    }
}
