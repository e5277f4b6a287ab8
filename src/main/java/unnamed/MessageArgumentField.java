/*
 * Single Format.Field attribute named "message argument field" that tags spans for message
 * arguments; readResolve makes deserialization return the shared INSTANCE.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.text.Format;

public final class MessageArgumentField extends Format.Field {
    private static final long serialVersionUID = 7510380454602616157L;
    public static final MessageArgumentField INSTANCE = new MessageArgumentField();

    protected MessageArgumentField() {
        super("message argument field");
    }

    @Override
    protected Object readResolve() throws InvalidObjectException {
        // Subclasses and unknown names are rejected, so every deserialized copy becomes INSTANCE
        // and identity comparison keeps working.
        if (getClass() != MessageArgumentField.class) {
            throw new InvalidObjectException("A subclass of MessageFormat.Field must implement readResolve.");
        } else if (getName().equals(INSTANCE.getName())) {
            return INSTANCE;
        } else {
            throw new InvalidObjectException("Unknown attribute name.");
        }
    }
}
