/*
 * One Parcelable.Creator serves many classes: the int code fixed at construction picks how
 * createFromParcel reads the parcel and which array newArray allocates. The two switches must map
 * each code to the same class. Codes 0 and 2 to 11 hand the parcel to that class's own
 * constructor. Codes 1 and 12 to 16 read fields inline, and codes 17 to 19 plus any other code
 * build an empty record and fill it through a shared readFromParcel step at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.ArrayList;

import org.chromium.base.UnguessableToken;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selector code; the no-argument constructor leaves it at 0, which means CardData.
     */
    private int type;

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Index used by the extras-copy loops of codes 14 and 15; only one of them runs per call.
        int i = 0;
        // Assigned only by the codes that fall through to readFromParcel; every other branch
        // returns early.
        ParcelRecord parcelRecord;
        switch (this.type) {
            case 0:
                return new CardData(parcel);
            case 1:
                // validateObjectHeader gives the end position of this object; fields are read until the
                // parcel reaches it.
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                // Each header int carries a field id; id 1 holds the item list, and any other id
                // is skipped so unknown fields don't stop parsing. A repeated id 1 replaces the
                // earlier list.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (ParcelReader.getFieldId(readInt)) {
                        case 1:
                            arrayList = ParcelReader.createTypedList(parcel, readInt, ParcelItem.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The list stays null if no field with id 1 appeared.
                return new ParcelItemList(arrayList);
            case 2:
                return new AbilityParcel(parcel);
            case 3:
                return new TriggerEvent(parcel);
            case 4:
                return new CounterEvent(parcel);
            case 5:
                return new MediaItem(parcel);
            case 6:
                return new PlaceShare(parcel);
            case 7:
                return new DialogItem(parcel);
            case 8:
                return new NotificationData(parcel);
            case 9:
                return new NotificationData2(parcel);
            case 10:
                return new SavedLocation(parcel);
            case 11:
                return new PlaceDetails(parcel);
            case 12:
                // Expects a size int followed by an array written with its own length prefix;
                // Parcel.readByteArray throws if the two lengths differ, and a negative size
                // throws on allocation.
                int size = parcel.readInt();
                byte[] bytes = new byte[size];
                parcel.readByteArray(bytes);
                return new ProtoParsers$InternalDontUse(bytes, null);
            case 13:
                long high = parcel.readLong();
                long low = parcel.readLong();
                // Zero in either half yields null instead of a token, so high 5 with low 0 returns
                // null; both longs are still consumed.
                if (high == 0 || low == 0) {
                    return null;
                }
                return new UnguessableToken(high, low);
            case 14:
                TimedParcelRecord timedRecord = new TimedParcelRecord();
                // Reads time, kind, header and then the extras array, so the writer must use this
                // same order.
                timedRecord.time = parcel.readLong();
                timedRecord.kind = parcel.readInt();
                ClassLoader classLoader = TimedParcelRecord.class.getClassLoader();
                timedRecord.header = (HeaderRecord) parcel.readParcelable(classLoader);
                Parcelable[] parcelables = parcel.readParcelableArray(classLoader);
                // A null array keeps extras null rather than an empty array.
                if (parcelables == null) {
                    timedRecord.extras = null;
                    return timedRecord;
                }
                int length = parcelables.length;
                timedRecord.extras = new ExtraRecord[length];
                while (i < length) {
                    // Each element is cast, so any entry that is not an ExtraRecord throws
                    // ClassCastException.
                    timedRecord.extras[i] = (ExtraRecord) parcelables[i];
                    i++;
                }
                return timedRecord;
            case 15:
                TimedPairRecord pairRecord = new TimedPairRecord();
                // Same layout as code 14, with a source record read before the header.
                pairRecord.time = parcel.readLong();
                pairRecord.kind = parcel.readInt();
                ClassLoader pairClassLoader = TimedPairRecord.class.getClassLoader();
                pairRecord.source = (SourceRecord) parcel.readParcelable(pairClassLoader);
                pairRecord.header = (HeaderRecord) parcel.readParcelable(pairClassLoader);
                Parcelable[] pairParcelables = parcel.readParcelableArray(pairClassLoader);
                if (pairParcelables == null) {
                    pairRecord.extras = null;
                    return pairRecord;
                }
                int pairLength = pairParcelables.length;
                pairRecord.extras = new ExtraRecord[pairLength];
                while (i < pairLength) {
                    pairRecord.extras[i] = (ExtraRecord) pairParcelables[i];
                    i++;
                }
                return pairRecord;
            case 16:
                // Fields are read as kind, name, type record, then value string.
                TypedValueRecord valueRecord = new TypedValueRecord();
                valueRecord.kind = parcel.readInt();
                ClassLoader valueClassLoader = TypedValueRecord.class.getClassLoader();
                valueRecord.name = parcel.readString();
                valueRecord.typeRecord = (TypeRecord) parcel.readParcelable(valueClassLoader);
                // The value string is always read from the parcel first; any failure
                // leaves value unset and the record is still returned.
                String valueString = parcel.readString();
                try {
                    // The type record resolves to the class that the string is decoded into.
                    Class valueClass = TypedValueRecord.typeResolver.resolve(valueRecord.typeRecord);
                    valueRecord.value = ValueDecoder.decode(valueString, valueClass);
                } catch (Exception e) {
                    // The value stays unset if it cannot be decoded.
                }
                return valueRecord;
            case 17:
                // Codes 17 to 19 and the default branch only pick the record class; the reading
                // happens after the switch.
                parcelRecord = new HeaderRecord();
                break;
            case 18:
                parcelRecord = new SourceRecord();
                break;
            case 19:
                parcelRecord = new ExtraRecord();
                break;
            default:
                parcelRecord = new TypeRecord();
                break;
        }
        // Shared step for the record codes, which fill themselves through readFromParcel.
        parcelRecord.readFromParcel(parcel);
        return parcelRecord;
    }

    @Override
    public Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new CardData[i];
            case 1:
                return new ParcelItemList[i];
            case 2:
                return new AbilityParcel[i];
            case 3:
                return new TriggerEvent[i];
            case 4:
                return new CounterEvent[i];
            case 5:
                return new MediaItem[i];
            case 6:
                return new PlaceShare[i];
            case 7:
                return new DialogItem[i];
            case 8:
                return new NotificationData[i];
            case 9:
                return new NotificationData2[i];
            case 10:
                return new SavedLocation[i];
            case 11:
                return new PlaceDetails[i];
            case 12:
                return new ProtoParsers$InternalDontUse[i];
            case 13:
                return new UnguessableToken[i];
            case 14:
                return new TimedParcelRecord[i];
            case 15:
                return new TimedPairRecord[i];
            case 16:
                return new TypedValueRecord[i];
            case 17:
                return new HeaderRecord[i];
            case 18:
                return new SourceRecord[i];
            case 19:
                return new ExtraRecord[i];
            default:
                return new TypeRecord[i];
        }
    }

    public TypedParcelCreator() {
    }

    /**
     * This constructor with 0 selects CardData like the no-argument one; codes above 19 or below 0
     * select TypeRecord.
     */
    public TypedParcelCreator(int i) {
        this.type = i;
    }
}
