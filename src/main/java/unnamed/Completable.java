/*
 * Builds each combinator as a new Completable whose OnSubscribe subscribes fresh runs of its
 * inputs, passes on only completion and error, and drops every value. Inner subscriptions are
 * gathered in a CompositeSubscription returned to the caller, so unsubscribing it cancels the runs
 * already added and any added later. Shared counters and flags live in one-element arrays so the
 * lambdas and observers can change them, and are locked where inner runs may end on other threads.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A task that only completes or fails. Each subscribe runs the chain of Completables anew, so retry
 * can start it again.
 */
public class Completable extends CompletableTask {
    public Completable(OnSubscribe<Object> onSubscribe) {
        super(onSubscribe);
    }

    /** Completes or fails with the source; its values are dropped. */
    public static Completable g(Observable2<?> source) {
        return new Completable(observable -> new ForwardingSubscription(source.subscribe(ends(observable))));
    }

    public static Completable fromObservable(Observable2<?> source) {
        return g(source);
    }

    /** Runs the action on each subscribe, then completes, or fails with what it throws. */
    public static Completable fromAction(Action0 action) {
        return new Completable(observable -> {
            try {
                // Only RuntimeException becomes an error signal; an Error thrown by the action
                // leaves subscribe uncaught, and completion is sent only after the action
                // returned.
                action.call();
            } catch (RuntimeException e) {
                observable.error(e);
                return new Subscription();
            }
            observable.complete();
            return new Subscription();
        });
    }

    public static <T> Completable error(Throwable th) {
        return new Completable(observable -> {
            observable.error(th);
            return new Subscription();
        });
    }

    /** Runs all at once; completes when all have completed and fails with the first error. */
    public static Completable merge(List<Completable> completables) {
        return new Completable(observable -> {
            CompositeSubscription all = new CompositeSubscription();
            // left counts inner runs still going; the empty list must complete here, because no
            // inner onComplete would ever do it.
            int[] left = {completables.size()};
            if (left[0] == 0) {
                observable.complete();
                return all;
            }
            for (Completable completable : completables) {
                all.add(completable.fresh().subscribe(new NamedObserver<Object>() {
                    @Override
                    public void onComplete() {
                        boolean last;
                        synchronized (left) {
                            // With three tasks left goes 3, 2, 1, 0, and only the third
                            // completion, reaching 0, completes the merge.
                            last = --left[0] == 0;
                        }
                        if (last) {
                            observable.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        synchronized (left) {
                            // The first error sets left to 0, so later errors return here and
                            // later completions drop below zero without matching 0; an error after
                            // all have completed is dropped too.
                            if (left[0] <= 0) {
                                return;
                            }
                            left[0] = 0;
                        }
                        observable.error(e);
                        // Unsubscribing the composite cancels the other inner runs after the error
                        // was signalled.
                        all.unsubscribe();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                }));
            }
            return all;
        });
    }

    /** Runs the first, then the second once the first has completed. */
    public static Completable concat(Completable first, Completable second) {
        return new Completable(observable -> {
            CompositeSubscription all = new CompositeSubscription();
            all.add(first.fresh().subscribe(new NamedObserver<Object>() {
                @Override
                public void onComplete() {
                    // second starts only on first's completion and joins the same composite, so an
                    // outer unsubscribe cancels whichever is running, or cancels second at once if
                    // it came too late.
                    all.add(second.fresh().subscribe(ends(observable)));
                }

                @Override
                public void onError(Throwable e) {
                    observable.error(e);
                }

                @Override
                public void onNext(Object o) {
                }
            }));
            return all;
        });
    }

    /** Subscribes to this task on the executor. */
    public final Completable subscribeOn(ExecutorSource executor) {
        return new Completable(observable -> {
            CompositeSubscription all = new CompositeSubscription();
            // The composite is returned before the executor subscribes; if it was unsubscribed
            // meanwhile, add cancels the new run at once.
            executor.execute(() -> all.add(fresh().subscribe(ends(observable))));
            return all;
        });
    }

    /**
     * Fails over to other when this task has not ended within the time; the other is subscribed on
     * the executor.
     */
    public final Completable timeout(long time, TimeUnit unit, ExecutorSource executor, Completable other) {
        return new Completable(observable -> {
            CompositeSubscription all = new CompositeSubscription();
            // ended is claimed once under its lock by whichever comes first, the timer or the
            // source ending, and the other side then does nothing.
            boolean[] ended = new boolean[1];
            Subscription timer = TimerOnSubscribe.schedule(() -> {
                synchronized (ended) {
                    if (ended[0]) {
                        return;
                    }
                    ended[0] = true;
                }
                // The source run is cancelled before other starts on the executor; any late signal
                // from it finds ended set and is ignored.
                all.unsubscribe();
                executor.execute(() -> other.fresh().subscribe(ends(observable)));
            }, time, unit);
            all.add(fresh().subscribe(new NamedObserver<Object>() {
                @Override
                public void onComplete() {
                    if (end()) {
                        observable.complete();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (end()) {
                        observable.error(e);
                    }
                }

                @Override
                public void onNext(Object o) {
                }

                // Returns true only for the first ending and then cancels the timer; timer is
                // assigned before the source is subscribed, so it is set even when the source ends
                // synchronously.
                private boolean end() {
                    synchronized (ended) {
                        if (ended[0]) {
                            return false;
                        }
                        ended[0] = true;
                    }
                    timer.unsubscribe();
                    return true;
                }
            }));
            return all;
        });
    }

    /** Runs this task again after each error that the predicate accepts. */
    public final Completable retry(Func1<Throwable, Boolean> predicate) {
        return new Completable(observable -> {
            CompositeSubscription all = new CompositeSubscription();
            all.add(fresh().subscribe(new NamedObserver<Object>() {
                @Override
                public void onComplete() {
                    observable.complete();
                }

                @Override
                public void onError(Throwable e) {
                    // A retried run reuses this observer and adds its subscription to the
                    // composite; for example, two accepted errors and then success give three runs
                    // and one completion.
                    if (predicate.call(e)) {
                        all.add(fresh().subscribe(this));
                    } else {
                        observable.error(e);
                    }
                }

                @Override
                public void onNext(Object o) {
                }
            }));
            return all;
        });
    }

    /**
     * Shared relay of completion and error to the output; values are dropped.
     */
    static NamedObserver<Object> ends(Observable2<Object> observable) {
        return new NamedObserver<Object>() {
            @Override
            public void onComplete() {
                observable.complete();
            }

            @Override
            public void onError(Throwable e) {
                observable.error(e);
            }

            @Override
            public void onNext(Object o) {
            }
        };
    }
}
