/*
 * Decodes and encodes a family of field-tagged parcel objects, with one creator class covering 21
 * result types picked by the type number given at construction. For most types createFromParcel
 * takes an end offset from ParcelReader.validateObjectHeader, then repeatedly reads a header int,
 * maps it to a field number with ParcelReader.getFieldId and either decodes or skips that field,
 * stopping when the parcel position reaches the end offset; the collected values then feed the
 * result's constructor. Type 8 instead reads a raw column-and-row layout. newArray uses the same
 * numbering, and the two static writers emit the layouts that types 2 and 3 read back.
 */
package unnamed;

import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.EventParams;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;
import com.google.android.gms.mobstore.DeleteFileRequest;
import com.google.android.gms.mobstore.OpenFileDescriptorRequest;
import com.google.android.gms.mobstore.OpenFileDescriptorResponse;
import com.google.android.gms.mobstore.RenameRequest;
import com.google.android.gms.people.internal.MatrixCursorParcelable;
import com.google.android.gms.people.internal.SyncStatus;
import com.google.android.gms.people.protomodel.BackedUpContactsPerDeviceEntity;
import com.google.android.gms.people.protomodel.BirthdayEntity;
import com.google.android.gms.people.protomodel.DeviceVersionEntity;
import com.google.android.gms.people.protomodel.EmailEntity;
import com.google.android.gms.people.protomodel.FetchBackUpDeviceContactInfoResponseEntity;
import com.google.android.gms.people.protomodel.NameEntity;
import com.google.android.gms.people.protomodel.PersonEntity;
import com.google.android.gms.people.protomodel.PersonFieldMetadataEntity;
import com.google.android.gms.people.protomodel.PhoneEntity;
import com.google.android.gms.people.protomodel.PhotoEntity;
import com.google.android.gms.people.protomodel.SourceStatsEntity;

import java.util.ArrayList;

/**
 * Each instance decodes exactly one kind of object: numbers 0 to 19 each select a specific type,
 * and every other value falls through to SourceStatsEntity in both createFromParcel and newArray.
 */
public final class ParcelCreator2 implements Parcelable.Creator
{
    /**
     * Fixed at construction; the no-argument constructor leaves it at 0, which selects
     * EventParams.
     */
    private int type;

    /**
     * Writes an EventParcel as fields 2 to 5, the numbers the type 2 branch of createFromParcel
     * decodes into EventParcel's constructor, so field numbers here and there have to change
     * together. The flags argument is passed on only to the nested parcelable in field 3.
     */
    public static void writeEventParcel(EventParcel parcel, Parcel dest, int flags)
    {
        // The value from beginHeader must be handed back to finishHeader after the last field, and
        // every field write has to come between these two calls.
        int i = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeString(dest, 2, parcel.a);
        PlatformCompat.writeParcelable(dest, 3, parcel.b, flags);
        PlatformCompat.writeString(dest, 4, parcel.c);
        PlatformCompat.writeLong(dest, 5, parcel.d);
        PlatformCompat.finishHeader(dest, i);
    }

    /**
     * Writes a UserAttributeParcel as fields 1 to 4 and 6 to 8, matching the type 3 branch of
     * createFromParcel. Field 5, which that branch accepts as a boxed float, is never written
     * here, so after a round trip that float is null.
     */
    public static void writeUserAttributeParcel(UserAttributeParcel parcel, Parcel dest)
    {
        int i = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeInt(dest, 1, parcel.a);
        PlatformCompat.writeString(dest, 2, parcel.b);
        PlatformCompat.writeLong(dest, 3, parcel.c);
        PlatformCompat.writeLongObject(dest, 4, parcel.d);
        PlatformCompat.writeString(dest, 6, parcel.e);
        PlatformCompat.writeString(dest, 7, parcel.f);
        // Field 8 is written by hand: a header tag carrying field number 8 and size 8, then the
        // raw double. When the value is null nothing is written, and the reader's initial null
        // stays in place.
        Double double1 = parcel.g;
        if(double1 != null)
        {
            PlatformCompat.writeHeaderTag(dest, 8, 8);
            dest.writeDouble(double1);
        }
        PlatformCompat.finishHeader(dest, i);
    }

