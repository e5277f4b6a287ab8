/*
 * Parcelable view of a person as lists of birthdays, emails, names, phones and photos plus one
 * string.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import java.util.List;

public interface Person extends Parcelable {
    List<Birthday> b();
    List<Email> c();
    List<Name> d();
    String a();
    List<Phone> e();
    List<Photo> f();
}
