// Stand-in for the Play services people model: the answer that lists the devices whose contacts are backed up.
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import java.util.List;

public interface FetchBackUpDeviceContactInfoResponse extends Parcelable {
    List<BackedUpContactsPerDevice> a();
}
