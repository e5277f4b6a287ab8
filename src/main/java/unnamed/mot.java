package unnamed;

import dagger.internal.Preconditions;

/** An InstanceFactory; a is the value it returns. */
public final class mot<T> extends InstanceFactory<T> {
  public final T a;

  public mot(T value) {
    super(value);
    this.a = value;
  }

  public static <T> mot<T> a(T value) {
    return new mot<>(Preconditions.checkNotNullFromProvides(value));
  }
}
