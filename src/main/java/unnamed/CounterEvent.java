/*
 * Card data for a counted gesture, parcelled after the superclass's fields. writeToParcel and the
 * Parcel constructor must keep the same order: gesture name, a presence byte with the optional
 * repeat count, serial number, and then the timestamp as epoch milliseconds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class CounterEvent extends CardData implements Parcelable {
    public final String gestureName;
    public final Integer repeatCount;
    public final String garmentSerialNumber;
    public final Date timestamp;
    public final static Parcelable.Creator<CounterEvent> CREATOR = (Parcelable.Creator<CounterEvent>) (Parcelable.Creator) new TypedParcelCreator(4);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        super.writeToParcel(dest, parcelableFlags);
        dest.writeString(this.gestureName);
        // A zero byte marks a null repeatCount, and no int follows it. Reading mirrors this: for
        // example, byte 1 followed by int 5 restores 5.
        byte b = (byte) (this.repeatCount == null ? 0 : 1);

        dest.writeByte(b);
        if (b != 0) {
            dest.writeInt(this.repeatCount);
        }
        dest.writeString(this.garmentSerialNumber);
        // timestamp must be non-null here, because getTime is called on it.
        dest.writeLong(this.timestamp.getTime());
    }

    public CounterEvent(Parcel source) {
        super(source);

        this.gestureName = source.readString();
        byte b = source.readByte();

        this.repeatCount = b == 0 ? null : source.readInt();
        this.garmentSerialNumber = source.readString();
        this.timestamp = new Date(source.readLong());
    }

    public CounterEvent(String gestureName,
                        Integer repeatCount,
                        String garmentSerialNumber,
                        Date timestamp) {
        // Events built from values always use the COUNTER card type.
        super(CardType.COUNTER);
        this.gestureName = gestureName;
        this.repeatCount = repeatCount;
        this.garmentSerialNumber = garmentSerialNumber;
        this.timestamp = timestamp;
    }

}
