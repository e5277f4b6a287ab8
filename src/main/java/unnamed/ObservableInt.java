package unnamed;

/**
 * An observable int. The value is read as {@code a}, {@code mValue} or {@code value} (the same
 * value under three names) or through {@link #get()}; {@link #set} and {@link #e} change it and
 * tell the callbacks.
 */
public class ObservableInt implements ObservableSource {
    public int a;
    public int mValue;
    public int value;
    private final transient Callbacks callbacks = new Callbacks();

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.a = value;
        this.mValue = value;
        this.value = value;
    }

    public int get() {
        return a;
    }

    public void set(int value) {
        if (value != a) {
            this.a = value;
            this.mValue = value;
            this.value = value;
            notifyChange();
        }
    }

    public final void e(int value) {
        set(value);
    }

    public void setValue(int value) {
        set(value);
    }

    public void notifyChange() {
        callbacks.notify(this, BR._all);
    }

    @Override
    public void addOnPropertyChangedCallback(Callback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Callback callback) {
        callbacks.remove(callback);
    }
}
