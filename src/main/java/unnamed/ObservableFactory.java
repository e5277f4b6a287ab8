package unnamed;

/** Makes one-item observables for the headphone library's reply mappers. */
public final class ObservableFactory {
    private ObservableFactory() {
    }

    /** Emits the value, null included, then completes. */
    public static <T> Observable2<T> of(T value) {
        return Observable2.just(value);
    }
}
