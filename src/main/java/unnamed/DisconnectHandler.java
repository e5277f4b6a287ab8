/*
 * Runs queued disconnect work on the given looper: message 769 goes to handleAllDisconnect and 770
 * to handleAlwaysTogetherDisconnect, each with the GearItem carried in obj. The owner is held
 * weakly, so once it is collected these messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class DisconnectHandler extends Handler {
  private final WeakReference<AlwaysTogetherAbility> ownerRef;

  @Override
  public final void handleMessage(Message obj) {
    if (this.ownerRef.get() != null) {
      switch (obj.what) {
        case 769:
          this.ownerRef.get().handleAllDisconnect((GearItem) obj.obj);
        break;
        case 770:
          this.ownerRef.get().handleAlwaysTogetherDisconnect((GearItem) obj.obj);
        break;
      }
    }
    super.handleMessage(obj);
  }

  public DisconnectHandler(Looper looper, AlwaysTogetherAbility owner) {
    super(looper);
    ownerRef = new WeakReference<>(owner);
  }
}
