package unnamed;

/**
 * Bundles the success, failure and cancel callbacks so one object can observe any outcome.
 */
interface ResultListener<T> extends OnSuccessListener, OnFailureListener, OnCanceledListener {
    /**
     * Given a log record's builder before it is built, so the listener can add to it; one that has
     * nothing to add leaves it as it is.
     */
    default void onComplete(ExtendableBuilder builder) {
    }
}
