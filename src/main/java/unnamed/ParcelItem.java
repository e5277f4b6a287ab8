/*
 * A parcelable record whose creator builds an empty item and fills its values from the parcel
 * through the inherited readFromParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One item of a ParcelItemList: a record of named values. */
public final class ParcelItem extends ParcelRecord {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new Parcelable.Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel parcel) {
            ParcelItem item = new ParcelItem();
            // Reads the bundle written by writeToParcel, replacing the empty default.
            item.readFromParcel(parcel);
            return item;
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };
}
