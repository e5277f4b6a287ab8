// Stand-in for the Play services people model: a contact's email address.
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

public interface Email extends Parcelable {
    PersonFieldMetadata a();
    String b();
}
