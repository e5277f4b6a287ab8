/*
 * Builds the tile-sync work for one input in one of two modes chosen at construction. Mode 0, from
 * the one-argument constructor, turns a tile activation notification into local state changes and
 * a remote sync. Any other mode syncs all gears when a gear comes in. startSync wires mode 0 to
 * the notification stream and mode 1 to the gear stream; both return observables of GearTileState.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

public final class SyncFunction implements Function2 {
    public final TileSyncManager syncManager;
    /**
     * Stays 0 unless the two-argument constructor sets it.
     */
    private int mode;

    public SyncFunction(TileSyncManager tileSyncManager) {
        this.syncManager = tileSyncManager;
    }

    public SyncFunction(TileSyncManager tileSyncManager, int i) {
        mode = i;
        this.syncManager = tileSyncManager;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                TileSyncManager tileSyncManager = this.syncManager;
                JacquardProtocol.TileActivationNotification tileActivationNotification = (JacquardProtocol.TileActivationNotification) obj;
                String valueOf = String.valueOf(tileActivationNotification.getGearId());
                String valueOf2 = String.valueOf(tileActivationNotification.getTileState());

                FileLogger.logDebug(tileSyncManager.TAG, new StringBuilder(((valueOf.length() + 38) + valueOf2.length())).append("Got tile notification for ").append(valueOf).append(" with state ").append(valueOf2).toString());
                // The notification's gear id is looked up as a garment serial; an unknown id
                // yields an error observable instead of throwing.
                GearItem gearBySerial = tileSyncManager.gearManager.getGearBySerial(tileActivationNotification.getGearId());

                Observable2 result;
                if (gearBySerial == null) {
                    String valueOf3 = String.valueOf(tileActivationNotification.getGearId());
                    String message = valueOf3.length() != 0 ? "Failed to find gear item for gearId: ".concat(valueOf3) : new String("Failed to find gear item for gearId: ");
                    result = Observable2.justError(new IllegalStateException(message));
                } else {
                    GearTileState gearTileState = new GearTileState(gearBySerial);
                    JacquardProtocol.TileState tileState = tileActivationNotification.getTileState();
                    // Dispatches on the protocol enum's ordinal. Ordinal 0 clears the local tile
                    // state; ordinals 2 and 3 store the tile id with the state that follows
                    // provisioning and push it to every gear; ordinal 4 clears and pushes. Ordinal
                    // 1 and any other value become an Unsupported state error carrying the enum's
                    // number.
                    switch (tileState.ordinal()) {
                        case 0:
                            tileSyncManager.resetTileState(gearTileState);
                            result = Observable2.just(gearTileState);
                            break;
                        case 2:
                        case 3:
                            // Without a tile id the activation cannot be recorded, so the gear is
                            // reset to inactivated and emitted instead of being synced.
                            if (tileActivationNotification.hasTileId()) {
                                // TileState.from maps the protocol number to the local enum before
                                // getStateAfterProvisioning picks the resulting state.
                                tileSyncManager.setTileState(TileState.from(tileActivationNotification.getTileState().getNumber()).getStateAfterProvisioning(), gearTileState, Long.valueOf(tileActivationNotification.getTileId()));
                                result = tileSyncManager.syncTileState(gearTileState);
                                break;
                            }
                            FileLogger.logError(tileSyncManager.TAG, "No tileID when activated");
                            tileSyncManager.resetTileState(gearTileState);
                            result = Observable2.just(gearTileState);
                            break;
                        case 4:
                            tileSyncManager.resetTileState(gearTileState);
                            result = tileSyncManager.syncTileState(gearTileState);
                            break;
                        default:
                            StringBuilder stringBuilder = new StringBuilder(30);

                            FileLogger.logError(tileSyncManager.TAG, stringBuilder.append("Unsupported state: ").append(tileActivationNotification.getTileState().getNumber()).toString());
                            StringBuilder stringBuilder2 = new StringBuilder(30);
                            stringBuilder2.append("Unsupported state: ").append(tileActivationNotification.getTileState().getNumber());
                            result = Observable2.justError((Throwable) new IllegalStateException(stringBuilder2.toString()));
                            break;
                    }
                }
                return result;
            }

            default: {
                TileSyncManager tileSyncManager2 = this.syncManager;
                GearItem gearItem = (GearItem) obj;
                String TAG = tileSyncManager2.TAG;
                String valueOf3 = String.valueOf(gearItem);
                FileLogger.logDebug(TAG, new StringBuilder(String.valueOf(valueOf3).length() + 15).append("Syncing device ").append(valueOf3).toString());
                // Every known gear, not just the one that connected, is wrapped and run through
                // ProvisioningCheck, which uses the connected gear's address to decide which gear
                // may resolve a pending provisioning.
                return Observable2.from(tileSyncManager2.gearManager.gearItems).map(TileFunctions.WRAP_TILE).flatMap(new ProvisioningCheck(tileSyncManager2, gearItem));
            }
        }
    }
}
