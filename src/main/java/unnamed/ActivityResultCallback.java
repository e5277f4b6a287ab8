package unnamed;

/**
 * Receives the result of an activity launched for a result (an ActivityResult, or the launcher's
 * output type).
 */
public interface ActivityResultCallback<O> {
  void onResult(O result);
}
