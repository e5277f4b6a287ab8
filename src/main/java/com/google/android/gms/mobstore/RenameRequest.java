/*
 * Parcelable request carrying a source Uri and a target Uri. They are written as safe-parcel
 * fields 1 and 2, and CREATOR uses ParcelCreator2 selector 7.
 */
package com.google.android.gms.mobstore;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class RenameRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RenameRequest> CREATOR =
            (Parcelable.Creator<RenameRequest>) (Parcelable.Creator) new ParcelCreator2(7);

    public final Uri a;
    public final Uri b;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);
        // The source goes under id 1 and the target under id 2. Swapping the ids would swap their
        // meaning for the reader.
        PlatformCompat.writeParcelable(out, 1, this.a, flags);
        PlatformCompat.writeParcelable(out, 2, this.b, flags);
        PlatformCompat.finishHeader(out, pos);
    }

    public RenameRequest(Uri sourceUri, Uri targetUri) {
        this.a = sourceUri;
        this.b = targetUri;
    }
}
