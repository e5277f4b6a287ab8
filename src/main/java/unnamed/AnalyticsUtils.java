package unnamed;

import java.lang.reflect.Field;

/**
 * Utility functions for the analytics related activities.
 */
public final class AnalyticsUtils {
  /**
   * The field only has to be non-null; it is not kept.
   */
  public AnalyticsUtils(Field field) {
    Preconditions.checkNotNull(field);
  }

  public AnalyticsUtils() {}

  /** Serializes the object to JSON. */
  public static String toJson(Object o) {
    // A new converter is built on every call.
    JsonConverterBuilder builder = new JsonConverterBuilder();
    builder.addStrategy(new SerializationStrategy(10));
    return builder.create().toJson(o);
  }

  /**
   * For example, ("a", "b") gives "a_b"; a null part appears as "null".
   */
  public static String joinWithUnderscore(String first, String second) {
    return first + "_" + second;
  }

  /** Maps a gesture or ability id to its short name; other values are returned unchanged. */
  public static String toDisplayName(String id) {
    // id must be non-null, because a switch on a null String throws NullPointerException.
    switch (id) {
      case "JQG_SWIPE_IN":
        return "SWIPE_IN";
      case "JQG_SWIPE_OUT":
        return "SWIPE_OUT";
      case "JQG_DOUBLE_TAP":
        return "DOUBLE_TAP";
      case "JQG_SHORT_COVER":
        return "SHORT_COVER";
      case "JQ_CALLS_MESSAGES":
        return "LIGHT";
      default:
        return id;
    }
  }

  /** Maps a short name back to its gesture or ability id; other values are returned unchanged. */
  public static String fromDisplayName(String name) {
    // This is the inverse of toDisplayName, for example "LIGHT" back to "JQ_CALLS_MESSAGES"; name
    // must be non-null.
    switch (name) {
      case "SWIPE_IN":
        return "JQG_SWIPE_IN";
      case "SWIPE_OUT":
        return "JQG_SWIPE_OUT";
      case "DOUBLE_TAP":
        return "JQG_DOUBLE_TAP";
      case "SHORT_COVER":
        return "JQG_SHORT_COVER";
      case "LIGHT":
        return "JQ_CALLS_MESSAGES";
      default:
        return name;
    }
  }

  public static boolean isCallsMessages(String id) {
    return "JQ_CALLS_MESSAGES".equals(id);
  }

  public final synchronized void noOp() {}
}
