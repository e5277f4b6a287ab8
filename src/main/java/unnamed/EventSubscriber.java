package unnamed;

/** A CompletionIgnoringObserver under the name the attach and lifecycle subscribers use. */
public abstract class EventSubscriber<T> extends CompletionIgnoringObserver<T> {
}
