/*
 * Declares a singular message extension of VeInfo at field number 100000004 that holds a
 * GaiaProto, which GaiaIdentityResolver checks for and reads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class GaiaExtensions {
    public static final GeneratedExtension<VeInfo, GaiaProto> gaiaExtension = GeneratedMessageLite.newSingularGeneratedExtension(VeInfo.defaultInstance, GaiaProto.DEFAULT_INSTANCE, GaiaProto.DEFAULT_INSTANCE, null, 100000004, FieldType.MESSAGE, GaiaProto.class);
}
