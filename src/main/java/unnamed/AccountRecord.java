/*
 * Holds nine values of an account and writes them to a Parcel one field at a time: the name, the
 * number behind a presence marker, then entries, the three strings and the other three lists.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** An account with an optional number, three strings and four lists of entries. PhenotypeParcelCreator(17) reads it back in the order writeToParcel writes it. */
public final class AccountRecord implements Parcelable {
    /**
     * The cast through the raw Parcelable.Creator lets this creator serve as the class's CREATOR;
     * its reads must follow writeToParcel's order field for field.
     */
    public static final Parcelable.Creator<AccountRecord> CREATOR =
            (Parcelable.Creator<AccountRecord>) (Parcelable.Creator) new PhenotypeParcelCreator(17);

    public final String name;
    public final Integer number;
    public final ArrayList entries;
    public final String first;
    public final String second;
    public final String third;
    public final ArrayList moreEntries;
    public final ArrayList otherEntries;
    public final ArrayList lastEntries;

    public AccountRecord(String name, Integer number, ArrayList entries, String first, String second, String third, ArrayList moreEntries, ArrayList otherEntries, ArrayList lastEntries) {
        this.name = name;
        this.number = number;
        this.entries = entries;
        this.first = first;
        this.second = second;
        this.third = third;
        this.moreEntries = moreEntries;
        this.otherEntries = otherEntries;
        this.lastEntries = lastEntries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // 0 marks a number that follows; 1 marks none.
        if (number != null) {
            dest.writeInt(0);
            // For example, number 5 writes 0 and then 5, while a null number writes only 1, so a
            // reader must check the marker before reading an int.
            dest.writeInt(number);
        } else {
            dest.writeInt(1);
        }
        // writeList writes each element with Parcel's value encoding, and an element of a type
        // Parcel cannot write makes it throw.
        dest.writeList(entries);
        dest.writeString(first);
        dest.writeString(second);
        dest.writeString(third);
        dest.writeList(moreEntries);
        dest.writeList(otherEntries);
        dest.writeList(lastEntries);
    }
}
