package unnamed;

/** Starts a request registered for a result; the result comes back to whoever registered it. */
public interface ResultLauncher<I> {
  void launch(I input);
}
