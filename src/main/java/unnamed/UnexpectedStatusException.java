package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

/** Thrown when a protocol status is present but not within the set of expected statuses. */
public final class UnexpectedStatusException
        extends JacquardRuntimeException {

    public final JacquardProtocol.Status status;

    public UnexpectedStatusException(JacquardProtocol.Status status) {
        // 24 is the prefix length, so the builder fits the whole message.
        super(new StringBuilder(24 + String.valueOf(status).length())
                .append("Unexpected JQv2 status: ")
                .append(status)
                .toString());
        this.status = status;
    }

}
