package unnamed;

import dagger.internal.Preconditions;

/** A provider that always returns the one value it was created with. */
public class InstanceFactory<T> implements Factory<T> {
  public final T value;

  public InstanceFactory(T value) {
    this.value = value;
  }

  public static <T> InstanceFactory<T> create(T value) {
    return new InstanceFactory<>(Preconditions.checkNotNullFromProvides(value));
  }

  @Override
  public final T get() {
    return value;
  }
}
