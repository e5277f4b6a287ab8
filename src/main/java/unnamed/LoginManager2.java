package unnamed;

import dagger.Lazy;
import android.content.Context;

/** Signs in over the network engine, which is built on first use. */
public final class LoginManager2 {
  public final Context context;
  public final Lazy networkPool;
  /** Whether surveys run in test mode; the debug menu's survey test item toggles it. */
  public boolean hatsTestMode;

  public LoginManager2(Context context, Lazy networkPool) {
    this.context = context;
    this.networkPool = networkPool;
  }
}
