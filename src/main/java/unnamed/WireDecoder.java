/*
 * Decodes protocol buffer wire data directly from byte arrays. Each reader takes a start position,
 * stores its decoded value in the shared ParseResult (intValue, longValue or objectValue), and
 * returns the position just past what it consumed. Callers therefore chain positions and must read
 * ParseResult before the next call overwrites it. Higher-level readers build on readVarint32,
 * readVarint64 and the little-endian readers, and throw WireErrors exceptions for negative
 * lengths, overruns, bad tags and unterminated groups. One unrelated helper, applyDrawableState,
 * sets the content of a circular image view.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal.BooleanList;
import com.google.protobuf.Internal.DoubleList;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnsafeByteOperations;
import com.google.protobuf.WireFormat;
import com.google.common.base.Charsets;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.jacquard.app.ui.customviews.JQCircularImageView;

import java.io.IOException;

public final class WireDecoder {

    /**
     * Assembles eight bytes, least significant first: for example, 01 02 00 00 00 00 00 00 gives
     * 0x0201 = 513. Each byte is masked with 255L so sign extension cannot set high bits.
     */
    public static long readLittleEndian64(byte[] bArr, int i) {
        long low = (bArr[i] & 255L) | ((bArr[i + 1] & 255L) << 8) | ((bArr[i + 2] & 255L) << 16) | ((bArr[i + 3] & 255L) << 24)
                | ((bArr[i + 4] & 255L) << 32) | ((bArr[i + 5] & 255L) << 40) | ((bArr[i + 6] & 255L) << 48);
        return ((bArr[i + 7] & 255L) << 56) | low;
    }

    public static void applyDrawableState(JQCircularImageView imageView, VipIconModel model) {
        if (model == null) {
            return;
        }

        // A thumbnail with a positive color goes through setDrawable. Otherwise the thumbnail must
        // be a BitmapDrawable: its bitmap is set directly, flagged as changed and redrawn by
        // invalidate. A missing thumbnail clears the view.
        Drawable thumbnail = model.thumbnail;
        if (thumbnail != null && model.color > 0) {
            imageView.setDrawable(thumbnail);
        } else {
            if (thumbnail != null) {
                Bitmap bitmap = ((BitmapDrawable) thumbnail).getBitmap();
                imageView.bitmap = bitmap;
                imageView.bitmapChanged = true;
                imageView.invalidate();
            } else {
                imageView.setDrawable(null);
            }
        }
    }

    public static final ByteString newParser(ProtoSchema protoSchema, byte[] bArr) {
        protoSchema.prepare();
        // unsafeWrap shares the array without copying, so bArr must not be modified while the
        // ByteString is in use.
        return UnsafeByteOperations.unsafeWrap(bArr);
    }

    public static double readDouble(byte[] bArr, int i) {
        return Double.longBitsToDouble(readLittleEndian64(bArr, i));
    }

    public static float readFloat(byte[] bArr, int i) {
        return Float.intBitsToFloat(readLittleEndian32(bArr, i));
    }

    public static int readBytes(byte[] bArr, int i, ParseResult parseResult) throws InvalidProtocolBufferException {
        // Example: at bytes 03 61 62 63 with i = 0, the length 3 is read, bytes 1 to 3 are copied,
        // and 4 is returned.
        int readVarint32 = readVarint32(bArr, i, parseResult);
        int i2 = parseResult.intValue;
        if (i2 >= 0) {
            // The length must fit in the bytes left after the prefix, or truncatedMessage is
            // thrown.
            if (i2 > bArr.length - readVarint32) {
                throw WireErrors.truncatedMessage();
            } else if (i2 == 0) {
                // A zero length returns the shared ByteString.EMPTY instead of making a copy.
                parseResult.objectValue = ByteString.EMPTY;
                return readVarint32;
            } else {
                parseResult.objectValue = ByteString.copyFrom(bArr, readVarint32, i2);
                return readVarint32 + i2;
            }
        } else {
            throw WireErrors.negativeSize();
        }
    }

    public static int readLittleEndian32(byte[] bArr, int i) {
        return ((bArr[i + 3] & 255) << 24) | (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16);
    }

    public static int readGroup(MessageSchema messageSchema, byte[] bArr, int i, int i2, int i3, ParseResult parseResult) throws IOException {
        // The schema must be a GeneratedMessageSchema, or the cast throws. parseMessage fills the
        // new instance with i, i2 and i3 passed through, and the instance is made immutable before
        // it is published in objectValue.
        GeneratedMessageSchema generatedMessageSchema = (GeneratedMessageSchema) messageSchema;
        Object newInstance = generatedMessageSchema.newInstance();
        int position = generatedMessageSchema.parseMessage(newInstance, bArr, i, i2, i3, parseResult);
        generatedMessageSchema.makeImmutable(newInstance);
        parseResult.objectValue = newInstance;
        return position;
    }

    public static int readMessage(MessageSchema messageSchema, byte[] bArr, int i, int i2, ParseResult parseResult) throws IOException {
        int readVarint32;
        int i3 = i + 1;
        // The length prefix is decoded inline. A non-negative first byte is the whole length; a
        // negative one has its continuation bit set and needs the slow path.
        int i4 = bArr[i];
        if (i4 < 0) {
            int readVarint32SlowPath = readVarint32SlowPath(i4, bArr, i3, parseResult);
            i4 = parseResult.intValue;
            i3 = readVarint32SlowPath;
        }
        // The length must be non-negative and must fit between i3 and the limit i2.
        if (i4 < 0 || i4 > i2 - i3) {
            throw WireErrors.truncatedMessage();
        }
        Object newInstance = messageSchema.newInstance();
        readVarint32 = i3 + i4;
        // mergeFrom is given the end of this message's bytes, and that end is also the returned
        // position.
        messageSchema.mergeFrom(newInstance, bArr, i3, readVarint32, parseResult);
        messageSchema.makeImmutable(newInstance);
        parseResult.objectValue = newInstance;
        return readVarint32;
    }

    public static int readRepeatedMessage(MessageSchema<?> messageSchema, int i, byte[] bArr, int i2, int i3, ProtobufList<?> protobufList, ParseResult parseResult) throws IOException {
        // The caller has already consumed the first tag, and each later element must repeat the
        // same tag i.
        i2 = readMessage(messageSchema, bArr, i2, i3, parseResult);
        ((ProtobufList) protobufList).add(parseResult.objectValue);
        while (i2 < i3) {
            int readVarint32 = readVarint32(bArr, i2, parseResult);
            // On a different tag the loop stops and returns the position before that tag, so the
            // caller reads it again as the next field.
            if (i != parseResult.intValue) {
                break;
            }
            i2 = readMessage(messageSchema, bArr, readVarint32, i3, parseResult);
            ((ProtobufList) protobufList).add(parseResult.objectValue);
        }
        return i2;
    }

    public static int readPackedBools(byte[] bArr, int i, ProtobufList<?> protobufList, ParseResult parseResult) throws IOException {
        BooleanList booleanList = (BooleanList) protobufList;
        int i2 = readVarint32(bArr, i, parseResult);
        // i becomes the end of the packed block: the end of the prefix plus the declared byte
        // length.
        i = parseResult.intValue + i2;
        while (i2 < i) {
            i2 = readVarint64(bArr, i2, parseResult);
            // Elements are decoded as 64-bit varints, and any nonzero value becomes true.
            booleanList.addBoolean(parseResult.longValue != 0);
        }
        // An element that runs past the declared end leaves i2 beyond it, which is reported as
        // truncatedMessage.
        if (i2 == i) {
            return i2;
        }
        throw WireErrors.truncatedMessage();
    }

    public static int readPackedDoubles(byte[] bArr, int i, ProtobufList<?> protobufList, ParseResult parseResult) throws IOException {
        DoubleList doubleArrayList = (DoubleList) protobufList;
        i = readVarint32(bArr, i, parseResult);
        int i2 = parseResult.intValue + i;
        while (i < i2) {
            doubleArrayList.addDouble(readDouble(bArr, i));
            // Steps 8 bytes per element. A length that is not a multiple of 8 overshoots the end
            // and fails the check below: for example, length 12 stops at offset 16.
            i += 8;
        }
        if (i == i2) {
            return i;
        }
        throw WireErrors.truncatedMessage();
    }

    public static int readPackedFixed32(byte[] bArr, int i, ProtobufList<?> protobufList, ParseResult parseResult) throws IOException {
        IntList intArrayList = (IntList) protobufList;
        i = readVarint32(bArr, i, parseResult);
        int i2 = parseResult.intValue + i;
        while (i < i2) {
            intArrayList.addInt(readLittleEndian32(bArr, i));
            // Steps 4 bytes per element. For example, length 6 reads at offsets 0 and 4, ends at 8
            // rather than 6, and throws truncatedMessage.
            i += 4;
        }
        if (i == i2) {
            return i;
        }
        throw WireErrors.truncatedMessage();
    }

    public static int readPackedFixed64(byte[] bArr, int i, ProtobufList<?> protobufList, ParseResult parseResult) throws IOException {
        LongList longArrayList = (LongList) protobufList;
        i = readVarint32(bArr, i, parseResult);
        int i2 = parseResult.intValue + i;
        while (i < i2) {
            longArrayList.addLong(readLittleEndian64(bArr, i));
            i += 8;
        }
        if (i == i2) {
            return i;
        }
        throw WireErrors.truncatedMessage();
    }

    public static int readPackedFloats(byte[] bArr, int i, ProtobufList<?> protobufList, ParseResult parseResult) throws IOException {
        FloatList floatArrayList = (FloatList) protobufList;
        i = readVarint32(bArr, i, parseResult);
        int i2 = parseResult.intValue + i;
        while (i < i2) {
            floatArrayList.addFloat(readFloat(bArr, i));
            i += 4;
        }
        if (i == i2) {
            return i;
        }
        throw WireErrors.truncatedMessage();
    }

    public static int readPackedSInt32(byte[] bArr, int i, ProtobufList<?> protobufList, ParseResult parseResult) throws IOException {
        IntList intArrayList = (IntList) protobufList;
        int i2 = readVarint32(bArr, i, parseResult);
        i = parseResult.intValue + i2;
        while (i2 < i) {
            i2 = readVarint32(bArr, i2, parseResult);
            // Zigzag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2.
            intArrayList.addInt(CodedInputStream.decodeZigZag32(parseResult.intValue));
        }
        if (i2 == i) {
            return i2;
        }
        throw WireErrors.truncatedMessage();
    }

    public static int readPackedSInt64(byte[] bArr, int i, ProtobufList<?> protobufList, ParseResult parseResult) throws IOException {
        LongList longArrayList = (LongList) protobufList;
        int i2 = readVarint32(bArr, i, parseResult);
        i = parseResult.intValue + i2;
        while (i2 < i) {
            i2 = readVarint64(bArr, i2, parseResult);
            // The same zigzag mapping, applied to 64-bit values.
            longArrayList.addLong(CodedInputStream.decodeZigZag64(parseResult.longValue));
        }
        if (i2 == i) {
            return i2;
        }
        throw WireErrors.truncatedMessage();
    }

    public static int readPackedInt32(byte[] bArr, int i, ProtobufList<?> protobufList, ParseResult parseResult) throws IOException {
        IntList intArrayList = (IntList) protobufList;
        int i2 = readVarint32(bArr, i, parseResult);
        i = parseResult.intValue + i2;
        while (i2 < i) {
            i2 = readVarint32(bArr, i2, parseResult);
            // Values are stored as read. A negative int32 arrives as a ten-byte varint, and the
            // slow path of readVarint32 keeps its low 32 bits.
            intArrayList.addInt(parseResult.intValue);
        }
        if (i2 == i) {
            return i2;
        }
        throw WireErrors.truncatedMessage();
    }

    public static int readPackedInt64(byte[] bArr, int i, ProtobufList<?> protobufList, ParseResult parseResult) throws IOException {
        LongList longArrayList = (LongList) protobufList;
        int i2 = readVarint32(bArr, i, parseResult);
        i = parseResult.intValue + i2;
        while (i2 < i) {
            i2 = readVarint64(bArr, i2, parseResult);
            longArrayList.addLong(parseResult.longValue);
        }
        if (i2 == i) {
            return i2;
        }
        throw WireErrors.truncatedMessage();
    }

    public static int readString(byte[] bArr, int i, ParseResult parseResult) throws InvalidProtocolBufferException {
        i = readVarint32(bArr, i, parseResult);
        int i2 = parseResult.intValue;
        if (i2 >= 0) {
            if (i2 == 0) {
                // A zero length yields the empty string without touching the array.
                parseResult.objectValue = "";
                return i;
            }
            // The String constructor with a Charset replaces malformed UTF-8 sequences rather than
            // throwing.
            parseResult.objectValue = new String(bArr, i, i2, Charsets.UTF_8);
            return i + i2;
        }
        throw WireErrors.negativeSize();
    }

    public static int readStringRequireUtf8(byte[] bArr, int i, ParseResult parseResult) throws InvalidProtocolBufferException {
        i = readVarint32(bArr, i, parseResult);
        int i2 = parseResult.intValue;
        if (i2 >= 0) {
            if (i2 == 0) {
                parseResult.objectValue = "";
                return i;
            }
            // Decoding goes through Utf8.decodeUtf8 instead of the String constructor that
            // readString uses.
            parseResult.objectValue = Utf8.decodeUtf8(bArr, i, i2);
            return i + i2;
        }
        throw WireErrors.negativeSize();
    }

    public static int readUnknownField(int i, byte[] bArr, int i2, int i3, UnknownFieldSet unknownFieldSet, ParseResult parseResult) throws InvalidProtocolBufferException {
        int i4;
        // Field number 0 is never valid, so such tags throw invalidTag before the wire type is
        // examined.
        if (WireFormat.getTagFieldNumber(i) != 0) {
            int i5;
            switch (WireFormat.getTagWireType(i)) {
                case 0:
                    // Wire type 0 is a varint, stored as its full 64-bit value.
                    i4 = readVarint64(bArr, i2, parseResult);
                    unknownFieldSet.storeField(i, parseResult.longValue);
                    return i4;
                case 1:
                    // Wire type 1 is a fixed 64-bit value taken from eight little-endian bytes.
                    unknownFieldSet.storeField(i, readLittleEndian64(bArr, i2));
                    return i2 + 8;
                case 2:
                    // Wire type 2 is a length-prefixed byte run, copied so that the stored value
                    // does not share bArr.
                    i2 = readVarint32(bArr, i2, parseResult);
                    int i6 = parseResult.intValue;
                    if (i6 < 0) {
                        throw WireErrors.negativeSize();
                    }
                    i4 = bArr.length - i2;
                    if (i6 <= i4) {
                        if (i6 == 0) {
                            unknownFieldSet.storeField(i, ByteString.EMPTY);
                        } else {
                            unknownFieldSet.storeField(i, ByteString.copyFrom(bArr, i2, i6));
                        }
                        return i2 + i6;
                    }
                    throw WireErrors.truncatedMessage();
                case 3:
                    // The group ends at the matching end-group tag.
                    i4 = ((i & -8) | 4);
                    // The end tag keeps the field number and swaps the wire type to 4: for
                    // example, start tag 19 (field 2, type 3) expects end tag 20.
                    int i7 = 0;
                    UnknownFieldSet group = UnknownFieldSet.newInstance();
                    while (i2 < i3) {
                        i2 = readVarint32(bArr, i2, parseResult);
                        i5 = parseResult.intValue;
                        if (i5 == i4) {
                            i7 = i5;
                            break;
                        }
                        i7 = i5;
                        // Nested fields, including nested groups, are stored by recursion in the
                        // group's own set.
                        i2 = readUnknownField(i7, bArr, i2, i3, group, parseResult);
                    }
                    // Success requires the end tag to be seen within the limit i3; running out of
                    // bytes first is a parseFailure.
                    if (i2 <= i3 && i7 == i4) {
                        unknownFieldSet.storeField(i, group);
                        return i2;
                    }
                    throw WireErrors.parseFailure();
                case 5:
                    // Wire type 5 is a fixed 32-bit value taken from four bytes.
                    unknownFieldSet.storeField(i, readLittleEndian32(bArr, i2));
                    return i2 + 4;
                default:
                    // Wire type 4 (a stray end-group tag), 6 and 7 are rejected here.
                    throw WireErrors.invalidTag();
            }
        }
        throw WireErrors.invalidTag();
    }

    public static int readVarint32(byte[] bArr, int i, ParseResult parseResult) {
        int i2 = i + 1;
        byte b = bArr[i];
        // Single-byte fast path: a byte with its top bit clear is a whole varint from 0 to 127.
        if (b >= (byte) 0) {
            parseResult.intValue = b;
            return i2;
        }
        return readVarint32SlowPath(b, bArr, i2, parseResult);
    }

    public static int readVarint32SlowPath(int i, byte[] bArr, int i2, ParseResult parseResult) {
        // Each byte adds 7 bits, lowest group first: for example, AC 02 gives 0x2C | 2 << 7 = 300.
        // The first byte arrives sign-extended, so it is masked with 127.
        int i4 = i & 127;
        int i3 = i2 + 1;
        byte b2 = bArr[i2];
        if (b2 >= (byte) 0) {
            parseResult.intValue = i4 | (b2 << 7);
            return i3;
        }
        i4 |= (b2 & 127) << 7;
        byte b3 = bArr[i3++];
        if (b3 >= (byte) 0) {
            parseResult.intValue = i4 | (b3 << 14);
            return i3;
        }
        i4 |= (b3 & 127) << 14;
        byte b4 = bArr[i3++];
        if (b4 >= (byte) 0) {
            parseResult.intValue = i4 | (b4 << 21);
            return i3;
        }
        i4 |= (b4 & 127) << 21;
        byte b5 = bArr[i3++];
        if (b5 >= (byte) 0) {
            parseResult.intValue = i4 | (b5 << 28);
            return i3;
        }
        // Bits of the fifth byte beyond 32 are shifted out, so only the low 32 bits of a longer
        // value survive.
        i4 |= (b5 & 127) << 28;
        // Skip the remaining bytes of an over-long varint.
        while (bArr[i3++] < (byte) 0) {
        }
        parseResult.intValue = i4;
        return i3;
    }

    public static int readRepeatedInt32(int i, byte[] bArr, int i2, int i3, ProtobufList<?> protobufList, ParseResult parseResult) {
        IntList intArrayList = (IntList) protobufList;
        // Reads the first value, whose tag the caller has already consumed.
        i2 = readVarint32(bArr, i2, parseResult);
        intArrayList.addInt(parseResult.intValue);
        while (i2 < i3) {
            int readVarint32 = readVarint32(bArr, i2, parseResult);
            // A different tag stops the loop with i2 still before it, leaving that tag for the
            // caller.
            if (i != parseResult.intValue) {
                break;
            }
            readVarint32 = readVarint32(bArr, readVarint32, parseResult);
            intArrayList.addInt(parseResult.intValue);
            i2 = readVarint32;
        }
        return i2;
    }

    public static int readVarint64(byte[] bArr, int i, ParseResult parseResult) {
        int i2 = i + 1;
        // The byte is sign-extended, so a negative j means the continuation bit is set.
        long j = (long) bArr[i];
        if (j < 0) {
            i = i2 + 1;
            byte b = bArr[i2];
            // Combines the first two 7-bit groups, then keeps adding groups 7 bits higher for as
            // long as the last byte read had its top bit set.
            long j2 = (j & 127) | (((long) (b & 127)) << 7);
            int i3 = 7;
            while (b < 0) {
                b = bArr[i];
                i3 += 7;
                j2 |= ((long) (b & 127)) << i3;
                i++;
            }
            parseResult.longValue = j2;
            return i;
        }
        parseResult.longValue = j;
        return i2;
    }

    public static int skipField(int i, byte[] bArr, int i2, int i3, ParseResult parseResult) throws InvalidProtocolBufferException {
        if (WireFormat.getTagFieldNumber(i) != 0) {
            int position;
            int i4;
            switch (WireFormat.getTagWireType(i)) {
                case 0:
                    return readVarint64(bArr, i2, parseResult);
                case 1:
                    return i2 + 8;
                case 2:
                    // Java evaluates the call before it reads parseResult.intValue, so this adds
                    // the freshly read length to the position after the prefix.
                    return readVarint32(bArr, i2, parseResult) + parseResult.intValue;
                case 3:
                    position = i2;
                    i4 = 0;
                    // Groups are skipped by recursion up to the matching end tag, which is
                    // computed the same way as in readUnknownField.
                    i = ((i & -8) | 4);
                    while (position < i3) {
                        position = readVarint32(bArr, position, parseResult);
                        int i5 = parseResult.intValue;
                        if (i5 == i) {
                            i4 = i5;
                            break;
                        }
                        i4 = i5;
                        position = skipField(i4, bArr, position, i3, parseResult);
                    }
                    // As in readUnknownField, an end tag that is not found before the limit causes
                    // a parseFailure.
                    if (position <= i3 && i4 == i) {
                        return position;
                    }
                    throw WireErrors.parseFailure();
                case 5:
                    return i2 + 4;
                default:
                    throw WireErrors.invalidTag();
            }
        }
        throw WireErrors.invalidTag();
    }
}
