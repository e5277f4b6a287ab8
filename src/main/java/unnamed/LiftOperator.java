package unnamed;

/** Turns the observer of lift's result into the observer of its source (Observable2.lift). */
public interface LiftOperator<R, T> {
    NamedObserver<T> call(NamedObserver<R> downstream);
}
