package unnamed;

/**
 * A two-way binding listener set on a contained binding: when that binding reports a change of
 * the given property (or of all of them), {@link #onAction()} writes the value back.
 */
public abstract class PropertyChangedInverseListener extends ObservableSource.Callback implements Callback2 {
    private final int propertyId;

    public PropertyChangedInverseListener(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public void onPropertyChanged(ObservableSource sender, int propertyId) {
        if (propertyId == this.propertyId || propertyId == BR._all) {
            onAction();
        }
    }
}
