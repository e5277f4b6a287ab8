// Stand-in for the Play services people model: the field metadata that the entities carry.
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

public interface PersonFieldMetadata extends Parcelable {
    Integer a();
    Boolean b();
}
