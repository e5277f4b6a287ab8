// Stand-in for the Play services people model: a contact's photo.
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

public interface Photo extends Parcelable {
    PersonFieldMetadata a();
    String b();
}
