package unnamed;

/**
 * Emits each result to the owner's results stream. A non-ActivityResult value throws
 * ClassCastException.
 */
public final class ResultForwarder2 implements ActivityResultCallback {
  public final MediaDeleteRequester owner;

  public ResultForwarder2(MediaDeleteRequester owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object o) {
    MediaDeleteRequester deleteRequester = this.owner;
    ActivityResult result = (ActivityResult) o;
    deleteRequester.results.emit(result);
  }
}
