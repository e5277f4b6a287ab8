/*
 * Parcelable holding a card type and text; the type travels as its int code and is read back in
 * the same order it is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/*
    Wrapper class for Card Information
*/

public class CardData implements Parcelable {

    /**
     * The no-argument creator keeps type code 0, and that code builds a CardData from the parcel.
     */
    public static final Creator<CardData> CREATOR = new TypedParcelCreator();
    public final CardType cardType;
    public final String text;

    protected CardData(Parcel parcel) {
        this.cardType = CardType.fromValue(parcel.readInt());
        this.text = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(cardType.getValue());
        dest.writeString(text);
    }

    protected CardData(CardType cardType) {
        this.cardType = cardType;
        this.text = "";
    }
}
