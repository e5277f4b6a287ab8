package unnamed;

import android.content.Intent;

public final class ResultHolder2 {
  /** Set once {@link #complete()} is called. */
  public boolean done;

  public Intent intent;

  /**
   * Only sets done. intent is assigned separately and is not touched here.
   */
  public final void complete() {
    this.done = true;
  }
}
