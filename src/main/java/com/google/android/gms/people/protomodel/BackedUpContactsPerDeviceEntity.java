/*
 * Value entity for one device's backup record, implementing BackedUpContactsPerDevice. equals and
 * hashCode go through the interface accessors, so any implementation with equal accessor results
 * compares equal. The concrete list of SourceStatsEntity is exposed as List<SourceStats> through a
 * copy that is built on first use and cached in h. Writing uses safe-parcel ids 2 to 8, and
 * CREATOR is ParcelCreator2 selector 10.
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

public class BackedUpContactsPerDeviceEntity extends AbstractSafeParcelable
        implements BackedUpContactsPerDevice {
    public static final Parcelable.Creator<BackedUpContactsPerDeviceEntity> CREATOR =
            (Parcelable.Creator<BackedUpContactsPerDeviceEntity>) (Parcelable.Creator) new ParcelCreator2(10);

    /**
     * Kept as the concrete entity type; g() is the only place it is widened to List<SourceStats>.
     */
    private final List<SourceStatsEntity> g;
    public final Long b;
    public final Long e;
    public final Long d;
    public final String a;
    public final DeviceVersionEntity f;
    public final String c;

    @Override
    public final boolean equals(Object object) {
        // The instanceof test comes before the identity test, and it also rejects null.
        if (!(object instanceof BackedUpContactsPerDevice)) {
            return false;
        } else if (this == object) {
            return true;
        } else {
            BackedUpContactsPerDevice rhs = (BackedUpContactsPerDevice) object;
            // Compares accessor results, not fields. Mind the mapping: c() returns field e and e()
            // returns field c.
            return EqualityUtil.equal(
                    this.f(), rhs.f()) &&
                    EqualityUtil.equal(this.b(), rhs.b()) &&
                    EqualityUtil.equal(this.g(), rhs.g()) &&
                    EqualityUtil.equal(this.e(), rhs.e()) &&
                    EqualityUtil.equal(this.d(), rhs.d()) &&
                    EqualityUtil.equal(this.c(), rhs.c()) &&
                    EqualityUtil.equal(this.a(), rhs.a());
        }
    }

    @Override
    public final List<SourceStats> g() {
        // Built on the first call by copying references into a new list, then cached. If g is null
        // the result stays null on every call.
        if (this.h == null && this.g != null) {
            this.h = new ArrayList<>(this.g.size());

            for (SourceStats sourceStats : this.g) {
                this.h.add(sourceStats);
            }
        }
        return this.h;
    }
    /**
     * Null until g() first runs with a non-null source list.
     */
    private List<SourceStats> h;

    @Override
    public final int hashCode() {
        // Uses the same accessors as equals, so objects that are equal also hash equal.
        return Arrays.hashCode(new Object[] {
                this.f(), this.b(), this.g(),
                this.e(), this.d(), this.c(),
                this.a()
        });
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);

        PlatformCompat.writeString(out, 2, this.a);
        // The list is written through g(), which also fills the cache h.
        PlatformCompat.writeParcelableList(out, 3, this.g());
        PlatformCompat.writeString(out, 4, this.c);
        // Id 5 holds d (returned by d()), id 6 holds e (returned by c()), and id 7 holds b
        // (returned by b()).
        PlatformCompat.writeLongObject(out, 5, this.d);
        PlatformCompat.writeLongObject(out, 6, this.e);
        PlatformCompat.writeLongObject(out, 7, this.b);
        PlatformCompat.writeParcelable(out, 8, this.f, flags);

        PlatformCompat.finishHeader(out, pos);
    }

    public BackedUpContactsPerDeviceEntity(String deviceId, Long backupTime,
                                           List<SourceStatsEntity> sourceStats, String deviceName,
                                           Long contactCount, Long changedCount,
                                           DeviceVersionEntity deviceVersion) {
        this.a = deviceId;
        this.b = backupTime;
        this.g = sourceStats;
        this.c = deviceName;
        this.d = contactCount;
        this.e = changedCount;
        this.f = deviceVersion;
    }

    @Override
    public final DeviceVersion a() {
        return this.f;
    }

    @Override
    public final Long b() {
        return this.b;
    }

    /**
     * Returns field e, the sixth constructor argument, not field c.
     */
    @Override
    public final Long c() {
        return this.e;
    }

    @Override
    public final Long d() {
        return this.d;
    }

    @Override
    public final String e() {
        // Returns field c, the fourth constructor argument.
        return this.c;
    }

    @Override
    public final String f() {
        // Returns field a, the first constructor argument.
        return this.a;
    }
}
