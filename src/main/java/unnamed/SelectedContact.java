/*
 * Value type for one quick-call pick: lookup key, phone number and phone type, with equals and
 * hashCode over all three.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectedContact implements Parcelable {
    public String lookUpKey;
    public String phoneNumber;
    public String phoneType;

    public static SelectedContact create(String lookUpKey, String phoneNumber, String phoneType) {
        return new SelectedContact(lookUpKey,phoneNumber,phoneType);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Rejects a null in any field. Fields are checked in order, so the exception names the first
     * null one.
     */
    public SelectedContact(String lookUpKey, String phoneNumber, String phoneType) {
        if (lookUpKey == null) {
            throw new NullPointerException("Null lookUpKey");
        }
        this.lookUpKey = lookUpKey;
        if (phoneNumber == null) {
            throw new NullPointerException("Null phoneNumber");
        }
        this.phoneNumber = phoneNumber;
        if (phoneType == null) {
            throw new NullPointerException("Null phoneType");
        }
        this.phoneType = phoneType;
    }

    /**
     * Leaves every field null. Objects built this way need all three fields set before equals,
     * hashCode or use as a map key.
     */
    public SelectedContact() {
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("SelectedContacts{lookUpKey=").append(this.lookUpKey)
                .append(", phoneNumber=").append(this.phoneNumber)
                .append(", phoneType=").append(this.phoneType).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SelectedContact) {
            SelectedContact that = (SelectedContact) o;
            // Equal only when all three strings match exactly.
            if (this.lookUpKey.equals(that.lookUpKey) && this.phoneNumber.equals(that.phoneNumber) && this.phoneType.equals(that.phoneType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes key, number and type in that order with the multiplier 1000003, so equal objects
        // get equal hashes.
        return ((this.lookUpKey.hashCode() ^ 1000003) * 1000003 ^ this.phoneNumber.hashCode()) * 1000003
                ^ this.phoneType.hashCode();
    }
}