    /**
     * Chooses a decoding branch by type. In every branch but type 8, a field number seen twice
     * keeps its last value, an unknown field number is skipped instead of rejected, and a field
     * that never appears keeps the value set before the loop: null for objects, lists and boxed
     * numbers, 0 or false for primitives.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int type = this.type;
        int i;
        if(type == 0)
        {
            // The returned value is the end offset of this object's fields. The loop stops once
            // the parcel position reaches it, so an object with no fields yields EventParams with
            // a null bundle.
            i = ParcelReader.validateObjectHeader(parcel);
            Bundle bundle1 = null;
            int j;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                j = parcel.readInt();
                if(ParcelReader.getFieldId(j) != 2)
                    ParcelReader.skipUnknownField(parcel, j);
                else
                    bundle1 = ParcelReader.createBundle(parcel, j);
            } while(true);
            // Receives the same end offset after the loop; every header-based branch follows this
            // validate, loop, ensureAtEnd order and builds its result only afterwards.
            ParcelReader.ensureAtEnd(parcel, i);
            return new EventParams(bundle1);
        }
        if(type == 1)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            String s = null;
            String s1 = null;
            UserAttributeParcel userattributeparcel = null;
            String s2 = null;
            EventParcel eventparcel = null;
            EventParcel eventparcel1 = null;
            EventParcel eventparcel2 = null;
            long l = 0L;
            long l1 = 0L;
            long l2 = 0L;
            boolean flag = false;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int k = parcel.readInt();
                // Field 1 goes to default and is skipped. The constructor receives fields 2 to 12
                // in field-number order, with the longs at 0, the boolean false and the rest null
                // when absent.
                switch(ParcelReader.getFieldId(k))
                {
                case 1:
                default:
                    ParcelReader.skipUnknownField(parcel, k);
                    break;

                case 2:
                    s = ParcelReader.createString(parcel, k);
                    break;

                case 3:
                    s1 = ParcelReader.createString(parcel, k);
                    break;

                case 4:
                    // Nested objects are decoded through the CREATOR of their own class: field 4
                    // by UserAttributeParcel.CREATOR, and fields 8, 10 and 12 by
                    // EventParcel.CREATOR.
                    userattributeparcel = ParcelReader.createParcelable(parcel, k, UserAttributeParcel.CREATOR);
                    break;

                case 5:
                    l = ParcelReader.readLong(parcel, k);
                    break;

                case 6:
                    flag = ParcelReader.readBoolean(parcel, k);
                    break;

                case 7:
                    s2 = ParcelReader.createString(parcel, k);
                    break;

                case 8:
                    eventparcel = ParcelReader.createParcelable(parcel, k, EventParcel.CREATOR);
                    break;

                case 9:
                    l1 = ParcelReader.readLong(parcel, k);
                    break;

                case 10:
                    eventparcel1 = ParcelReader.createParcelable(parcel, k, EventParcel.CREATOR);
                    break;

                case 11:
                    l2 = ParcelReader.readLong(parcel, k);
                    break;

                case 12:
                    eventparcel2 = ParcelReader.createParcelable(parcel, k, EventParcel.CREATOR);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new ConditionalUserPropertyParcel(s, s1, userattributeparcel, l, flag, s2, eventparcel, l1, eventparcel1, l2, eventparcel2);
        }
        if(type == 2)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            long l3 = 0L;
            String s3 = null;
            EventParams eventparams = null;
            String s4 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int i1 = parcel.readInt();
                // Reads back what writeEventParcel emits: strings in fields 2 and 4, a nested
                // EventParams in field 3 and a long in field 5, passed to the constructor in the
                // order 2, 3, 4, 5.
                switch(ParcelReader.getFieldId(i1))
                {
                case 1:
                default:
                    ParcelReader.skipUnknownField(parcel, i1);
                    break;

                case 2:
                    s3 = ParcelReader.createString(parcel, i1);
                    break;

                case 3:
                    eventparams = ParcelReader.createParcelable(parcel, i1, EventParams.CREATOR);
                    break;

                case 4:
                    s4 = ParcelReader.createString(parcel, i1);
                    break;

                case 5:
                    l3 = ParcelReader.readLong(parcel, i1);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new EventParcel(s3, eventparams, s4, l3);
        }
        if(type == 3)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            int j1 = 0;
            long l4 = 0L;
            String s5 = null;
            Long long1 = null;
            Float float1 = null;
            String s6 = null;
            String s7 = null;
            Double double1 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int j2 = parcel.readInt();
                // Unlike most branches, field 1 is decoded here, as the int that
                // writeUserAttributeParcel writes first.
                switch(ParcelReader.getFieldId(j2))
                {
                default:
                    ParcelReader.skipUnknownField(parcel, j2);
                    break;

                case 1:
                    j1 = ParcelReader.readInt(parcel, j2);
                    break;

                case 2:
                    s5 = ParcelReader.createString(parcel, j2);
                    break;

                case 3:
                    l4 = ParcelReader.readLong(parcel, j2);
                    break;

                case 4:
                    long1 = ParcelReader.readLongObject(parcel, j2);
                    break;

                case 5:
                    // The boxed float is read by hand. A stored size of 0 means null; any other
                    // size must pass validateSize against 4 bytes before readFloat. For example,
                    // an entry with size 4 yields its float, and no entry at all leaves float1
                    // null.
                    int k2 = ParcelReader.readSize(parcel, j2);
                    if(k2 == 0)
                        float1 = null;
                    else
                    {
                        ParcelReader.validateSize(parcel, k2, 4);
                        float1 = parcel.readFloat();
                    }
                    break;

                case 6:
                    s6 = ParcelReader.createString(parcel, j2);
                    break;

                case 7:
                    s7 = ParcelReader.createString(parcel, j2);
                    break;

                case 8:
                    // Same scheme for the double, with an expected size of 8, which is what
                    // writeUserAttributeParcel emits through writeHeaderTag(dest, 8, 8).
                    int l2 = ParcelReader.readSize(parcel, j2);
                    if(l2 == 0)
                        double1 = null;
                    else
                    {
                        ParcelReader.validateSize(parcel, l2, 8);
                        double1 = parcel.readDouble();
                    }
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new UserAttributeParcel(j1, s5, l4, long1, float1, s6, s7, double1);
        }
        if(type == 4)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            Uri uri5 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int k3 = parcel.readInt();
                // Field 1, the only number recognized, holds the Uri; when it is absent, the
                // request is built with a null Uri.
                if(ParcelReader.getFieldId(k3) != 1)
                    ParcelReader.skipUnknownField(parcel, k3);
                else
                    uri5 = ParcelReader.createParcelable(parcel, k3, Uri.CREATOR);
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new DeleteFileRequest(uri5);
        }
        if(type == 5)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            int l3 = 0;
            Uri uri4 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int l5 = parcel.readInt();
                // Field 1 is the Uri and field 2 the int, and the constructor takes them in that
                // order; without field 2 the int stays 0.
                switch(ParcelReader.getFieldId(l5))
                {
                default:
                    ParcelReader.skipUnknownField(parcel, l5);
                    break;

                case 1:
                    uri4 = ParcelReader.createParcelable(parcel, l5, Uri.CREATOR);
                    break;

                case 2:
                    l3 = ParcelReader.readInt(parcel, l5);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new OpenFileDescriptorRequest(uri4, l3);
        }
        if(type == 6)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            ParcelFileDescriptor parcelfiledescriptor = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int i3 = parcel.readInt();
                // Field 1 is the only number read; anything else is skipped and the descriptor
                // stays null when it is absent.
                if(ParcelReader.getFieldId(i3) != 1)
                    ParcelReader.skipUnknownField(parcel, i3);
                else
                    parcelfiledescriptor = ParcelReader.createParcelable(parcel, i3, ParcelFileDescriptor.CREATOR);
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new OpenFileDescriptorResponse(parcelfiledescriptor);
        }
        if(type == 7)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            Uri uri3 = null;
            Uri uri2 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int j3 = parcel.readInt();
                // Field 1 becomes the first constructor argument and field 2 the second, so
                // exchanging the two numbers would swap the two Uris.
                switch(ParcelReader.getFieldId(j3))
                {
                default:
                    ParcelReader.skipUnknownField(parcel, j3);
                    break;

                case 1:
                    uri3 = ParcelReader.createParcelable(parcel, j3, Uri.CREATOR);
                    break;

                case 2:
                    uri2 = ParcelReader.createParcelable(parcel, j3, Uri.CREATOR);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new RenameRequest(uri3, uri2);
        }
        if(type == 8)
        {
            // There is no object header here. The layout is a column count, that many column
            // names, a row count, then one array per row.
            int k1 = parcel.readInt();
            // A negative column count fails here when the array is allocated.
            String as[] = new String[k1];
            // Parcel.readStringArray into a preallocated array requires the stored length to equal
            // k1.
            parcel.readStringArray(as);
            int i4 = parcel.readInt();
            MatrixCursor matrixcursor = new MatrixCursor(as);
            // Both counts zero stands for a missing cursor and gives a null MatrixCursor. A cursor
            // with columns but no rows, for example 3 columns and 0 rows, is kept as an empty
            // cursor with those 3 column names.
            if(k1 != 0 || i4 != 0)
            {
                // Reads exactly i4 rows with readArray, each row one array of values, so a row
                // count of 0 or less reads none.
                for(int i2 = 0; i2 < i4; i2++)
                    matrixcursor.addRow(parcel.readArray(Object.class.getClassLoader()));

            } else
            {
                matrixcursor = null;
            }
            return new MatrixCursorParcelable(matrixcursor);
        }
        if(type == 9)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            int j4 = 0;
            long l6 = 0L;
            String s8 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int i5 = parcel.readInt();
                // Field 1 is skipped. Fields 2, 3 and 4 are the int, string and long passed to
                // SyncStatus in that order, with the numbers defaulting to 0.
                switch(ParcelReader.getFieldId(i5))
                {
                case 1:
                default:
                    ParcelReader.skipUnknownField(parcel, i5);
                    break;

                case 2:
                    j4 = ParcelReader.readInt(parcel, i5);
                    break;

                case 3:
                    s8 = ParcelReader.createString(parcel, i5);
                    break;

                case 4:
                    l6 = ParcelReader.readLong(parcel, i5);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new SyncStatus(j4, s8, l6);
        }
        if(type == 10)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            String s9 = null;
            Long long2 = null;
            ArrayList arraylist2 = null;
            String s10 = null;
            Long long3 = null;
            Long long4 = null;
            DeviceVersionEntity deviceversionentity = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int j5 = parcel.readInt();
                // Constructor order differs from field order: the arguments are fields 2, 7, 3, 4,
                // 5, 6, 8, so field 7 comes second. A missing list in field 3 stays null rather
                // than empty.
                switch(ParcelReader.getFieldId(j5))
                {
                case 1:
                default:
                    ParcelReader.skipUnknownField(parcel, j5);
                    break;

                case 2:
                    s9 = ParcelReader.createString(parcel, j5);
                    break;

                case 3:
                    arraylist2 = ParcelReader.createTypedList(parcel, j5, SourceStatsEntity.CREATOR);
                    break;

                case 4:
                    s10 = ParcelReader.createString(parcel, j5);
                    break;

                case 5:
                    long3 = ParcelReader.readLongObject(parcel, j5);
                    break;

                case 6:
                    long4 = ParcelReader.readLongObject(parcel, j5);
                    break;

                case 7:
                    long2 = ParcelReader.readLongObject(parcel, j5);
                    break;

                case 8:
                    deviceversionentity = ParcelReader.createParcelable(parcel, j5, DeviceVersionEntity.CREATOR);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new BackedUpContactsPerDeviceEntity(s9, long2, arraylist2, s10, long3, long4, deviceversionentity);
        }
        if(type == 11)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            PersonFieldMetadataEntity personfieldmetadataentity1 = null;
            Long long5 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int k4 = parcel.readInt();
                // Field 2 is the metadata and field 3 the boxed long, in constructor order; either
                // stays null if absent.
                switch(ParcelReader.getFieldId(k4))
                {
                case 1:
                default:
                    ParcelReader.skipUnknownField(parcel, k4);
                    break;

                case 2:
                    personfieldmetadataentity1 = ParcelReader.createParcelable(parcel, k4, PersonFieldMetadataEntity.CREATOR);
                    break;

                case 3:
                    long5 = ParcelReader.readLongObject(parcel, k4);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new BirthdayEntity(personfieldmetadataentity1, long5);
        }
        if(type == 12)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            Integer integer2 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int j6 = parcel.readInt();
                // Only field 2, a boxed int, is kept; every other number is skipped.
                if(ParcelReader.getFieldId(j6) != 2)
                    ParcelReader.skipUnknownField(parcel, j6);
                else
                    integer2 = ParcelReader.readIntegerObject(parcel, j6);
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new DeviceVersionEntity(integer2);
        }
        if(type == 13)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            String s11 = null;
            PersonFieldMetadataEntity personfieldmetadataentity = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int k5 = parcel.readInt();
                // The constructor takes the field 2 metadata first and the field 3 string second.
                switch(ParcelReader.getFieldId(k5))
                {
                case 1:
                default:
                    ParcelReader.skipUnknownField(parcel, k5);
                    break;

                case 2:
                    personfieldmetadataentity = ParcelReader.createParcelable(parcel, k5, PersonFieldMetadataEntity.CREATOR);
                    break;

                case 3:
                    s11 = ParcelReader.createString(parcel, k5);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new EmailEntity(personfieldmetadataentity, s11);
        }
        if(type == 14)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            ArrayList arraylist1 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int l5 = parcel.readInt();
                // Field 2 holds the whole list; without it the response gets null rather than an
                // empty list.
                if(ParcelReader.getFieldId(l5) != 2)
                    ParcelReader.skipUnknownField(parcel, l5);
                else
                    arraylist1 = ParcelReader.createTypedList(parcel, l5, BackedUpContactsPerDeviceEntity.CREATOR);
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new FetchBackUpDeviceContactInfoResponseEntity(arraylist1);
        }
        if(type == 15)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            String s12 = null;
            String s13 = null;
            String s14 = null;
            String s15 = null;
            String s16 = null;
            String s17 = null;
            PersonFieldMetadataEntity personfieldmetadataentity2 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int i6 = parcel.readInt();
                // Field numbers do not follow constructor order: the arguments are fields 2, 3,
                // 17, 5, 6, 7, 4, so field 17 is the third argument and field 4 the last. This
                // mapping must be checked before any field is added or renumbered.
                switch(ParcelReader.getFieldId(i6))
                {
                case 1:
                default:
                    ParcelReader.skipUnknownField(parcel, i6);
                    break;

                case 2:
                    personfieldmetadataentity2 = ParcelReader.createParcelable(parcel, i6, PersonFieldMetadataEntity.CREATOR);
                    break;

                case 3:
                    s12 = ParcelReader.createString(parcel, i6);
                    break;

                case 17:
                    s13 = ParcelReader.createString(parcel, i6);
                    break;

                case 4:
                    s17 = ParcelReader.createString(parcel, i6);
                    break;

                case 5:
                    s14 = ParcelReader.createString(parcel, i6);
                    break;

                case 6:
                    s15 = ParcelReader.createString(parcel, i6);
                    break;

                case 7:
                    s16 = ParcelReader.createString(parcel, i6);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new NameEntity(personfieldmetadataentity2, s12, s13, s14, s15, s16, s17);
        }
        if(type == 16)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            String s18 = null;
            ArrayList arraylist14 = null;
            ArrayList arraylist13 = null;
            ArrayList arraylist12 = null;
            ArrayList arraylist11 = null;
            ArrayList arraylist10 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int j7 = parcel.readInt();
                // The string is field 2, and the five lists are fields 4, 5, 11, 13 and 9, passed
                // in that order; numbers this switch does not list, such as 3, 10 and 12, are
                // skipped.
                switch(ParcelReader.getFieldId(j7))
                {
                case 1:
                default:
                    ParcelReader.skipUnknownField(parcel, j7);
                    break;

                case 2:
                    s18 = ParcelReader.createString(parcel, j7);
                    break;

                case 4:
                    arraylist14 = ParcelReader.createTypedList(parcel, j7, NameEntity.CREATOR);
                    break;

                case 5:
                    arraylist13 = ParcelReader.createTypedList(parcel, j7, PhotoEntity.CREATOR);
                    break;

                case 11:
                    arraylist12 = ParcelReader.createTypedList(parcel, j7, EmailEntity.CREATOR);
                    break;

                case 13:
                    arraylist11 = ParcelReader.createTypedList(parcel, j7, PhoneEntity.CREATOR);
                    break;

                case 9:
                    arraylist10 = ParcelReader.createTypedList(parcel, j7, BirthdayEntity.CREATOR);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new PersonEntity(s18, arraylist14, arraylist13, arraylist12, arraylist11, arraylist10);
        }
        if(type == 17)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            Boolean boolean1 = null;
            // Starts at 3 rather than null, so a parcel without field 3 still gives 3; only a
            // field 3 entry replaces that value.
            Integer integer1 = 3;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int k7 = parcel.readInt();
                // Fields 1 and 2 are skipped along with unknown numbers. The constructor takes
                // field 3 first, then the field 4 boolean.
                switch(ParcelReader.getFieldId(k7))
                {
                case 1:
                case 2:
                default:
                    ParcelReader.skipUnknownField(parcel, k7);
                    break;

                case 4:
                    boolean1 = ParcelReader.readBooleanObject(parcel, k7);
                    break;

                case 3:
                    integer1 = ParcelReader.readIntegerObject(parcel, k7);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new PersonFieldMetadataEntity(integer1, boolean1);
        }
        if(type == 18)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            String s19 = null;
            String s21 = null;
            PersonFieldMetadataEntity personfieldmetadataentity3 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int l7 = parcel.readInt();
                // The arguments are fields 2, 3, 4, so the field 4 string is passed last even
                // though the switch lists it first.
                switch(ParcelReader.getFieldId(l7))
                {
                case 1:
                default:
                    ParcelReader.skipUnknownField(parcel, l7);
                    break;

                case 4:
                    s19 = ParcelReader.createString(parcel, l7);
                    break;

                case 2:
                    personfieldmetadataentity3 = ParcelReader.createParcelable(parcel, l7, PersonFieldMetadataEntity.CREATOR);
                    break;

                case 3:
                    s21 = ParcelReader.createString(parcel, l7);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new PhoneEntity(personfieldmetadataentity3, s21, s19);
        }
        if(type == 19)
        {
            i = ParcelReader.validateObjectHeader(parcel);
            String s20 = null;
            PersonFieldMetadataEntity personfieldmetadataentity4 = null;
            do
            {
                if(parcel.dataPosition() >= i)
                    break;
                int i7 = parcel.readInt();
                // The arguments are field 2, the metadata, then field 3, the string.
                switch(ParcelReader.getFieldId(i7))
                {
                case 1:
                default:
                    ParcelReader.skipUnknownField(parcel, i7);
                    break;

                case 3:
                    s20 = ParcelReader.createString(parcel, i7);
                    break;

                case 2:
                    personfieldmetadataentity4 = ParcelReader.createParcelable(parcel, i7, PersonFieldMetadataEntity.CREATOR);
                    break;
                }
            } while(true);
            ParcelReader.ensureAtEnd(parcel, i);
            return new PhotoEntity(personfieldmetadataentity4, s20);
        }
        // Any type outside 0 to 19 ends up here and decodes a SourceStatsEntity, matching the
        // default of newArray.
        Integer integer = null;
        String s = null;
        Integer integer1 = null;
        i = ParcelReader.validateObjectHeader(parcel);
        do
        {
            if(parcel.dataPosition() >= i)
                break;
            int j = parcel.readInt();
            // Fields 2, 3 and 4 are the string and two boxed ints, passed in that order; field 1
            // and unknown numbers go to default and are skipped.
            switch(ParcelReader.getFieldId(j))
            {
            default:
                ParcelReader.skipUnknownField(parcel, j);
                break;

            case 2:
                s = ParcelReader.createString(parcel, j);
                break;

            case 3:
                integer = ParcelReader.readIntegerObject(parcel, j);
                break;

            case 4:
                integer1 = ParcelReader.readIntegerObject(parcel, j);
                break;
            }
        } while(true);
        ParcelReader.ensureAtEnd(parcel, i);
        return new SourceStatsEntity(s, integer, integer1);
    }

    /**
     * Returns an array whose element type matches what createFromParcel builds for the same type
     * number, including the default for numbers outside 0 to 19; the length is used as given.
     */
    @Override
    public final Object[] newArray(int i)
    {
        switch(type)
        {
        default:
            return new SourceStatsEntity[i];

        case 0:
            return new EventParams[i];

        case 1:
            return new ConditionalUserPropertyParcel[i];

        case 2:
            return new EventParcel[i];

        case 3:
            return new UserAttributeParcel[i];

        case 4:
            return new DeleteFileRequest[i];

        case 5:
            return new OpenFileDescriptorRequest[i];

        case 6:
            return new OpenFileDescriptorResponse[i];

        case 7:
            return new RenameRequest[i];

        case 8:
            return new MatrixCursorParcelable[i];

        case 9:
            return new SyncStatus[i];

        case 10:
            return new BackedUpContactsPerDeviceEntity[i];

        case 11:
            return new BirthdayEntity[i];

        case 12:
            return new DeviceVersionEntity[i];

        case 13:
            return new EmailEntity[i];

        case 14:
            return new FetchBackUpDeviceContactInfoResponseEntity[i];

        case 15:
            return new NameEntity[i];

        case 16:
            return new PersonEntity[i];

        case 17:
            return new PersonFieldMetadataEntity[i];

        case 18:
            return new PhoneEntity[i];

        case 19:
            return new PhotoEntity[i];
        }
    }

    /**
     * Leaves type at 0, so this instance decodes EventParams.
     */
    public ParcelCreator2()
    {
    }

    /**
     * Accepts any int: 0 to 19 each select one type, and any other value means SourceStatsEntity.
     */
    public ParcelCreator2(int i)
    {
        type = i;
    }
}
