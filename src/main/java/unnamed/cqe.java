package unnamed;

/** A failure listener that is told the exception under the short name d. */
public interface cqe extends OnFailureListener {
    void d(Exception exception);

    @Override
    default void onFailure(Exception e) {
        d(e);
    }
}
