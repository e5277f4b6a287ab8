/*
 * Operator behind two Observable2 methods, chosen by mode. Mode 0, used by onErrorResumeNext,
 * subscribes the source with a ResumeObserver that switches to a fallback stream on error. Mode 1,
 * used by map, subscribes the source with a MapObserver. In both modes the function is kept in
 * resumeFunction.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class ResumeOnSubscribe<T> implements OnSubscribe<T> {
    private final Observable2<T> source;
    public final Function2<Throwable, Observable2<T>> resumeFunction;
    /**
     * Stays 0 with the two-argument constructor.
     */
    private int mode;

    public ResumeOnSubscribe(Observable2<T> observable2, Function2<Throwable, Observable2<T>> function2) {
        source = observable2;
        resumeFunction = function2;
    }

    public ResumeOnSubscribe(Observable2 observable2, Function2 function2, int mode) {
        this.mode = mode;
        source = observable2;
        resumeFunction = function2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Subscription onSubscribe(Observable2<T> observable) {
        switch (mode) {
            case 0: {
                // On error, switch to the observable returned by the function
                AtomicReference atomicReference = new AtomicReference();
                Subscription subscription = source.subscribe(new ResumeObserver(this, observable, atomicReference));
                return new ReferenceSubscription(atomicReference, subscription);
            }
            default: {
                Subscription subscription = source.subscribe(new MapObserver(this, observable, null));
                return new MapSubscription(subscription);
            }
        }
    }
}
