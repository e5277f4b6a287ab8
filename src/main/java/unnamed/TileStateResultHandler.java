/*
 * Reacts to one tile service result for one gear, updating the shared GearTileState through
 * TileSyncManager. ProvisioningCheck builds modes 0 and 1, which return observables of
 * GearTileState. ActivationSyncFunction builds mode 2, whose default branch returns the Boolean
 * unchanged so its map keeps the value.
 */
package unnamed;

/**
 * Mode 0 resolves a fetched TileConfig while provisioning. Mode 1 reconciles the remote state with
 * the local one. Any other mode handles the Boolean returned by activateTile.
 */
public final class TileStateResultHandler implements Function2 {
    public final TileSyncManager syncManager;
    public final GearTileState gearTileState;
    /**
     * Stays 0 with the two-argument constructor.
     */
    private int mode;

    public TileStateResultHandler(TileSyncManager tileSyncManager, GearTileState gearTileState) {
        this.syncManager = tileSyncManager;
        this.gearTileState = gearTileState;
    }

    public TileStateResultHandler(TileSyncManager tileSyncManager, GearTileState gearTileState, int i) {
        mode = i;
        this.syncManager = tileSyncManager;
        this.gearTileState = gearTileState;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                TileSyncManager tileSyncManager = this.syncManager;
                GearTileState gearTileState = this.gearTileState;
                TileConfig tileUpdate = (TileConfig) obj;
                TileState tileState = tileUpdate.tileState;
                // Branches on the remote state's ordinal. Ordinals 0 and 4 reset locally and fall
                // to the cleanup below; ordinals 2 and 3 with a tile id finish activation; ordinal
                // 1 waits while the provisioning timeout has not passed.
                switch (tileState.ordinal()) {
                    case 0:
                        FileLogger.logDebug(tileSyncManager.TAG, "Inactivated when provisioning");
                        tileSyncManager.resetTileState(gearTileState);
                        break;
                    case 1: {
                        Long provisioningStart = gearTileState.provisioning.start;
                        Clock startTime = provisioningStart != null ? new Clock(provisioningStart) : null;
                        // Elapsed time runs from the stored provisioning start to now. While it
                        // stays within PROVISIONING_TIMEOUT, the check completes empty and leaves
                        // the state for a later sync to look at again.
                        TimeSpan elapsed = new TimeSpan(startTime, Clock.now());
                        if (elapsed.exceeds(TileSyncManager.PROVISIONING_TIMEOUT)) {
                            FileLogger.logError(tileSyncManager.TAG, "Provisioning. Invalid state provisioning after provision timeout");
                            // Past the timeout, the stale provisioning state falls through to the
                            // cleanup below.
                            break;
                        }
                        int seconds = elapsed.toDuration().seconds;
                        FileLogger.logDebug(tileSyncManager.TAG, new StringBuilder(44).append("Still provisioning after ").append(seconds).append(" seconds").toString());
                        return Observable2.justComplete();
                    }
                    case 2:
                    case 3:
                        if (tileUpdate.tileId != null) {
                            tileSyncManager.setTileState(tileState.getStateAfterProvisioning(), gearTileState, tileUpdate.tileId);
                            // Activation is recorded with the state that follows provisioning and
                            // pushed to every gear, which ends this handler's work.
                            return tileSyncManager.syncTileState(gearTileState);
                        }
                        FileLogger.logError(tileSyncManager.TAG, "No tileID when activated)");

                        break;
                    case 4:
                        FileLogger.logDebug(tileSyncManager.TAG, "Deactivated when provisioning");
                        tileSyncManager.resetTileState(gearTileState);
                        break;
                    default:
                        break;
                }
                // Cleanup for every path that breaks out of the switch. If the remote state
                // already equals INACTIVATED, the gear is emitted as is; otherwise the local state
                // is reset and an INACTIVATED config with no tile id is saved remotely.
                if (TileState.INACTIVATED.equals(tileState)) {
                    return Observable2.just(gearTileState);
                }
                tileSyncManager.resetTileState(gearTileState);
                return tileSyncManager.sendTileState(gearTileState, TileConfig.create(null, TileState.INACTIVATED));
            }
            case 1: {
                TileSyncManager tileSyncManager = this.syncManager;
                GearTileState gearTileState = this.gearTileState;
                TileState remoteState = ((TileConfig) obj).tileState;
                TileState localState = gearTileState.getTileState();
                Observable2<GearTileState> result;
                // A remote DEACTIVATED wins over the local state: the local state is reset and the
                // reset state is pushed to every gear.
                if (remoteState == TileState.DEACTIVATED) {
                    tileSyncManager.resetTileState(gearTileState);
                    result = tileSyncManager.syncTileState(gearTileState);
                } else if (!AnimationUtils2.objectsEqual(remoteState, localState)) {
                    String remoteText = String.valueOf(remoteState);
                    String localText = String.valueOf(localState);
                    FileLogger.logDebug(tileSyncManager.TAG, new StringBuilder(String.valueOf(remoteText).length() + 37 + String.valueOf(localText).length()).append("Tile state is out of sync. ").append(remoteText).append(" expected ").append(localText).toString());
                    // When the states differ, the local tile id and state overwrite the remote
                    // config; matching states complete without output.
                    result = tileSyncManager.sendTileState(gearTileState, TileConfig.create(gearTileState.getTileId(), gearTileState.getTileState()));
                } else {
                    result = Observable2.justComplete();
                }
                return result;
            }
            default: {
                TileSyncManager tileSyncManager = this.syncManager;
                GearTileState gearTileState = this.gearTileState;
                Boolean activated = (Boolean) obj;
                // Only a true result records provisioning: the state, the start time and the
                // device address that ProvisioningCheck later compares against. False leaves the
                // state unchanged.
                if (activated) {
                    gearTileState.setTileState(TileState.PROVISIONING);
                    gearTileState.setProvisioningStart(Clock.now());
                    gearTileState.setAddress(gearTileState.getDevice().getAddress());
                    tileSyncManager.updateGear(gearTileState);
                }
                return activated;
            }
        }
    }
}
