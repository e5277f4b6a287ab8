package unnamed;

/** Observable helpers that the headphone library's reply functions use. */
public final class Observables {
    private Observables() {
    }

    /** Emits the value, null included, then completes. */
    public static <T> Observable2<T> just(T value) {
        return Observable2.just(value);
    }
}
