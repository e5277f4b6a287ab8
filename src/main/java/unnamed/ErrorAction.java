package unnamed;

/** The onError of a subscriber that handles no errors: Observable2.error has logged it already. */
public final class ErrorAction implements Action1<Throwable> {
    public static final ErrorAction INSTANCE = new ErrorAction();

    private ErrorAction() {
    }

    @Override
    public void call(Throwable th) {
    }
}
