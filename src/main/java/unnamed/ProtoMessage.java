package unnamed;

/** A result that a ProtoFuture hands to its listener. */
public interface ProtoMessage {
}
