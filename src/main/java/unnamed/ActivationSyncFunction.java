/*
 * Turns the provisioning data emitted during startProvisioning into an activateTile call for one
 * gear. It then maps the Boolean result through a mode-2 TileStateResultHandler. On true, that
 * handler marks the shared GearTileState as provisioning and saves it.
 */
package unnamed;

public final class ActivationSyncFunction implements Function2 {
    public final TileSyncManager syncManager;
    public final GearItem gear;
    public final GearTileState gearTileState;

    public ActivationSyncFunction(TileSyncManager tileSyncManager, GearItem gearItem, GearTileState gearTileState) {
        this.syncManager = tileSyncManager;
        this.gear = gearItem;
        this.gearTileState = gearTileState;
    }

    @Override
    public final Object apply(Object obj) {
        TileSyncManager tileSyncManager = this.syncManager;
        TileProvisioningData provisioningData = (TileProvisioningData) obj;
        return tileSyncManager.tileService.activateTile(this.gear.device, this.gear.garment.getSerialNumber(), provisioningData.tileId, provisioningData.tileSerial, provisioningData.timestamp, TileSyncManager.PROVISIONING_TIMEOUT).map(new TileStateResultHandler(tileSyncManager, this.gearTileState, 2));
    }
}
