package unnamed;

/**
 * An observable boolean. The value is read as {@code a}, {@code mValue} or {@code value} (the same
 * value under three names) or through {@link #get()} / {@link #f()}, which a computed value
 * overrides as {@link #isTitleValid()}; {@link #set} and {@link #e} change it and tell the
 * callbacks. ObservableFlag is this same value under another name.
 */
public class ObservableBoolean implements ObservableSource {
    public boolean a;
    public boolean mValue;
    public boolean value;
    private final transient Callbacks callbacks = new Callbacks();

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.a = value;
        this.mValue = value;
        this.value = value;
    }

    /** A value computed from others: it reports a change whenever one of them changes. */
    public ObservableBoolean(ObservableSource... dependencies) {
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

    /** The current value; a value computed from others overrides this. */
    public boolean isTitleValid() {
        return a;
    }

    public boolean get() {
        return isTitleValid();
    }

    public final boolean f() {
        return get();
    }

    public void set(boolean value) {
        if (value != a) {
            this.a = value;
            this.mValue = value;
            this.value = value;
            notifyChange();
        }
    }

    public final void e(boolean value) {
        set(value);
    }

    public void setValue(boolean value) {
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
