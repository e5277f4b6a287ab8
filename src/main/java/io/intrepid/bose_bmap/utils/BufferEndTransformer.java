package io.intrepid.bose_bmap.utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.Func1;
import unnamed.NamedObserver;
import unnamed.Observable;
import unnamed.Subscription;
import unnamed.BleObservable;

/**
 * Groups the items of a stream: each group ends with the item that the predicate accepts and is
 * then emitted as a list. Items after the last such item are dropped when the stream ends.
 *
 * @param <T> type of the items
 */
public class BufferEndTransformer<T> implements Func1<Observable<T>, BleObservable<List<T>>> {

    private final Func1<? super T, Boolean> isEnd;

    public BufferEndTransformer(Func1<? super T, Boolean> isEnd) {
        this.isEnd = isEnd;
    }

    @Override
    public BleObservable<List<T>> call(Observable<T> source) {
        return BleObservable.unsafeCreate(observable -> {
            List<T> buffer = new ArrayList<>();
            Subscription subscription = source.subscribe(new NamedObserver<T>() {
                @Override
                public void onComplete() {
                    observable.complete();
                }

                @Override
                public void onError(Throwable e) {
                    observable.error(e);
                }

                @Override
                public void onNext(T item) {
                    List<T> group = null;
                    synchronized (buffer) {
                        buffer.add(item);
                        if (isEnd.call(item)) {
                            group = new ArrayList<>(buffer);
                            buffer.clear();
                        }
                    }
                    if (group != null) {
                        observable.emit(group);
                    }
                }
            });
            return subscription;
        });
    }
}
