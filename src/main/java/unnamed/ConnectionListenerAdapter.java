/*
 * Handles gear connection events for AlwaysTogetherAbility. Both disconnect callbacks go straight
 * to the owner's async handlers. onConnect cancels pending disconnect work, switches the
 * always-together setting on the gear on or off, and clears the gear's disconnect mark. All of
 * this reads and writes state held by the owner.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;

final class ConnectionListenerAdapter implements ConnectionListener {
  final AlwaysTogetherAbility owner;

  @Override
  public final boolean onAllDisconnect(GearItem gear) {
    return this.owner.handleAllDisconnectAsync(gear);
  }

  @Override
  public final boolean onConnect(GearItem gear) {
    // Drops queued messages 769 and 770, the codes DisconnectHandler routes to the disconnect
    // handlers, so a reconnect cancels disconnect work still waiting to run; this happens even
    // when geofences are disabled.
    this.owner.handler.removeMessages(769);
    this.owner.handler.removeMessages(770);
    if (!this.owner.sharedPrefs.isAlwaysTogetherGeofencesEnabled()) {
      return false;
    } else {
      String tag = AlwaysTogetherAbility.TAG;
      String garmentUuid = String.valueOf(gear.garment.getGarmentUUID());
      FileLogger.logVerbose(tag, garmentUuid.length() != 0 ? "Connection Update Received for Jacket ".concat(garmentUuid) : new String("Connection Update Received for Jacket "));
      owner.closeNotification(gear.garment.getGarmentUUID());
      if (owner.isRecipeExistedForGear(gear)) {
        if (owner.containsOrEqualsDisconnect(gear, true)) {
          AnalyticsManager.getInstance(JQAbilityApplication.appContext).onTagEvent(AnalyticsEvent.create(gear.garment.getVendorId(), gear.garment.getProductId(), gear.garment.getSku(), "ALWAYS_TOGETHER_LOST_CYCLE", "Connection loss and gain for a certain prox. range", "ALWAYS_TOGETHER_LOSS_FALSE"));
        }
        // With a recipe the feature is switched on unless paused; without a recipe it is always
        // switched off.
        if (!this.owner.sharedPrefs.isAlwaysTogetherPaused()) {
          this.owner.utils.setAlwaysTogether(true, gear, "JQ_COMM_ALWAYS_TOGETHER");
        } else {
          this.owner.utils.setAlwaysTogether(false, gear, "JQ_COMM_ALWAYS_TOGETHER");
        }
      } else {
        this.owner.utils.setAlwaysTogether(false, gear, "JQ_COMM_ALWAYS_TOGETHER");
      }
      this.owner.setDisconnect(gear, false);
      return true;
    }
  }

  @Override
  public final boolean onDisconnect(GearItem gear) {
    return this.owner.handleAlwaysTogetherDisconnectAsync(gear);
  }

  public ConnectionListenerAdapter(AlwaysTogetherAbility owner) {
    this.owner = owner;
  }
}
