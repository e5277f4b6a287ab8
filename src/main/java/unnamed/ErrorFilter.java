package unnamed;

/**
 * Lets a step be retried after an Exception; other Throwables, such as the connection timeouts,
 * pass on to the caller.
 */
public final class ErrorFilter implements Func1<Throwable, Boolean> {
    public static final ErrorFilter INSTANCE = new ErrorFilter();

    private ErrorFilter() {
    }

    @Override
    public Boolean call(Throwable th) {
        return th instanceof Exception;
    }
}
