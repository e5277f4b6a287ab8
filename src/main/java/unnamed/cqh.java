package unnamed;

/** A success listener that is told the result under the short name e. */
public interface cqh extends OnSuccessListener<Object> {
    void e(Object result);

    @Override
    default void onSuccess(Object result) {
        e(result);
    }
}
