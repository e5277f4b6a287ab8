package unnamed;

import com.google.protobuf.MessageLite;

/** A logged message that carries a secondary input; {@link ResultFactory} wraps it in a task. */
public interface SecondaryInput extends MessageLite {
}
