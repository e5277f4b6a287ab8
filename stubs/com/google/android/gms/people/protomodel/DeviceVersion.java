// Stand-in for the Play services people model: the version of a device whose contacts are backed up.
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

public interface DeviceVersion extends Parcelable {
    Integer a();
}
