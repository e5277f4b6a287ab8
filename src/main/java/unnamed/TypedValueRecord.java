package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named value together with the record of its type. The value travels as its text and is decoded
 * back into that type. It parcels as type 16 of TypedParcelCreator.
 */
public final class TypedValueRecord implements Parcelable {
    public static final Parcelable.Creator<TypedValueRecord> CREATOR =
            (Parcelable.Creator<TypedValueRecord>) (Parcelable.Creator) new TypedParcelCreator(16);

    /** Finds the class that a TypeRecord names. */
    public static final TypeResolver typeResolver = new TypeResolver();

    public int kind;
    public String name;
    public TypeRecord typeRecord;
    public Object value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.kind);
        dest.writeString(this.name);
        dest.writeParcelable(this.typeRecord, flags);
        dest.writeString(this.value == null ? null : String.valueOf(this.value));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class TypeResolver {
        /** Throws when the record names no class that can be loaded. */
        public Class resolve(TypeRecord typeRecord) throws ClassNotFoundException {
            return Class.forName(typeRecord.className);
        }
    }
}
