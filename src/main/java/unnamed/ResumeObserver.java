/*
 * Observer for onErrorResumeNext: items and completion pass straight to the downstream. An error
 * is replaced by the stream that the owner's function returns, and that stream is subscribed into
 * the same downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class ResumeObserver implements NamedObserver {
    final ResumeOnSubscribe owner;
    final Observable2 downstream;
    final AtomicReference fallback;

    @Override
    public final void onComplete() {
        downstream.complete();
    }

    @Override
    public final void onError(Throwable throwable) {
        // The fallback subscription is stored so that ReferenceSubscription can cancel it; the
        // original error never reaches the downstream.
        fallback.set(((Observable2) owner.resumeFunction.apply(throwable)).subscribeTo(downstream));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onNext(Object o) {
        downstream.emit(o);
    }

    public ResumeObserver(ResumeOnSubscribe resumeOnSubscribe, Observable2 observable2, AtomicReference atomicReference) {
        owner = resumeOnSubscribe;
        downstream = observable2;
        fallback = atomicReference;
    }
}
