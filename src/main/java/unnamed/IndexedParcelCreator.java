/*
 * Turns parcels back into the account and session value objects, choosing the class by the type
 * given at construction. Apart from type 8, every branch reads a header giving the end position,
 * then loops over field headers until that position, keeping each field's value in a local by its
 * id and passing over ids it does not list. Fields absent from the parcel keep their defaults of
 * null, false or 0, and a repeated id overwrites the earlier value. The built object gets the
 * locals in its constructor's order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One creator for several parcelable classes; type picks the class in both createFromParcel and
 * newArray. Each reads the fields that the class's writeToParcel writes, by id.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    private final int type;

    public IndexedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Type 8 is handed to the NotificationData parcel constructor before any header is read,
        // so that class reads its own layout.
        if (type == 8) {
            return new NotificationData(parcel);
        }
        // The returned end is where this object's fields stop; each loop below compares the data
        // position against it.
        int end = ParcelReader.validateObjectHeader(parcel);
        switch (type) {
            case 14: {
                String providerId = null;
                String email = null;
                boolean verified = false;
                // Each pass reads one int header whose id picks the field; the matching
                // ParcelReader call then reads that field's value from the parcel.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1: providerId = ParcelReader.createString(parcel, header); break;
                        case 2: email = ParcelReader.createString(parcel, header); break;
                        case 3: verified = ParcelReader.readBoolean(parcel, header); break;
                        // Unlisted ids go to skipUnknownField with their header instead of being
                        // read into a local.
                        default: ParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                // Each branch calls ensureAtEnd with the header's end after its loop and before
                // building the result.
                ParcelReader.ensureAtEnd(parcel, end);
                return new ProviderUserInfo(providerId, email, verified);
            }
            case 15: {
                FirebaseUserData request = null;
                ProviderUserInfo credential = null;
                CredentialData userInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        // Nested parcelables are read through the CREATOR of their class; a
                        // missing field leaves that constructor argument null.
                        case 1: request = ParcelReader.createParcelable(parcel, header, FirebaseUserData.CREATOR); break;
                        case 2: credential = ParcelReader.createParcelable(parcel, header, ProviderUserInfo.CREATOR); break;
                        case 3: userInfo = ParcelReader.createParcelable(parcel, header, CredentialData.CREATOR); break;
                        default: ParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SignInResult(request, credential, userInfo);
            }
            case 16: {
                String[] strings = new String[8];
                boolean emailVerified = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int id = ParcelReader.getFieldId(header);
                    // Id 7 is tested before the 1 to 8 range, so it is read as a boolean, and
                    // strings[6] stays null and is never passed on.
                    if (id == 7) {
                        emailVerified = ParcelReader.readBoolean(parcel, header);
                    } else if (id >= 1 && id <= 8) {
                        // For the other ids the value goes to slot id minus one: for example id 5
                        // lands in strings[4], which is the third constructor argument.
                        strings[id - 1] = ParcelReader.createString(parcel, header);
                    } else {
                        // Ids below 1 or above 8 are skipped.
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Ids: 1 uid, 2 provider, 3 email, 4 photo URL, 5 display name, 6 tenant, 8 phone.
                return new FirebaseUserInfo(strings[0], strings[1], strings[4], strings[5], strings[2],
                        strings[3], emailVerified, strings[7]);
            }
            case 18: {
                // Either time stays 0 when its field is missing.
                long startTime = 0;
                long endTime = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1: startTime = ParcelReader.readLong(parcel, header); break;
                        case 2: endTime = ParcelReader.readLong(parcel, header); break;
                        default: ParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TimeRange(startTime, endTime);
            }
            case 19: {
                List<ParcelableSessionItem> items = null;
                ProviderBundle metadata = null;
                String token = null;
                CredentialData userInfo = null;
                FirebaseUserData session = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        // The items are read as a typed list, each element built by
                        // ParcelableSessionItem.CREATOR; the list stays null when field 1 is
                        // absent.
                        case 1: items = ParcelReader.createTypedList(parcel, header, ParcelableSessionItem.CREATOR); break;
                        case 2: metadata = ParcelReader.createParcelable(parcel, header, ProviderBundle.CREATOR); break;
                        case 3: token = ParcelReader.createString(parcel, header); break;
                        case 4: userInfo = ParcelReader.createParcelable(parcel, header, CredentialData.CREATOR); break;
                        case 5: session = ParcelReader.createParcelable(parcel, header, FirebaseUserData.CREATOR); break;
                        default: ParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SessionBundle(items, metadata, token, userInfo, session);
            }
            case 20: {
                String providerId = null;
                String token = null;
                List<ParcelableSessionItem> items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1: providerId = ParcelReader.createString(parcel, header); break;
                        case 2: token = ParcelReader.createString(parcel, header); break;
                        case 3: items = ParcelReader.createTypedList(parcel, header, ParcelableSessionItem.CREATOR); break;
                        default: ParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ProviderBundle(providerId, token, items);
            }
            default:
                // An unknown type throws only after the object header has been read from the
                // parcel.
                throw new IllegalArgumentException("No parcelable class of type " + type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // These types must stay the same set as in createFromParcel; an array for an unlisted type
        // throws the same exception.
        switch (type) {
            case 8: return new NotificationData[size];
            case 14: return new ProviderUserInfo[size];
            case 15: return new SignInResult[size];
            case 16: return new FirebaseUserInfo[size];
            case 18: return new TimeRange[size];
            case 19: return new SessionBundle[size];
            case 20: return new ProviderBundle[size];
            default: throw new IllegalArgumentException("No parcelable class of type " + type);
        }
    }
}
