package unnamed;

/**
 * A shared listener that ignores results. The cast still rejects non-ActivityResult values.
 */
public final class NoOpResultListener implements ActivityResultCallback {
  public static final NoOpResultListener INSTANCE = new NoOpResultListener();

  private NoOpResultListener() {}

  @Override
  public final void onResult(Object o) {
    ActivityResult result = (ActivityResult) o;
  }
}
