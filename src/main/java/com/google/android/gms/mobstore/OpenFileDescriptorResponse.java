/*
 * Parcelable response that wraps one ParcelFileDescriptor, written as safe-parcel field 1. CREATOR
 * uses ParcelCreator2 selector 6.
 */
package com.google.android.gms.mobstore;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class OpenFileDescriptorResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OpenFileDescriptorResponse> CREATOR =
            (Parcelable.Creator<OpenFileDescriptorResponse>) (Parcelable.Creator) new ParcelCreator2(6);

    public final ParcelFileDescriptor a;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);
        // ORing in 1 adds Parcelable.PARCELABLE_WRITE_RETURN_VALUE to whatever flags the caller
        // passed, which marks the descriptor as a return value when it is written.
        PlatformCompat.writeParcelable(out, 1, this.a, flags | 1);
        PlatformCompat.finishHeader(out, pos);
    }

    public OpenFileDescriptorResponse(ParcelFileDescriptor descriptor) {
        this.a = descriptor;
    }
}
