/*
 * ObservableBoolean built with the observables it depends on, which keeps a reference to the
 * TextInputState2 that owns it.
 */
package unnamed;

public final class DependentObservableBoolean extends ObservableBoolean {

    public final TextInputState2 owner;

    public DependentObservableBoolean(final TextInputState2 owner, ObservableSource... dependents) {
        super(dependents);
        this.owner = owner;
    }
}
