/*
 * Holds one Context, set once in the constructor and exposed as a public final field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
  public final Context context;

  public ContextHolder2(Context context) {
    this.context = context;
  }
}
