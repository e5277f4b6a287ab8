// Stand-in for the Play services people model: a contact's birthday.
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

public interface Birthday extends Parcelable {
    PersonFieldMetadata a();
    Long b();
}
