/*
 * Parcelable request that carries a single Uri, written as safe-parcel field 1 between beginHeader
 * and finishHeader. CREATOR uses ParcelCreator2 with selector 4.
 */
package com.google.android.gms.mobstore;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class DeleteFileRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeleteFileRequest> CREATOR =
            (Parcelable.Creator<DeleteFileRequest>) (Parcelable.Creator) new ParcelCreator2(4);

    public final Uri a;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);
        PlatformCompat.writeParcelable(out, 1, this.a, flags);
        // pos from beginHeader is what finishHeader closes, so every field write must sit between
        // the two calls.
        PlatformCompat.finishHeader(out, pos);
    }

    public DeleteFileRequest(Uri uri) {
        this.a = uri;
    }
}
