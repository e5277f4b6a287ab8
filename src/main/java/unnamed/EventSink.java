package unnamed;

import java.io.Serializable;

/**
 * An optional value, seen from its callers: isPresent tells whether one is held, get returns it,
 * or, lookup and publish return it or the given default. flf is its implementation, Absent.INSTANCE the
 * empty one.
 */
public abstract class EventSink<T> implements Serializable {
  EventSink() {}

  public abstract boolean d();

  public abstract T a();

  public static <T> EventSink<T> of(T reference) {
    return flf.of(reference);
  }

  public final boolean isPresent() {
    return d();
  }

  public final T get() {
    return a();
  }

  public final T or(T defaultValue) {
    return d() ? a() : defaultValue;
  }

  public final T lookup(T defaultValue) {
    return or(defaultValue);
  }

  public final T publish(T defaultValue) {
    return or(defaultValue);
  }
}
