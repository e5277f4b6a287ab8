package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** Completes a future with the result that a ProtoFuture hands on. */
public final class ProtoCompleter<T extends ProtoMessage> {
  private final SettableFuture<T> future;

  public ProtoCompleter(SettableFuture<T> future) {
    this.future = future;
  }

  public final void onResult(T result) {
    future.set(result);
  }
}
