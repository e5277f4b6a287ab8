/*
 * A push stream: emit, complete and error fan out to the observers in a copy-on-write list, and
 * the two terminal calls clear that list and latch a flag. Most operator methods wrap this
 * instance in a new Observable2 whose OnSubscribe runs on each subscribe and attaches an observer
 * to the upstream that relays into the new stream. subscribe registers the observer first, then
 * runs that OnSubscribe and returns a SafeSubscription. Once the stream has ended, subscribe
 * answers the observer at once instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class Observable2<T> {
    /**
     * Copy-on-write, so emit, complete and error loop over a snapshot; an observer added during a
     * callback misses the signal already being delivered.
     */
    public final List<NamedObserver<? super T>> observers = new CopyOnWriteArrayList<>();
    /**
     * Run again by every subscribe, with this instance as the target that the upstream relays
     * into.
     */
    final OnSubscribe<T> onSubscribe;
    /**
     * Terminal latches that are never reset. complete and error set them under this object's lock,
     * and subscribe reads them both before taking the lock and while holding it.
     */
    private boolean completed = false;
    private boolean failed = false;
    private Throwable error = null;

    /**
     * Backs timeout: the source is wrapped in TimeoutOnSubscribe, and a non-null reason is
     * appended to the timeout message.
     */
    public Observable2(Observable2 source, long timeoutMillis, String reason) {
        this(new TimeoutOnSubscribe(source, timeoutMillis, reason));
    }

    public Observable2(OnSubscribe<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public static <T> Observable2<T> empty() {
        return new Observable2<>(EmptyOnSubscribe.INSTANCE);
    }

    public static <T> Observable2<T> create(OnSubscribe<T> onSubscribe) {
        return new Observable2<>(onSubscribe);
    }

    /**
     * Completed before it is returned, so every subscriber gets onComplete at once and is never
     * registered.
     */
    public static <T> Observable2<T> justComplete() {
        Observable2<T> observable2 = empty();
        observable2.complete();
        return observable2;
    }

    /**
     * Already failed, so every subscriber gets onError(th) at once; error also logs th here, a
     * single time.
     */
    public static <T> Observable2<T> justError(Throwable th) {
        Observable2<T> observable2 = empty();
        observable2.error(th);
        return observable2;
    }

    public static <T> Observable2<T> from(Iterable<T> iterable) {
        return new Observable2<>(new IterableOnSubscribe(iterable));
    }

    public static <T> Observable2<T> just(T t) {
        return from(Collections.singletonList(t));
    }

    /**
     * Left fold that starts from an already-completed stream. An empty iterable yields a stream
     * that just completes, and [A, B] gives concat(concat(completed, A), B).
     */
    public static <T> Observable2<T> concat(Iterable<Observable2<T>> observables) {
        Observable2<T> o = justComplete();
        for (Observable2<T> observable2 : observables) {
            o = concat(o, observable2);
        }
        return o;
    }

    public static <T> Observable2<T> concat(Observable2<? extends T> observable2, Observable2<? extends T> observable22) {
        return new Observable2<>(new ConcatOnSubscribe(observable2, observable22));
    }

    /** The items of both observables as they come; completes once both have completed. */
    public static <T> Observable2<T> merge(Observable2<? extends T> observable2, Observable2<? extends T> observable22) {
        return new Observable2<>(new MergeOnSubscribe<>(observable2, observable22));
    }

    /** Runs the action on each item as it passes, as doOnNext does. */
    public final Observable2<T> onStart(Consumer<T> action) {
        return doOnNext(action);
    }

    /**
     * The action runs before the item goes downstream. If the action throws, the exception leaves
     * the upstream emit call instead of becoming an error signal.
     */
    public final Observable2<T> doOnNext(Consumer<T> action) {
        return new Observable2<>(new ActionOnSubscribe<>(this, action));
    }

    /**
     * Mode 1 picks ActionOnSubscribe's error branch: items pass unchanged, and the action sees the
     * throwable before downstream does.
     */
    public final Observable2<T> doOnError(Consumer<Throwable> action) {
        return new Observable2<>(new ActionOnSubscribe(this, action, 1));
    }

    public final synchronized boolean hasFailed() {
        return failed;
    }

    /**
     * Observers hear it in list order, then the list is cleared. Because this method holds the
     * lock, a subscribe racing with it falls through to the terminal branch.
     */
    public final synchronized void complete() {
        for (NamedObserver<? super T> observer : observers) {
            observer.onComplete();
        }
        observers.clear();
        this.completed = true;
    }

    /**
     * Works like complete, but also keeps the throwable for late subscribers and logs it as a
     * warning before failed is set.
     */
    public final synchronized void error(Throwable th) {
        for (NamedObserver<? super T> observer : observers) {
            observer.onError(th);
        }
        observers.clear();
        this.error = th;
        FileLogger.logWarningWithException("Signal", "Signal pipeline exception", th);
        failed = true;
    }

    public final boolean hasObservers() {
        return !observers.isEmpty();
    }

    /**
     * No buffering: with no observers the item is lost. CachedObservable overrides this to store
     * the item first.
     */
    public void emit(T item) {
        for (NamedObserver<? super T> observer : observers) {
            observer.onNext(item);
        }
    }

    public final Subscription subscribe() {
        return subscribe(new NoOpObserver());
    }

    /**
     * ResumeObserver uses this to feed its fallback stream into its downstream.
     */
    @SuppressWarnings("unchecked")
    public final Subscription subscribeTo(Observable2<T> observable2) {
        return subscribe(new Observer2(observable2));
    }

    /**
     * Unlocked fast checks: a stream that has already completed or failed answers the observer
     * directly and returns an inert Subscription.
     */
    public final Subscription subscribe(NamedObserver<? super T> observer) {
        if (!completed) {
            if (!failed) {
                boolean added;
                // Checked again under the lock, because complete or error may have run since the
                // unlocked checks.
                synchronized (this) {
                    added = !completed && !failed;
                    if (added) {
                        observers.add(observer);
                    }
                }
                // A terminal signal won the race; recursing reaches the terminal branch, which
                // calls onComplete or onError.
                if (!added) {
                    return subscribe(observer);
                }
                // Runs after registration, so items the OnSubscribe emits synchronously, such as a
                // cached value, reach the new observer. It runs on every subscribe, so upstream
                // work is repeated per subscriber unless an operator such as refCount shares it.
                Subscription subscription = onSubscribe.onSubscribe(this);
                SafeSubscription safeSubscription = new SafeSubscription(this, observer, subscription);
                // Subscriber implements this interface, which lets operators such as
                // FirstSubscriber cancel themselves through getSubscription.
                if (observer instanceof SubscriptionReceiver) {
                    ((SubscriptionReceiver) observer).setSubscription(safeSubscription);
                }
                return safeSubscription;
            }
            observer.onError(error);
            return new Subscription();
        }
        observer.onComplete();
        return new Subscription();
    }

    public final Subscription subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(new CallbackObserver(onNext, onError));
    }

    public final Subscription subscribe(Consumer<? super T> onNext) {
        return subscribe(new ConsumerObserver(onNext));
    }

    public final Subscription subscribeWith(NamedObserver<? super T> observer) {
        return subscribe(observer);
    }

    public final Subscription subscribeWith(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    public final Subscription dispatch(NamedObserver<? super T> observer) {
        return subscribe(observer);
    }

    /** Emits the item, as emit does. */
    public final void post(T item) {
        emit(item);
    }

    /** Emits the item to the subscribers that end its pending work. */
    public final void cancelFor(T item) {
        emit(item);
    }

    /** True while someone is subscribed to receive items. */
    public final boolean isReady() {
        return hasObservers();
    }

    /** Passes on the first item only, then completes. */
    public final Observable2<T> first() {
        // first, takeFirst, single and limitToTwo all build LimitOnSubscribe(this, 1), so they
        // behave alike.
        return new Observable2<>(new LimitOnSubscribe(this, 1));
    }

    /** Fails with a TimeoutException when the source has not finished within the given time. */
    public final Observable2<T> timeout(long time, java.util.concurrent.TimeUnit unit) {
        // timeout(2, TimeUnit.SECONDS) becomes a 2000 ms limit; the null reason leaves the message
        // without a suffix.
        return new Observable2<T>(this, unit.toMillis(time), null);
    }

    public final Observable2<T> takeFirst() {
        return first();
    }

    public final Observable2<T> take(long n) {
        return new Observable2<>(new TakeOnSubscribe(this, n));
    }

    public final Observable2<T> filter(ItemPredicate<? super T> objectPredicate) {
        return new Observable2<>(new FilterOnSubscribe(this, objectPredicate));
    }

    public final Observable2<T> takeWhile(ItemPredicate<? super T> test) {
        return new Observable2<>(new TakeWhileOnSubscribe(this, test));
    }

    public final Observable2<T> limitToTwo() {
        // Every caller waits for one item (a request's reply, the next state), then completes.
        return new Observable2<>(new LimitOnSubscribe(this, 1));
    }

    public final <U> Observable2<U> flatMap(Function2<? super T, ? extends Observable2<? extends U>> function) {
        return new Observable2<>(new FlatMapOnSubscribe(this, function));
    }

    public final Observable2<T> publish() {
        return new Observable2<>(new PublishOnSubscribe(this));
    }

    public final synchronized boolean isCompletedSuccessfully() {
        return !failed && completed;
    }

    /**
     * Mode 1 makes ResumeOnSubscribe attach a MapObserver instead of taking the resume path; the
     * mapping function sits in its resumeFunction field.
     */
    public final <U> Observable2<U> map(Function2<? super T, ? extends U> function) {
        return new Observable2<>(new ResumeOnSubscribe(this, function, 1));
    }

    public final Observable2<T> subscribeOn(Executor executor) {
        return new Observable2<>(new ExecutorOnSubscribe<>(this, executor));
    }

    /** Delivers items, completion and errors on the executor, as subscribeOn does. */
    public final Observable2<T> observeOn(Executor executor) {
        return subscribeOn(executor);
    }

    /**
     * Mode 0: on a source error, the function's stream is subscribed into the downstream, and the
     * error itself is not passed on.
     */
    public final Observable2<T> onErrorResumeNext(Function2<Throwable, Observable2<T>> function) {
        return new Observable2<>(new ResumeOnSubscribe(this, function));
    }

    /**
     * Emits every running total: seed 0 with addition over 1, 2, 3 emits 1, 3 and 6.
     */
    public final <U> Observable2<U> scan(U initial, Combiner<? super U, ? super T, ? extends U> accumulator) {
        return new Observable2<>(new ScanOnSubscribe(this, initial, accumulator));
    }

    /** Folds all items into one value and emits it when the source completes. */
    public final <U> Observable2<U> collect(U initial, Combiner<? super U, ? super T, ? extends U> accumulator) {
        return new Observable2<>(new CollectOnSubscribe<>(this, initial, accumulator));
    }

    /** The number of items, emitted when the source completes. */
    public final Observable2<Integer> count() {
        return collect(0, (Integer n, T item) -> n + 1);
    }

    /** All items in one list, emitted when the source completes. */
    public final Observable2<List<T>> toList() {
        // The combiner adds to the list in place and returns the same list instance.
        return collect((List<T>) new ArrayList<T>(), new Combiner<List<T>, T, List<T>>() {
            @Override
            public List<T> combine(List<T> list, T value) {
                list.add(value);
                return list;
            }
        });
    }

    /** The one item that the source emits, then completion. */
    public final Observable2<T> single() {
        return first();
    }

    /**
     * Connects upstream on the first subscribe and disconnects when the last RefCountSubscription2
     * is unsubscribed.
     */
    public final Observable2<T> refCount() {
        return new Observable2<>(new RefCountOnSubscribe<>(this));
    }

    /**
     * The CachedObservable subscribes to this stream while it is being constructed, not when it
     * gets its first subscriber.
     */
    public final Observable2<T> cache() {
        return new CachedObservable<>(this);
    }

    // The short and RxJava-style names that the headphone library calls.

    /** Emits 0 once the delay has passed, then completes. */
    public static Observable2<Long> timer(long delay, java.util.concurrent.TimeUnit unit) {
        return new Observable2<>(new TimerOnSubscribe(delay, unit));
    }

    /** Passes each item through the observer that the operator puts before the subscriber. */
    public final <R> Observable2<R> lift(LiftOperator<R, T> operator) {
        return new Observable2<>(observable -> new ForwardingSubscription(subscribe(operator.call(new Observer2<>(observable)))));
    }

    /** The one item, as a Single. */
    public final Single<T> toSingle() {
        return Single.from(this);
    }

    /** Subscribes the observer; the returned handle ends it. */
    public final Subscription d(NamedObserver<? super T> observer) {
        // The wrapper only forwards unsubscribe; each handle keeps its own once-only guard.
        final Subscription subscription = subscribe(observer);
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                subscription.unsubscribe();
            }
        };
    }

    /** Subscribes the consumer; the returned handle ends it. */
    public Subscription f(Consumer<Object> consumer) {
        final Subscription subscription = subscribe(consumer);
        return new Subscription() {
            @Override
            protected void onUnsubscribe() {
                subscription.unsubscribe();
            }
        };
    }
}

