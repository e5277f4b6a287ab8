// Stand-in for the Android protobuf contrib library's ProtoParsers.InternalDontUse: a protobuf message carried through a Parcel as its bytes.
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.MessageLite;

import unnamed.TypedParcelCreator;

public final class ProtoParsers$InternalDontUse implements Parcelable {
    public static final Parcelable.Creator<ProtoParsers$InternalDontUse> CREATOR =
            (Parcelable.Creator<ProtoParsers$InternalDontUse>) (Parcelable.Creator) new TypedParcelCreator(12);

    private final byte[] bytes;
    private final MessageLite message;

    /** Either the bytes of a message or the message itself; the message wins when both are given. */
    public ProtoParsers$InternalDontUse(byte[] bytes, MessageLite message) {
        this.bytes = bytes;
        this.message = message;
    }

    public byte[] getBytes() {
        return message != null ? message.toByteArray() : bytes;
    }

    /** Written as TypedParcelCreator reads type 12: the byte count, then the bytes. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] data = getBytes();
        dest.writeInt(data.length);
        dest.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
