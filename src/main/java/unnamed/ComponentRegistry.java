package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Checks of the values and modules that the component is built from. */
public final class ComponentRegistry<T> {
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /** Checks a value returned by a module method. */
  public static <T> T register(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }

  /** Throws IllegalStateException when a required module was not set. */
  public static <T> void checkRequirement(T requirement, Class<T> clazz) {
    Preconditions.checkBuilderRequirement(requirement, clazz);
  }

  /** A provider that builds its value once and then returns the same object. */
  public static <T> Provider<T> provider(Provider<T> delegate) {
    return DoubleCheck.provider(delegate);
  }
}
