package unnamed;

/** Told once of the profile proxy that a Bluetooth service connection hands over, or of the failure. */
public interface A2dpCallback<T> {
    void onSuccess(T value);

    void onError(Throwable error);
}
