package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of the generated messages: one class serves every message, as the messages return it
 * for NEW_BUILDER. Callers outside the message write its fields directly: {@link #mutate()} first,
 * then {@link #instance()}.
 */
public class MessageBuilder<M extends GeneratedMessageLite<M, MessageBuilder<M>>>
        extends GeneratedMessageLite.Builder<M, MessageBuilder<M>> {

    public MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    /** Copies the message under construction if it was already built, so it can be written. */
    public final void mutate() {
        copyOnWrite();
    }

    /** The message under construction. */
    public final M instance() {
        return instance;
    }
}
