package unnamed;

/** Holds the source that a product's view model is built from. */
public final class ViewModelHolder {
    public final ViewModelSource source;

    public ViewModelHolder(ViewModelSource source) {
        this.source = source;
    }
}
