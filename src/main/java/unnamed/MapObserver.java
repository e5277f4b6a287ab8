/*
 * Passes completion and errors downstream unchanged, and maps each item through the owner's
 * resumeFunction before emitting it. A RuntimeException from the function goes to downstream.error
 * in place of the item.
 */
package unnamed;

/** Emits the function's result for each item; a throwing function fails the stream. */
final class MapObserver implements NamedObserver {
    final ResumeOnSubscribe owner;
    final Observable2 downstream;

    /**
     * The byte array argument is neither stored nor read.
     */
    public MapObserver(ResumeOnSubscribe resumeOnSubscribe, Observable2 observable2, byte[] unused) {
        owner = resumeOnSubscribe;
        downstream = observable2;
    }

    @Override
    public final void onComplete() {
        downstream.complete();
    }

    @Override
    public final void onError(Throwable throwable) {
        downstream.error(throwable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onNext(Object o) {
        Object mapped;
        try {
            mapped = owner.resumeFunction.apply(o);
        } catch (RuntimeException e) {
            downstream.error(e);
            // Returning here keeps the failed item from also being emitted.
            return;
        }
        downstream.emit(mapped);
    }
}
