// Stand-in for the Play services people model: a contact's phone number.
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

public interface Phone extends Parcelable {
    PersonFieldMetadata a();
    String b();
    String c();
}
