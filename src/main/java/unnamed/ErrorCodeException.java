package unnamed;

/** A runtime exception carrying a numeric error code. */
public final class ErrorCodeException extends RuntimeException {
  public final int code;

  public ErrorCodeException(int code, String message, Throwable cause) {
    // Message reads "5: text", or just "5" when message is null.
    super((message != null) ? code + ": " + message : String.valueOf(code), cause);
    this.code = code;
  }
}
