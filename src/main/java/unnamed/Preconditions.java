/*
 * Argument and state checks that throw at the first failed expectation: NullPointerException for
 * null references, IllegalArgumentException for bad arguments and empty text, and
 * IllegalStateException for bad state or a call on the main thread. The checks that test a value
 * return it, so a check and an assignment fit in one expression. The instance methods give client
 * builders a default that throws, and createClient routes through buildClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

/** Argument and state checks that throw at the first broken expectation. */
public class Preconditions {
  /**
   * The message is fixed; a non-null reference comes back unchanged.
   */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
    return reference;
  }

  /**
   * The message goes through String.valueOf, so a null message gives the text "null" and no second
   * exception.
   */
  public static <T> T checkNotNull(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }

  /**
   * TextUtils.isEmpty counts both null and "" as empty, so either one throws.
   */
  public static String checkNotEmpty(String text) {
    if (TextUtils.isEmpty(text)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return text;
  }

  public static String checkNotEmpty(String text, Object message) {
    if (TextUtils.isEmpty(text)) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
    return text;
  }

  public static void checkArgument(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkState(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  /**
   * A thread with no looper gets null from myLooper(), which is not the main looper, so such a
   * thread passes.
   */
  public static void checkNotMainThread(String message) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      throw new IllegalStateException(message);
    }
  }

  /** The client builders of the service APIs override this to make their client. */
  public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions,
      ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
    // The runtime class name tells which builder did not override this method.
    throw new UnsupportedOperationException(getClass().getName() + " builds no client");
  }

  /** Same as buildClient, under the name that some builders override. */
  public Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions,
      ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
    // All arguments are passed on unchanged, so a subclass that overrides only buildClient serves
    // both names.
    return buildClient(context, looper, clientSettings, apiOptions, connectionCallbacks, failedListener);
  }
}
