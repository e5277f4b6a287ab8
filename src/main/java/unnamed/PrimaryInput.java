package unnamed;

import com.google.protobuf.MessageLite;

/** A logged message that carries a primary input; {@link ResultFactory} wraps it in a task. */
public interface PrimaryInput extends MessageLite {
}
