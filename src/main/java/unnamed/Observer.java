package unnamed;

/** A NamedObserver under the name GearCommandQueue uses. */
public interface Observer<T> extends NamedObserver<T> {
}
