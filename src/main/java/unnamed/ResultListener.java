package unnamed;

/**
 * Bundles the success, failure and cancel callbacks so one object can observe any outcome.
 */
interface ResultListener<T> extends OnSuccessListener, OnFailureListener, OnCanceledListener {}
