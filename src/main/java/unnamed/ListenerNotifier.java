/*
 * Awaits each listener future in list order, calls onComplete(null) on the resulting
 * ResultListener, and then returns the results array it was given.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ListenerNotifier implements Callable {
  /**
   * Each element must be a future whose value is a ResultListener, because the loop casts it.
   */
  public final List listeners;
  public final ExtendableBuilder[] results;
  private int mode;

  @Override
  public final Object call() throws ExecutionException {
    // Mode 0 and every other mode run the same loop and return results, so mode does not change
    // the outcome.
    switch (mode) {
      case 0:
       List listeners = this.listeners;
       ExtendableBuilder[] results = this.results;
       for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
         ListenableFuture listenerFuture = (ListenableFuture) iterator.next();
         ((ResultListener) AccountConverter.await(listenerFuture)).onComplete(null);
       }
       return results;
     default:
       break;
    }
    List listeners = this.listeners;
    ExtendableBuilder[] results = this.results;
    for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
      ListenableFuture listenerFuture = (ListenableFuture) iterator.next();
      ((ResultListener) AccountConverter.await(listenerFuture)).onComplete(null);
    }
    return results;
  }

  /**
   * Leaves mode at 0.
   */
  public ListenerNotifier(List listeners, ExtendableBuilder[] results) {
    this.listeners = listeners;
    this.results = results;
  }

  public ListenerNotifier(List listeners, ExtendableBuilder[] results, int mode) {
    this.mode = mode;
    this.listeners = listeners;
    this.results = results;
  }
}
