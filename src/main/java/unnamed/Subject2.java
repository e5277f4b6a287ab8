package unnamed;

/**
 * An Observable2 that its owner feeds by hand: onNext emits to the current subscribers,
 * onComplete or onCompleted ends it, onError fails it, and onSuccess emits one value and ends.
 */
public class Subject2<T> extends Observable2<T> implements A2dpCallback<T> {

    @SuppressWarnings("unchecked")
    protected Subject2() {
        super(EmptyOnSubscribe.INSTANCE);
    }

    public static <T> Subject2<T> create() {
        return new Subject2<>();
    }

    public void onNext(T value) {
        emit(value);
    }

    public void onComplete() {
        complete();
    }

    public void onCompleted() {
        complete();
    }

    @Override
    public void onSuccess(T value) {
        emit(value);
        complete();
    }

    @Override
    public void onError(Throwable error) {
        error(error);
    }
}
