package unnamed;

/** A task that only completes or fails. Each subscribe runs it anew. */
public class CompletableTask {
    final OnSubscribe<Object> onSubscribe;

    public CompletableTask(OnSubscribe<Object> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    /** A new run of this task, so that a task that ended once can be run again. */
    final Observable2<Object> fresh() {
        return new Observable2<>(onSubscribe);
    }

    public final Subscription subscribe() {
        return fresh().subscribe();
    }

    public final Subscription subscribe(NamedObserver<Object> observer) {
        return fresh().subscribe(observer);
    }
}
