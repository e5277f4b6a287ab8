package unnamed;

/**
 * Told when a Task completes, whichever way it ended. Listeners implement either onComplete or a;
 * each of the two calls the other.
 */
public interface OnCompleteListener<TResult> {
    default void onComplete(Task<TResult> task) {
        a(task);
    }

    default void a(Task<TResult> task) {
        onComplete(task);
    }
}
