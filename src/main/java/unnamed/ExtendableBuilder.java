package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of the generated messages that carry extensions: one class serves every such
 * message. Callers outside the message write its fields directly: {@link #mutate()} first, then
 * {@link #instance()}.
 */
public class ExtendableBuilder<M extends GeneratedMessageLite.ExtendableMessage<M, ExtendableBuilder<M>>>
        extends GeneratedMessageLite.ExtendableBuilder<M, ExtendableBuilder<M>> {

    public ExtendableBuilder(M defaultInstance) {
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
