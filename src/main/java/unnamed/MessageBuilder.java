package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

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

    /** A writable copy of a repeated field, for callers outside the message. */
    public static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** A writable copy of a repeated int field, for callers outside the message. */
    public static Internal.IntList mutableCopy(Internal.IntList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** Adds key to the keys of the keyset under construction. */
    public final void addKey(KeyEntry key) {
        mutate();
        ((KeysetProto) (Object) instance).addKey(key);
    }

    /** Adds an action to the batch under construction. */
    public final void addItem(ActionEventMessage item) {
        mutate();
        ((EventBatch) (Object) instance).addItem(item);
    }
}
