/*
 * A session item that carries only a uid and is parcelled as a header-framed object. writeToParcel
 * opens a header, writes the uid as field 1 and closes the header. CREATOR reads fields until the
 * end that the header records.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A session item that travels in a parcel: the items list of a SessionBundle or ProviderBundle.
 * It is written with the same field header as the bundles, id 1 holding its uid.
 */
public class ParcelableSessionItem extends SessionItem implements Parcelable {

    public final String uid;

    public ParcelableSessionItem(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The value beginHeader returns must be passed to finishHeader after every field is
        // written.
        int beginHeader = PlatformCompat.beginHeader(out);
        PlatformCompat.writeString(out, 1, uid);
        PlatformCompat.finishHeader(out, beginHeader);
    }

    public static final Parcelable.Creator<ParcelableSessionItem> CREATOR =
            new Parcelable.Creator<ParcelableSessionItem>() {
                @Override
                public ParcelableSessionItem createFromParcel(Parcel parcel) {
                    int end = ParcelReader.validateObjectHeader(parcel);
                    String uid = null;
                    // Fields are read until the end given by the header, so a field with another
                    // id is skipped and a missing field 1 leaves uid null.
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (ParcelReader.getFieldId(header) == 1) {
                            uid = ParcelReader.createString(parcel, header);
                        } else {
                            ParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                    // Fails the read when the loop did not stop exactly at the recorded end.
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new ParcelableSessionItem(uid);
                }

                @Override
                public ParcelableSessionItem[] newArray(int size) {
                    return new ParcelableSessionItem[size];
                }
            };
}
