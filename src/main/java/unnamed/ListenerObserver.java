package unnamed;

/**
 * Hands the end of a stream to a listener: null on completion, the error on failure. Items go to
 * the optional item consumer.
 */
public final class ListenerObserver<T> implements NamedObserver<T> {
  final Consumer<? super Throwable> listener;
  final Consumer<? super T> onNext;

  public ListenerObserver(Consumer<? super Throwable> listener) {
    this(listener, null);
  }

  public ListenerObserver(Consumer<? super Throwable> listener, Consumer<? super T> onNext) {
    this.listener = listener;
    this.onNext = onNext;
  }

  @Override
  public final void onComplete() {
    listener.accept(null);
  }

  @Override
  public final void onError(Throwable e) {
    listener.accept(e);
  }

  @Override
  public final void onNext(T o) {
    if (onNext != null) {
      onNext.accept(o);
    }
  }
}
