package unnamed;

/** A provider that is handed out before its delegate exists; a(..) sets the delegate once. */
public final class moq<T> implements mos<T> {
  private nka<T> delegate;

  @Override
  public T b() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.b();
  }

  @SuppressWarnings("unchecked")
  public static <T> void a(nka<T> delegateFactory, nka<T> delegate) {
    moy.d(delegate);
    moq<T> factory = (moq<T>) delegateFactory;
    if (factory.delegate != null) {
      throw new IllegalStateException();
    }
    factory.delegate = delegate;
  }
}
