// Stand-in for the Play services people model: the Person entity that the app's ParcelCreator2 decodes, written back in the same field ids.
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class PersonEntity extends AbstractSafeParcelable implements Person {
    public static final Parcelable.Creator<PersonEntity> CREATOR =
            (Parcelable.Creator<PersonEntity>) (Parcelable.Creator) new ParcelCreator2(16);

    public final String a;
    public final List<NameEntity> names;
    public final List<PhotoEntity> photos;
    public final List<EmailEntity> emails;
    public final List<PhoneEntity> phones;
    public final List<BirthdayEntity> birthdays;

    public PersonEntity(String a, List<NameEntity> names, List<PhotoEntity> photos,
            List<EmailEntity> emails, List<PhoneEntity> phones, List<BirthdayEntity> birthdays) {
        this.a = a;
        this.names = names;
        this.photos = photos;
        this.emails = emails;
        this.phones = phones;
        this.birthdays = birthdays;
    }

    @Override
    public final String a() {
        return this.a;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List<Birthday> b() {
        return (List<Birthday>) (List<?>) this.birthdays;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List<Email> c() {
        return (List<Email>) (List<?>) this.emails;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List<Name> d() {
        return (List<Name>) (List<?>) this.names;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List<Phone> e() {
        return (List<Phone>) (List<?>) this.phones;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List<Photo> f() {
        return (List<Photo>) (List<?>) this.photos;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);
        PlatformCompat.writeString(out, 2, this.a);
        PlatformCompat.writeParcelableList(out, 4, this.names);
        PlatformCompat.writeParcelableList(out, 5, this.photos);
        PlatformCompat.writeParcelableList(out, 9, this.birthdays);
        PlatformCompat.writeParcelableList(out, 11, this.emails);
        PlatformCompat.writeParcelableList(out, 13, this.phones);
        PlatformCompat.finishHeader(out, pos);
    }
}
