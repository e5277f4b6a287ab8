package unnamed;

/**
 * Told the exception of a task that failed.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
