package unnamed;

/** A NamedObserver under the name its implementers use. */
public interface Observer3<T> extends NamedObserver<T> {
}
