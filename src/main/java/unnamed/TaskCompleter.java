package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** Completes a future the way its Task ended: cancelled, failed or with the result. */
public final class TaskCompleter<V> implements OnCompleteListener<V> {
  private final SettableFuture<V> future;

  public TaskCompleter(SettableFuture<V> future) {
    this.future = future;
  }

  @Override
  public final void onComplete(Task<V> task) {
    if (task.isCanceled()) {
      future.cancel(false);
    } else if (task.getException() != null) {
      future.setException(task.getException());
    } else {
      future.set(task.getResult());
    }
  }
}
