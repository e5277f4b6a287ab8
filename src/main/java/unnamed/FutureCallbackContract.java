package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Told how a ListenableFuture ended (Guava's FutureCallback, under the name that its callers use). */
public interface FutureCallbackContract<V> extends FutureCallback<V> {
}
