/*
 * Read-only view of one device's backed-up contact record, implemented by
 * BackedUpContactsPerDeviceEntity.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import java.util.List;

public interface BackedUpContactsPerDevice extends Parcelable {
    DeviceVersion a();
    Long b();
    Long c();
    Long d();
    String e();
    String f();
    List<SourceStats> g();
}
