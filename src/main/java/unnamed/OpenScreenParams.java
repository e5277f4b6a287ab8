/*
 * Value holder naming a screen action plus its Bundle of arguments, with value-based equality,
 * hashing and a readable string form.
 */
package unnamed;

import android.os.Bundle;

public final class OpenScreenParams {

  public String action;
  public Bundle bundle;

  /**
   * Leaves both fields null; equals, hashCode and toString dereference them, so they must be
   * assigned before those are used.
   */
  public OpenScreenParams() {}

  public OpenScreenParams(String action, Bundle bundle) {
    this.action = action;
    this.bundle = bundle;
  }

  /**
   * Substitutes an empty Bundle for null, so a null argument is how callers pass no arguments.
   */
  static OpenScreenParams create(String action, Bundle bundle) {
    if (bundle == null) {
      bundle = new Bundle();
    }
    return new OpenScreenParams(action, bundle);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpenScreenParams) {
      OpenScreenParams other = (OpenScreenParams) o;
      if (action.equals(other.action) && bundle.equals(other.bundle)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003 in decimal, the same value as the multiplier; int overflow simply wraps,
    // which is harmless for a hash.
    return (action.hashCode() ^ 0xf4243) * 1000003 ^ bundle.hashCode();
  }

  @Override
  public final String toString() {
    String action = this.action;
    String bundle = String.valueOf(this.bundle);
    int actionLength = action.length();
    int bundleLength = String.valueOf(bundle).length();
    // 34 is the fixed text length: 24 for the prefix, 9 for the separator and 1 for the closing
    // brace; the capacity is only a sizing hint.
    return new StringBuilder(actionLength + 34 + bundleLength).append("OpenScreenParams{action=").append(action)
        .append(", bundle=").append(bundle).append("}").toString();
  }

}
