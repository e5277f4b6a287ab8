package unnamed;

import com.google.protobuf.Internal;

/** Verifiers of the enum fields of the generated messages: the info strings name them. */
final class EnumVerifiers {
    /** Keeps every number: the field's values are set by the app's own code. */
    static final Internal.EnumVerifier SIZE_INFO = number -> true;
    /** Keeps every number: the field's values are set by the app's own code. */
    static final Internal.EnumVerifier TITLED_GROUP = number -> true;

    private EnumVerifiers() {
    }
}
