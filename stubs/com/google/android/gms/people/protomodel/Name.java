// Stand-in for the Play services people model: a contact's name.
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

public interface Name extends Parcelable {
    PersonFieldMetadata a();
    String b();
    String c();
    String d();
    String e();
    String f();
    String g();
}
