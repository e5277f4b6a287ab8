/*
 * Runs a Callable and settles a TaskImpl with the outcome: the returned value as the result, an
 * Exception as the failure, and any other Throwable wrapped in a RuntimeException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    final TaskImpl task;
    final Callable callable;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            task.setResult(callable.call());
            return;
        } catch (Exception e) {
            task.setException(e);
            return;
        } catch (Throwable th) {
            task.setException(new RuntimeException(th));
            return;
        }
    }

    public CallableRunnable(TaskImpl task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }
}
