/*
 * Parcelable request that pairs a Uri with an int mode. It writes them as safe-parcel fields 1 and
 * 2 inside one header, and CREATOR uses ParcelCreator2 selector 5.
 */
package com.google.android.gms.mobstore;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class OpenFileDescriptorRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OpenFileDescriptorRequest> CREATOR =
            (Parcelable.Creator<OpenFileDescriptorRequest>) (Parcelable.Creator) new ParcelCreator2(5);

    public final int b;
    public final Uri a;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);

        PlatformCompat.writeParcelable(out, 1, this.a, flags);
        // Field id 2 is the key the mode is written under. Keep the ids stable if fields are
        // added.
        PlatformCompat.writeInt(out, 2, this.b);

        PlatformCompat.finishHeader(out, pos);
    }

    public OpenFileDescriptorRequest(Uri uri, int mode) {
        this.a = uri;
        this.b = mode;
    }
}
