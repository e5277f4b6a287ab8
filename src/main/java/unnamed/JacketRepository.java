package unnamed;

import android.content.Context;

/** The jacket's repository that the pairing and charging view models are handed; it holds the context. */
public final class JacketRepository {
  public final Context context;

  public JacketRepository(Context context) {
    this.context = context;
  }
}
