package unnamed;

import javax.inject.Provider;

/** A provider that is handed out before its delegate exists; a(..) sets the delegate once. */
public final class moq<T> implements mos<T> {
  private Provider<T> delegate;

  @Override
  public T get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  @SuppressWarnings("unchecked")
  public static <T> void a(Provider<T> delegateFactory, Provider<T> delegate) {
    moy.d(delegate);
    moq<T> factory = (moq<T>) delegateFactory;
    if (factory.delegate != null) {
      throw new IllegalStateException();
    }
    factory.delegate = delegate;
  }
}
