package unnamed;

import com.google.protobuf.Internal;

/** Verifiers of the enum fields of the generated messages: the info strings name them. */
final class ProtoClasses {
    /** Keeps every number: the field's values are set by the app's own code. */
    static final Internal.EnumVerifier typeClass = number -> true;

    private ProtoClasses() {
    }
}
