package io.intrepid.bose_bmap.utils;

import android.util.Pair;

import java.util.concurrent.TimeUnit;

import unnamed.DebounceOperator;
import unnamed.EmptyObservable;
import unnamed.ExecutorWrapper;
import unnamed.Func2;
import unnamed.Observable2;
import unnamed.ObservableConsumer;
import unnamed.ObservableFunction;
import unnamed.OperatorScan;
import unnamed.PublishSubject;
import unnamed.Subscriber;
import unnamed.Subscription;
import unnamed.TimestampOperator;
import unnamed.Timestamped;

/**
 * A rate limiter for values passed to onNext: a value that follows the previous one too
 * closely is held back until the debounce time has passed.
 *
 * @param <T> type of the values
 */
public class RxRateLimiter<T> {

    final Observable2<T> observable;
    final PublishSubject<T> publishSubject;
    final long debounceTimeMillis;

    public RxRateLimiter(long debounceTimeInMillis) {

        debounceTimeMillis = debounceTimeInMillis;
        publishSubject = PublishSubject.create();
        ExecutorWrapper.initialize();
        // Timestamp each value
        Observable2<Pair<Timestamped<T>, Timestamped<T>>> observable =
                publishSubject.lift(new TimestampOperator<>(7))
                        .map(new ObservableFunction<Timestamped<T>, Pair<Timestamped<T>, Timestamped<T>>>() {
                            @Override
                            public Pair<Timestamped<T>, Timestamped<T>> call(Timestamped<T> a) {
                                // The first slot is left empty here. The scan fills it with the
                                // previous value.
                                return new Pair<Timestamped<T>, Timestamped<T>>(null, a);
                            }
                        });
        // Pairs each value with the one before it
        Func2<Pair<Timestamped<T>, Timestamped<T>>, Pair<Timestamped<T>, Timestamped<T>>, Pair<Timestamped<T>, Timestamped<T>>>
                seedMerger =
                new Func2<Pair<Timestamped<T>, Timestamped<T>>, Pair<Timestamped<T>, Timestamped<T>>,
                        Pair<Timestamped<T>, Timestamped<T>>>() {
                    @Override
                    public Pair<Timestamped<T>, Timestamped<T>> call(Pair<Timestamped<T>, Timestamped<T>> a,
                                                                     Pair<Timestamped<T>, Timestamped<T>> b) {
                        Timestamped<T>
                                firstElement = a == null ? null : a.second;
                        // Only the current value is carried forward, so each pair is always
                        // (previous, current).
                        Timestamped<T> seconElement = b.second;
                        return new Pair<Timestamped<T>, Timestamped<T>>(firstElement, seconElement);
                    }
                };

        this.observable = observable.lift(
                new OperatorScan<Pair<Timestamped<T>, Timestamped<T>>>(OperatorScan.NO_INITIAL_VALUE, seedMerger))
                .lift(new DebounceOperator<>(
                        new ObservableFunction<Pair<Timestamped<T>, Timestamped<T>>, Observable2<Long>>() {
                            @Override
                            public Observable2<Long> call(Pair<Timestamped<T>, Timestamped<T>> o) {
                                // Hold the value back for the rest of the debounce time, or pass it on at once
                                if (o.first != null) {
                                    // With a debounce of 500 ms and values 200 ms apart, the later
                                    // value is held for 300 ms.
                                    long diff = o.second.timestamp - o.first.timestamp;
                                    if (diff < debounceTimeMillis) {
                                        return Observable2.timer((debounceTimeMillis - diff), TimeUnit.MILLISECONDS);
                                    }
                                }
                                // The first value, and any value arriving at least
                                // debounceTimeMillis after its predecessor, gets no timer.
                                return (Observable2<Long>) (Observable2) EmptyObservable
                                        .EMPTY;
                            }
                        })).map(new ObservableFunction<Pair<Timestamped<T>, Timestamped<T>>, T>() {
                    @Override
                    public T call(Pair<Timestamped<T>, Timestamped<T>> a) {
                        // The previous value serves only to compute the delay. Only the current
                        // value is emitted.
                        return a.second.value;
                    }
                });
    }

    /**
     * Notify the rate limiter that the method is being called.
     *
     * @param value value to pass on
     */
    public void onNext(T value) {
        publishSubject.onNext(value);
    }

    /**
     * Subscribe to the observable based on the subscriber passed in.
     *
     * @param subscriber receiver of the rate limited values
     * @return the subscription
     */
    public Subscription subscribe(Subscriber<? super T> subscriber) {
        return observable.subscribe(subscriber);
    }

    /**
     * Subscribe to the observable with a receiver of each value.
     *
     * @param onNext receiver of the rate limited values
     * @return the subscription
     */
    public Subscription subscribe(ObservableConsumer<? super T> onNext) {
        return observable.subscribe(onNext::call);
    }
}
