// Stand-in for Chromium's UnguessableToken: a random 128-bit token, as two nonzero halves.
package org.chromium.base;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

public final class UnguessableToken implements Parcelable {
    public static final Parcelable.Creator<UnguessableToken> CREATOR =
            (Parcelable.Creator<UnguessableToken>) (Parcelable.Creator) new TypedParcelCreator(13);

    public final long high;
    public final long low;

    /**
     * Public in this stub, so any two longs make a token; Chromium keeps this constructor private.
     */
    public UnguessableToken(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.high);
        out.writeLong(this.low);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnguessableToken && ((UnguessableToken) o).high == this.high && ((UnguessableToken) o).low == this.low;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(this.high ^ this.low).hashCode();
    }
}
