package unnamed;

/** Answer to one call of the identity service: the parsed response, or the error message. */
public interface ApiCallback<T> {
  void onSuccess(T response);

  void onFailure(String message);
}
