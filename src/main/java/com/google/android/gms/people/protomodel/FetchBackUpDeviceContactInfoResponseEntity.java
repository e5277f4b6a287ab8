/*
 * Response entity holding a list of per-device backup records, implementing
 * FetchBackUpDeviceContactInfoResponse. The concrete list is exposed as
 * List<BackedUpContactsPerDevice> through a copy built on first use and cached in b. equals,
 * hashCode and writeToParcel all read through that accessor. CREATOR is ParcelCreator2 selector
 * 14.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.EqualityUtil;
import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class FetchBackUpDeviceContactInfoResponseEntity extends AbstractSafeParcelable
        implements FetchBackUpDeviceContactInfoResponse {
    public static final Parcelable.Creator<FetchBackUpDeviceContactInfoResponseEntity> CREATOR =
            (Parcelable.Creator<FetchBackUpDeviceContactInfoResponseEntity>) (Parcelable.Creator) new ParcelCreator2(14);

    private final List<BackedUpContactsPerDeviceEntity> a;

    @Override
    public final List<BackedUpContactsPerDevice> a() {
        // The first call copies the references into a new list and caches it. Later calls return
        // the cached list, and a null source list gives null every time.
        if (this.b == null && this.a != null) {
            this.b = new ArrayList<>(this.a.size());

            for (BackedUpContactsPerDevice contactsPerDevice : this.a) {
                this.b.add(contactsPerDevice);
            }
        }
        return this.b;
    }
    /**
     * Null until a() first runs with a non-null source list.
     */
    private List<BackedUpContactsPerDevice> b;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof FetchBackUpDeviceContactInfoResponse)) {
            return false;
        } else if (this == object) {
            return true;
        } else {
            FetchBackUpDeviceContactInfoResponse rhs = (FetchBackUpDeviceContactInfoResponse) object;

            // Only the list view is compared, so another implementation with equal elements in the
            // same order can be equal.
            return EqualityUtil.equal(this.a(), rhs.a());
        }
    }

    @Override
    public final int hashCode() {
        // Goes through a(), so hashing also fills the cache.
        return Arrays.hashCode(new Object[] { this.a()});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);

        // The list is written under id 2 through a(), which fills the cache if it is still empty.
        PlatformCompat.writeParcelableList(out, 2, this.a());

        PlatformCompat.finishHeader(out, pos);
    }

    public FetchBackUpDeviceContactInfoResponseEntity(
            List<BackedUpContactsPerDeviceEntity> contactsPerDevice) {
        this.a = contactsPerDevice;
    }
}
