/*
 * Serializes transport jobs for one device. enqueue puts each request into a QueueEntry held in a
 * priority heap and returns an observable. Subscribing to that observable runs a preemption check
 * and then startNext. startNext starts a job only when activeEntry is empty; it forwards results
 * through QueuedJobConsumer and finishes through CompletionHandler, which frees the slot and
 * starts the next entry. Every method touching pending or activeEntry is synchronized on the
 * queue.
 */
package unnamed;

import android.util.Pair;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;

/** JobQueue implements a priority queue for transport jobs. */
public final class JobQueue {
  public static final String TAG = JobQueue.class.getSimpleName();

  /**
   * Built with comparator kind 0, which orders entries by priority ordinal, so poll returns the
   * lowest ordinal first, e.g. HIGH (1) before NORMAL (2). PriorityQueue breaks ties in no fixed
   * order.
   */
  private static final Comparator<QueueEntry<?, ?>> PRIORITY_COMPARATOR =
      JobComparator.constructorParamCountComparator;
  private static final ThreadLocal<Boolean> bypassFlag = new BypassFlagThreadLocal();

  /** The device this JobQueue serves. */
  public final JqDevice device;
  /** Sorted queue of jobs waiting to run. */
  public final Queue<QueueEntry<?, ?>> pending;
  /** Currently active job, or null if idle. */
  private QueueEntry<?, ?> activeEntry;

  public JobQueue(JqDevice d) {
    this.pending = new PriorityQueue(2, PRIORITY_COMPARATOR);
    // This sets the flag only for the constructing thread; other threads start from the
    // ThreadLocal's initial false.
    bypassFlag.set(false);
    this.device = d;
  }

  /** Cancell the current job/request. */
  private final synchronized void cancelActive() {
    QueueEntry<?, ?> queueEntry = this.activeEntry;
    if (queueEntry != null) {
      queueEntry .signal.error(new NotConnectedException(device));
      this.activeEntry = null;
    }
  }

  public final synchronized Observable2<Pair<AuditConfigProto, byte[]>> enqueue(
      Observable2<Pair<AuditConfigProto, byte[]>> request, Priority2 priority) {
    ThreadLocal<Boolean> bypassFlag = JobQueue.bypassFlag;
    // The flag is consumed here: it is reset before returning, so each setting lets exactly one
    // request skip the queue and run directly.
    if (bypassFlag.get().booleanValue()) {
      FileLogger.logVerbose(TAG, "Bypassing queue from DeviceProxy request");
      bypassFlag.set(false);
      return request;
    }
    JobToken jobToken = new JobToken();
    Observable2<Pair<AuditConfigProto, byte[]>> entry =
        Observable2.create(new EnqueueOnSubscribe(this, jobToken));

    // The entry is queued at once, but its job starts only from startNext, which the returned
    // observable triggers through EnqueueOnSubscribe when subscribed.
    pending.add(new QueueEntry(priority, request, entry, jobToken, new PauseToken(), null, null));
    return entry;
  }

  public final synchronized Observable2<?> checkPreemption() {
    if (activeEntry == null) {
      return Observable2.justComplete();
    } else {
      QueueEntry<?, ?> peek = this.pending.peek();
      // A lower ordinal means a higher priority, so a negative result means the waiting head
      // outranks the active job.
      if (peek != null && 0 > PRIORITY_COMPARATOR.compare(peek, activeEntry)) {
        if (activeEntry == null) {
          return Observable2.justComplete();
        } else {
          String str = TAG;
          FileLogger.logInfo(
              str,
              String.format(
                  "Preempting job with higher priority job %s > %s",
                  peek.priority,
                  activeEntry.priority));
          QueueEntry<?, ?> activeEntryCopy = activeEntry;
          // The preempted job is only removed from activeEntry. It is not unsubscribed and keeps
          // running, while the slot opens for the next startNext.
          this.release(activeEntryCopy, null);
          FileLogger.logDebug(str, "Current low priority v2 request allowed to complete.");
          return Observable2.justComplete();
        }
      } else {
        return Observable2.justComplete();
      }
    }
  }

  final synchronized void cancelAll() {
    while (true) {
      // Every waiting entry is failed with NotConnectedException before the active one, so no
      // subscriber is left waiting.
      QueueEntry<?, ?> queueEntry = this.pending.poll();
      if (queueEntry != null) {
        queueEntry.signal.error(new NotConnectedException(device));
        continue;
      }

      this.cancelActive();
      break;
    }
  }

  public final synchronized void startNext() {
    if (this.activeEntry != null) {
      return;
    } else {
      QueueEntry<?, ?> queueEntry = (QueueEntry<?, ?>)this.pending.poll();
      if (queueEntry != null) {
        // An entry with no observers has already been polled, so it is dropped and the next one is
        // tried.
        if (!queueEntry.signal.hasObservers()) {
          this.startNext();
          return;
        }

        this.activeEntry = queueEntry;
        JobToken jobToken = queueEntry.token;
        if (jobToken.cancelled) {
          return;
        }

        Object job = queueEntry.job;
        QueuedJobConsumer jobConsumer = new QueuedJobConsumer(queueEntry);
        CompletionHandler jobHandler = new CompletionHandler(this, queueEntry, queueEntry);
        // The job is subscribed while the queue's lock is held. Its values go to QueuedJobConsumer
        // and its end goes to CompletionHandler. The subscription is stored so QueueSubscription
        // can unsubscribe it.
        Subscription status = ((Observable2<Pair<AuditConfigProto, byte[]>>)job).subscribe(new ListenerObserver(jobHandler, jobConsumer));
        jobToken.subscription = status;
      }
    }
  }

  /**
   * Clears activeEntry when it is the given entry, or when it carries the given token; callers
   * pass one of the two and null for the other. Entries from enqueue always carry a non-null
   * token, so a null state matches none of them.
   */
  public final synchronized void release(QueueEntry<?, ?> watchdog, JobToken state) {
    QueueEntry<?, ?> executorService = this.activeEntry;
    if (watchdog == executorService) {
      this.activeEntry = ((QueueEntry<?, ?>)null);
    }

    executorService = ((QueueEntry<?, ?>) this.activeEntry);
    if (executorService != null && executorService.token == state) {
      this.activeEntry = ((QueueEntry<?, ?>)null);
    }
  }
}
