package unnamed;

/** Hands items to the consumer; completion does nothing and errors are logged. */
final class ConsumerObserver<T> extends CompletionIgnoringObserver<T> {
    final Consumer<? super T> consumer;

    public ConsumerObserver(Consumer<? super T> consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onNext(T o) {
        consumer.accept(o);
    }
}
