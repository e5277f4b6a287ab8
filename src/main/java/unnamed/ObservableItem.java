package unnamed;

/**
 * An observable value of any type. The value is read as {@code a}, {@code mValue},
 * {@code value} or {@code content} (all four hold the same value) or through {@link #get()}; {@link #set} and
 * {@link #e} change it and tell the callbacks. ObservableValue, ObservableField,
 * ObservableString and BindableField are this same value under other names.
 */
public class ObservableItem<T> implements ObservableSource {
    public T a;
    public T mValue;
    public T value;
    public T content;
    private final transient Callbacks callbacks = new Callbacks();

    public ObservableItem() {
    }

    public ObservableItem(T value) {
        this.a = value;
        this.mValue = value;
        this.value = value;
        this.content = value;
    }

    /** A value computed from others: it reports a change whenever one of them changes. */
    public ObservableItem(ObservableSource... dependencies) {
        if (dependencies != null) {
            Callback forward = new Callback() {
                @Override
                public void onPropertyChanged(ObservableSource sender, int propertyId) {
                    notifyChange();
                }
            };
            for (ObservableSource dependency : dependencies) {
                if (dependency != null) {
                    dependency.addOnPropertyChangedCallback(forward);
                }
            }
        }
    }

    public T get() {
        return a;
    }

    public void set(T value) {
        if (value != a) {
            this.a = value;
            this.mValue = value;
            this.value = value;
            this.content = value;
            notifyChange();
        }
    }

    public final void e(T value) {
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
