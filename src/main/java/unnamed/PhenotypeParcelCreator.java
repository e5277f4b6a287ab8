/*
 * Decodes parcels into phenotype, pseudonymous-id, sign-in and account objects, one object kind
 * per instance, chosen by the type passed to the constructor. Types 0 to 12 read a framed block.
 * validateObjectHeader gives the block end, each field header carries an id that picks a
 * ParcelReader method, and ensureAtEnd is given the final position once the loop stops. Types 13
 * to 19 and the default read plain values in a fixed sequence that must match the order in which
 * they were written. newArray uses the same type numbers, so arrays and single objects agree.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.DogfoodsToken;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.Flag;
import com.google.android.gms.phenotype.FlagOverride;
import com.google.android.gms.phenotype.FlagOverrides;
import com.google.android.gms.phenotype.GenericDimension;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;

import java.util.ArrayList;

public final class PhenotypeParcelCreator implements Parcelable.Creator {
    /**
     * True only when i is exactly 0; for example, isZero(5) is false.
     */
    public static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * True only for a null reference.
     */
    public static boolean isNull(Object obj) {
        return obj == null;
    }

    // Selects which parcelable type this creator reads and allocates.
    private int type;

    /**
     * Fields missing from a framed block keep the defaults set before the loop (null, 0, 0.0 or
     * false), so a block that lacks a field still yields an object. Ids may arrive in any order. A
     * repeated id overwrites the earlier value, because each case simply reassigns its local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                // configurationsEnd is the absolute parcel position where this block stops; every
                // later read in this case stays before it.
                int configurationsEnd = ParcelReader.validateObjectHeader(parcel);
                String firstToken = null;
                String secondToken = null;
                Configuration[] configurationArray = null;
                byte[] tokenBytes = null;
                long longValue = 0;
                boolean boolValue = false;
                // Each pass reads one int header. getFieldId extracts the id that picks the
                // reader, and that reader consumes the field's payload using the same header,
                // leaving the position at the next header.
                while (parcel.dataPosition() < configurationsEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            firstToken = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            secondToken = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            // Id 4 holds an array of Configuration objects, each decoded through
                            // Configuration.CREATOR.
                            configurationArray = ParcelReader.createTypedArray(parcel, header, Configuration.CREATOR);
                            break;
                        case 5:
                            boolValue = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            tokenBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 7:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        // Ids not listed here go to skipUnknownField. This lets a block with extra fields
                        // still be read up to its end instead of failing.
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Runs after the loop and before construction, so the end check sees the position
                // left by the last field read.
                ParcelReader.ensureAtEnd(parcel, configurationsEnd);
                // Constructor order differs from declaration order here: id 5 (boolValue) is
                // passed before id 6 (tokenBytes), and id 7 (longValue) is passed last.
                return new Configurations(firstToken, secondToken, configurationArray, boolValue, tokenBytes, longValue);
            case 1:
                // Configuration uses ids 2 to 4; for example, a block carrying only ids 2 and 3
                // yields a null stringArray.
                int configurationEnd = ParcelReader.validateObjectHeader(parcel);
                int configurationId = 0;
                Flag[] flagArray = null;
                String[] stringArray = null;
                while (parcel.dataPosition() < configurationEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            configurationId = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // Id 3 is an array of Flag objects decoded through Flag.CREATOR.
                            flagArray = ParcelReader.createTypedArray(parcel, header, Flag.CREATOR);
                            break;
                        case 4:
                            stringArray = ParcelReader.createStringArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, configurationEnd);
                return new Configuration(configurationId, flagArray, stringArray);
            case 2:
                // DogfoodsToken has a single field, id 2; any other id is skipped, so a block with
                // no id 2 yields a token with null bytes.
                int dogfoodsEnd = ParcelReader.validateObjectHeader(parcel);
                byte[] dogfoodsBytes = null;
                while (parcel.dataPosition() < dogfoodsEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            dogfoodsBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, dogfoodsEnd);
                return new DogfoodsToken(dogfoodsBytes);
            case 3:
                // ExperimentTokens reads ids 2 to 10. Ids 4 to 7 and 9 are arrays of byte arrays,
                // and ids 8 and 10 are int arrays. All nine are passed to the constructor in id
                // order.
                int tokensEnd = ParcelReader.validateObjectHeader(parcel);
                String tokensName = null;
                byte[] tokensBytes = null;
                byte[][] firstByteArrays = null;
                byte[][] secondByteArrays = null;
                byte[][] thirdByteArrays = null;
                byte[][] fourthByteArrays = null;
                int[] firstIntArray = null;
                byte[][] fifthByteArrays = null;
                int[] secondIntArray = null;
                while (parcel.dataPosition() < tokensEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            tokensName = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            tokensBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            firstByteArrays = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 5:
                            secondByteArrays = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 6:
                            thirdByteArrays = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 7:
                            fourthByteArrays = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 8:
                            firstIntArray = ParcelReader.createIntArray(parcel, header);
                            break;
                        case 9:
                            fifthByteArrays = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 10:
                            secondIntArray = ParcelReader.createIntArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, tokensEnd);
                return new ExperimentTokens(tokensName, tokensBytes, firstByteArrays, secondByteArrays, thirdByteArrays, fourthByteArrays, firstIntArray, fifthByteArrays, secondIntArray);
            case 4:
                // The Flag constructor takes its arguments in id order 2 to 9, so flagLong (id 3)
                // comes second even though it is declared last here.
                int flagEnd = ParcelReader.validateObjectHeader(parcel);
                String flagName = null;
                byte[] flagBytes = null;
                String flagString = null;
                int firstFlagInt = 0;
                int secondFlagInt = 0;
                boolean flagBoolean = false;
                // A Flag block with only id 2 gives flagLong 0, flagBoolean false, flagDouble 0.0
                // and both ints 0.
                double flagDouble = 0.0d;
                long flagLong = 0;
                while (parcel.dataPosition() < flagEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            flagName = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            flagLong = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            flagBoolean = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flagDouble = ParcelReader.readDouble(parcel, header);
                            break;
                        case 6:
                            flagString = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            flagBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 8:
                            firstFlagInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            secondFlagInt = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, flagEnd);
                return new Flag(flagName, flagLong, flagBoolean, flagDouble, flagString, flagBytes, firstFlagInt, secondFlagInt);
            case 5:
                // FlagOverride takes a string at id 2, a string at id 3, a nested Flag at id 4 and
                // a boolean at id 5.
                int overrideEnd = ParcelReader.validateObjectHeader(parcel);
                String secondOverrideText = null;
                Flag flag = null;
                String firstOverrideText = null;
                boolean overrideBoolean = false;
                while (parcel.dataPosition() < overrideEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            firstOverrideText = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            secondOverrideText = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            // Id 4 nests a whole Flag, decoded through Flag.CREATOR.
                            flag = ParcelReader.createParcelable(parcel, header, Flag.CREATOR);
                            break;
                        case 5:
                            overrideBoolean = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, overrideEnd);
                // Id 2 becomes the first constructor argument and id 3 the second, whatever order
                // they arrived in.
                return new FlagOverride(firstOverrideText, secondOverrideText, flag, overrideBoolean);
            case 6:
                int overridesEnd = ParcelReader.validateObjectHeader(parcel);
                ArrayList overrideList = null;
                while (parcel.dataPosition() < overridesEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            // Id 2 is a typed list of FlagOverride; when it is absent, the list
                            // stays null.
                            overrideList = ParcelReader.createTypedList(parcel, header, FlagOverride.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, overridesEnd);
                return new FlagOverrides(overrideList);
            case 7:
                // GenericDimension, and the types in cases 9 to 12, number their fields from 1
                // rather than 2.
                int dimensionEnd = ParcelReader.validateObjectHeader(parcel);
                int secondDimensionInt = 0;
                int firstDimensionInt = 0;
                while (parcel.dataPosition() < dimensionEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1:
                            firstDimensionInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondDimensionInt = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, dimensionEnd);
                // firstDimensionInt is id 1 and secondDimensionInt is id 2, and they are passed in
                // that order.
                return new GenericDimension(firstDimensionInt, secondDimensionInt);
            case 8:
                int idTokenEnd = ParcelReader.validateObjectHeader(parcel);
                String idTokenValue = null;
                while (parcel.dataPosition() < idTokenEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            idTokenValue = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, idTokenEnd);
                // PseudonymousIdToken carries one string at id 2; an empty block yields a token
                // with a null value.
                return new PseudonymousIdToken(idTokenValue);
            case 9:
                int authResultEnd = ParcelReader.validateObjectHeader(parcel);
                int secondResultInt = 0;
                Intent intent = null;
                int firstResultInt = 0;
                while (parcel.dataPosition() < authResultEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1:
                            firstResultInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondResultInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, authResultEnd);
                // Arguments follow id order: id 1, then id 2, then the Intent at id 3.
                return new AuthAccountResult(firstResultInt, secondResultInt, intent);
            case 10:
                int consentEnd = ParcelReader.validateObjectHeader(parcel);
                String consentText = null;
                ArrayList consentList = null;
                while (parcel.dataPosition() < consentEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1:
                            // Id 1 is a string list and id 2 a string, and the constructor takes
                            // them in that id order.
                            consentList = ParcelReader.createStringList(parcel, header);
                            break;
                        case 2:
                            consentText = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, consentEnd);
                return new RecordConsentByConsentResultResponse(consentList, consentText);
            case 11:
                int requestEnd = ParcelReader.validateObjectHeader(parcel);
                ResolveAccountRequest resolveAccountRequest = null;
                int requestInt = 0;
                while (parcel.dataPosition() < requestEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1:
                            requestInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // Id 2 nests a ResolveAccountRequest after the int at id 1.
                            resolveAccountRequest = ParcelReader.createParcelable(parcel, header, ResolveAccountRequest.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, requestEnd);
                return new SignInRequest(requestInt, resolveAccountRequest);
            case 12:
                int responseEnd = ParcelReader.validateObjectHeader(parcel);
                int responseInt = 0;
                ConnectionResult connectionResult = null;
                ResolveAccountResponse resolveAccountResponse = null;
                while (parcel.dataPosition() < responseEnd) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1:
                            responseInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            connectionResult = ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            resolveAccountResponse = ParcelReader.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, responseEnd);
                // Both nested objects stay null when their ids are absent, and responseInt stays
                // 0.
                return new SignInResponse(responseInt, connectionResult, resolveAccountResponse);
            case 13:
                // AccountSavedState reads its own fields from the parcel; no block header or end
                // check is applied on this path.
                return new AccountSavedState(parcel);
            case 14:
                // Reads an int flag, then a parcelable, in that order. Only 1 gives true, so 0 or
                // 2 both give false. The parcelable is loaded with the class loader of
                // ParcelableValue.
                return new BooleanParcelableHolder(parcel.readInt() == 1, parcel.readParcelable(ParcelableValue.class.getClassLoader()));
            case 15:
                // Reads a string, then an int marker. A marker of 0 means a second string follows
                // and is read; any other value gives null, and the next read is the list. For
                // example, marker 0 consumes one more string, while marker 1 passes null and goes
                // straight to the list.
                return new NamedStringList(parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(StringListItem.class.getClassLoader()));
            case 16:
                return new ListWrapper(parcel.readArrayList(ListEntry.class.getClassLoader()));
            case 17:
                // Reads nine values in a fixed order. After the first string, a marker of 0 means
                // an int follows and is boxed; otherwise null is passed and no int is consumed.
                // The four lists are read with RecordEntry's class loader.
                return new AccountRecord(parcel.readString(), parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readArrayList(RecordEntry.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readArrayList(RecordEntry.class.getClassLoader()), parcel.readArrayList(RecordEntry.class.getClassLoader()), parcel.readArrayList(RecordEntry.class.getClassLoader()));
            case 18:
                // Two ints, passed in the order they are read.
                return new IntPairHolder(parcel.readInt(), parcel.readInt());
            case 19:
                // The cast requires the stored parcelable to be a ParcelUuid; any other class
                // throws ClassCastException.
                return new UuidHolder((ParcelUuid) parcel.readParcelable(UuidDescriptor.class.getClassLoader()));
            default:
                // Type 20 and every other value not matched above, including negatives, decode an
                // IntPair from two ints.
                return new IntPair(parcel.readInt(), parcel.readInt());
        }
    }

    /**
     * Each type maps to the same class as in createFromParcel, so arrays built here can hold the
     * objects it returns. A mismatch would raise ArrayStoreException when an object is stored.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new Configurations[i];
            case 1:
                return new Configuration[i];
            case 2:
                return new DogfoodsToken[i];
            case 3:
                return new ExperimentTokens[i];
            case 4:
                return new Flag[i];
            case 5:
                return new FlagOverride[i];
            case 6:
                return new FlagOverrides[i];
            case 7:
                return new GenericDimension[i];
            case 8:
                return new PseudonymousIdToken[i];
            case 9:
                return new AuthAccountResult[i];
            case 10:
                return new RecordConsentByConsentResultResponse[i];
            case 11:
                return new SignInRequest[i];
            case 12:
                return new SignInResponse[i];
            case 13:
                return new AccountSavedState[i];
            case 14:
                return new BooleanParcelableHolder[i];
            case 15:
                return new NamedStringList[i];
            case 16:
                return new ListWrapper[i];
            case 17:
                return new AccountRecord[i];
            case 18:
                return new IntPairHolder[i];
            case 19:
                return new UuidHolder[i];
            default:
                return new IntPair[i];
        }
    }

    /**
     * Defaults to type 0, the Configurations decoder.
     */
    public PhenotypeParcelCreator() {
    }

    /**
     * i selects the object kind; for example, 4 yields Flag objects and 99 falls to IntPair.
     */
    public PhenotypeParcelCreator(int i) {
        this.type = i;
    }
}
