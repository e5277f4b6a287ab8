package com.uber.sdk.core.client.utils;

import java.util.Collection;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state.
 */
public class Preconditions {

  /**
   * Ensures the truth of an expression involving the state of the calling
   * instance, but not involving any parameters to the calling method.
   *
   * @param expression a boolean expression
   * @param errorMessage the message to use if a {@link IllegalStateException} is thrown
   * @throws IllegalStateException if {@code expression} is false
   */
  public static void checkState(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalStateException(errorMessage);
    }
  }

  /**
   * Ensures that an object is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    // Returning the argument lets callers validate and assign in one expression.
    return reference;
  }

  /**
   * Ensures that a collection is not null or empty.
   *
   * @param collection an object reference
   * @return the non-empty reference that was validated
   * @throws IllegalStateException if {@code collection} is null or empty
   */
  public static <T> Collection<T> checkNotEmpty(Collection<T> collection, String errorMessage) {
    // Null is tested before isEmpty, so a null collection throws IllegalStateException here, not
    // the NullPointerException that checkNotNull throws.
    checkState((collection != null) && (!collection.isEmpty()), errorMessage);
    return collection;
  }

}
