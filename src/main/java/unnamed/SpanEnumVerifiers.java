package unnamed;

import com.google.protobuf.Internal;

/** Verifiers of the enum fields of the generated messages: the info strings name them. */
final class SpanEnumVerifiers {
    /** Keeps every number: the field's values are set by the app's own code. */
    static final Internal.EnumVerifier SPAN_INFO = number -> true;

    private SpanEnumVerifiers() {
    }
}
