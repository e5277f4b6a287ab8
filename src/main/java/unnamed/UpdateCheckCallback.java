/*
 * Step function for an update check: when the incoming Boolean is true, it adds the first list of
 * a device's image pair to the collected list, then asks the device's session manager about the
 * second list.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adds the first list of the pair to the collected images when updates were applied, and then
 * checks the second list for mandatory or for any updates.
 */
public final class UpdateCheckCallback implements Function2 {

  public final ArrayList collected;
  public final Pair pairLists;
  public final JqDevice device;
  private int mode;

  /**
   * Mode 0 returns hasMandatoryUpdates and any other mode returns hasAnyUpdates; collected is
   * changed in place, and a null argument fails when unboxed.
   */
  @Override
  public Object apply(final Object o) {
    switch (mode) {
      case 0: {
        ArrayList collected = this.collected;
        Pair pairLists = this.pairLists;
        JqDevice device = this.device;
        Boolean applied = (Boolean) o;
        if (applied) {
          collected.addAll((Collection) pairLists.first);
        }
        return device.sessionManager.hasMandatoryUpdates(device, (List) pairLists.second);
      }
      default: {
        ArrayList collected = this.collected;
        Pair pairLists = this.pairLists;
        JqDevice device = this.device;
        Boolean applied = (Boolean) o;
        if (applied) {
          collected.addAll((Collection) pairLists.first);
        }
        return device.sessionManager.hasAnyUpdates(device, (List) pairLists.second);
      }
    }
  }

  public UpdateCheckCallback(
      final ArrayList collected,
      final Pair pairLists,
      final JqDevice device) {
    this.collected = collected;
    this.pairLists = pairLists;
    this.device = device;
  }

  public UpdateCheckCallback(
      final ArrayList collected,
      final Pair pairLists,
      final JqDevice device,
      int mode) {
    this.mode = mode;
    this.collected = collected;
    this.pairLists = pairLists;
    this.device = device;
  }
}
