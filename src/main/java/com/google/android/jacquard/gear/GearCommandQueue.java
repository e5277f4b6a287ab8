package com.google.android.jacquard.gear;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.ArrayDeque;
import java.util.Queue;

import unnamed.FileLogger;
import unnamed.Observable2;
import unnamed.Observer;
import unnamed.Subscription;

/**
 * GearCommandQueue provides a mechanism for chaining commands one after
 * another.
 */
public final class GearCommandQueue {
  private static final String TAG = GearCommandQueue.class.getSimpleName();
  /**
   * ArrayDeque is not thread-safe; queue is only touched inside the synchronized methods.
   */
  private final Queue<CommandEntry> queue = new ArrayDeque<>();

  // Flag to check if a command is being executed.
  private boolean inTransit = false;

  abstract static class CommandEntry {
    static CommandEntry create(
        Observable2<JacquardProtocol.Response> signal,
        Observable2<JacquardProtocol.Response> job,
        CancelToken token) {
      return new AutoValue_GearCommandQueue_CommandEntry(
          signal, job, token);
    }

    /**
     * The {@Observable} which will be delivered the response from the device
     */
    public abstract Observable2<JacquardProtocol.Response> signal();

    /**
     * An {@Observable} that starts the execution chain when observed.
     */
    public abstract Observable2<JacquardProtocol.Response> job();

    /**
     * A {@CancelToken} which can be used to cancel the queue item as well as
     * notifying the subsequent commands to start.
     */
    public abstract CancelToken token();

    /**
     * Created per entry, so the stack trace records where it was enqueued. It is logged when the
     * entry is skipped for having no observers.
     */
    final Throwable source = new Exception("GearCommands were queued here");
    public CommandEntry() {}
  }

  // Holds the subscription of a running job so it can be cancelled; a
  // subscription registered after cancellation is unsubscribed right away.
  static final class CancelToken {
    private boolean canceled;
    private Subscription subscription;
    public CancelToken() {}

    /**
     * The flag is set first so that a later register() unsubscribes straight away. A second call
     * finds the subscription null and does nothing.
     */
    public void cancel() {
      Subscription toCancel;
      synchronized (this) {
        this.canceled = true;
        toCancel = subscription;
        subscription = null;
      }
      if (toCancel != null) {
        toCancel.unsubscribe();
      }
    }

    /**
     * Only the latest subscription is kept. When already canceled, the given subscription must be
     * non-null.
     */
    public void register(Subscription subscription) {
      synchronized (this) {
        if (!canceled) {
          this.subscription = subscription;
          return;
        }
      }
      subscription.unsubscribe();
    }

    synchronized boolean isCanceled() {
      return canceled;
    }
  }

  /**
   * Clears the commands that are still waiting in the queue.
   */
  public synchronized void clear() {
    // Only waiting entries are dropped. A running job keeps going, and subscribers of dropped
    // entries get neither completion nor error.
    queue.clear();
  }

  /**
   * Places the given Observable which, when observed, should execute the
   * desired command and return the 'signal' Observable, which will complete
   * when the job completes or errors as soon as the job errors.
   *
   * @param job The Observable designed to start execution of the desired
   *            command.
   * @return An Observable that will start execution once all previous commands
   *         have completed and whose output will be the same output as the job
   *         Observable.
   */
  public synchronized Observable2<JacquardProtocol.Response> enqueue(Observable2<JacquardProtocol.Response> job) {
    CancelToken token = new CancelToken();
    // Nothing runs until something subscribes. Subscribing starts the queue head, which may be an
    // earlier entry rather than this one.
    Observable2<JacquardProtocol.Response> signalObservable = Observable2.create((subscriber) -> {
      executeNext();
      return new Subscription() {
        @Override
        public void onUnsubscribe() {
          token.cancel();
          // The slot is freed only if the job ended neither normally nor with an error. Otherwise
          // onComplete or onError already moved the queue on.
          synchronized (GearCommandQueue.this) {
            if (!isWaiting(token) && !subscriber.isCompletedSuccessfully() && !subscriber.hasFailed()) {
              GearCommandQueue.this.inTransit = false;
              executeNext();
            }
          }
        }
      };
    });
    // Added before returning, so by the time anyone can subscribe, the entry is already queued.
    queue.add(CommandEntry.create(signalObservable, job, token));
    FileLogger.logDebug("BLE", new StringBuilder(39).append("Added to queue: queuesize - ").append(queue.size()).toString());
    return signalObservable;
  }

  private synchronized boolean isWaiting(CancelToken token) {
    for (CommandEntry entry : queue) {
      if (entry.token() == token) {
        return true;
      }
    }
    return false;
  }

  public synchronized void executeNext() {
    // Only one job runs at a time; the rest wait until its callbacks or an unsubscribe clear
    // inTransit.
    if (inTransit) return;
    CommandEntry command = queue.poll();
    if (command == null) {
      return;
    } else if (!command.signal().hasObservers()) {
      FileLogger.logWarningWithException(TAG, "Queued command had no observers, skipping", command.source);
      executeNext();
      return;
    }
    // Set before subscribing. A job finishing synchronously inside subscribe() clears this itself,
    // and setting it afterwards would stall the queue.
    inTransit = true;
    Subscription subscription = command.job().subscribe(new Observer<JacquardProtocol.Response>() {
      @Override
      public void onNext(JacquardProtocol.Response response) {
        command.signal().emit(response);
      }

      @Override
      public void onError(Throwable exception) {
        // An error reaches only this entry's signal. The queue then moves on, so one failure does
        // not stop later commands.
        command.signal().error(exception);
        inTransit = false;
        executeNext();
      }

      @Override
      public void onComplete() {
        FileLogger.logDebug("BLE", "onComplete()");
        FileLogger.logDebug("BLE", "-------------------------");
        command.signal().complete();
        inTransit = false;
        executeNext();
      }
    });
    // If the token was canceled while subscribing, register() unsubscribes the job at once.
    command.token().register(subscription);
  }
}
