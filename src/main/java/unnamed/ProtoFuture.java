package unnamed;

/** A pending result that tells one listener when it arrives. */
public interface ProtoFuture<T extends ProtoMessage> {
  void addListener(ProtoCompleter<T> listener);
}
