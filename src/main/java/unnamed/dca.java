package unnamed;

/**
 * An observer whose subclasses handle items and errors; completion is ignored.
 */
public abstract class dca implements NamedObserver<Object> {
    @Override
    public void onComplete() {
    }
}
