/*
 * For each gear wrapped as a GearTileState, fetches its remote tile config and chooses a handler.
 * A gear in PROVISIONING goes to the mode-0 handler, but only if its stored provisioning address
 * equals the address of the gear being synced. Any other gear is reconciled by the mode-1 handler.
 */
package unnamed;

public final class ProvisioningCheck implements Function2 {
    public final TileSyncManager syncManager;
    public final GearItem gear;

    public ProvisioningCheck(TileSyncManager tileSyncManager, GearItem gearItem) {
        this.syncManager = tileSyncManager;
        this.gear = gearItem;
    }

    @Override
    public final Object apply(Object obj) {
        Observable2 just;
        TileSyncManager tileSyncManager = this.syncManager;
        GearItem gearItem = this.gear;
        GearTileState gearTileState = (GearTileState) obj;
        if (gearTileState.getTileState() == TileState.PROVISIONING) {
            JqDevice jqDevice = gearItem.device;

            // A provisioning gear whose recorded address belongs to another device is skipped with
            // an empty completion. Only the device whose address was stored when activation
            // succeeded resolves it.
            if (!AnimationUtils2.objectsEqual(jqDevice.getAddress(), gearTileState.provisioning.address)) {
                FileLogger.logDebug(tileSyncManager.TAG, "Not the right serialnumber. Skipping...");
                just = Observable2.justComplete();
            } else {
                just = tileSyncManager.tileService.fetchTileConfig(jqDevice, gearTileState.gearItem.garment.getSerialNumber())
                        .flatMap(new TileStateResultHandler(tileSyncManager, gearTileState));
            }
        } else {
            just = tileSyncManager.tileService.fetchTileConfig(gearTileState.getDevice(), gearTileState.gearItem.garment.getSerialNumber())
                    .flatMap(new TileStateResultHandler(tileSyncManager, gearTileState, 1));
        }
        return just;
    }
}
