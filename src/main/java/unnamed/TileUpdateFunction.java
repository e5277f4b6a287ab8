package unnamed;

/**
 * Sends the same TileUpdate for every GearTileState it receives. syncTileState uses it to push one
 * gear's state to all gears.
 */
public final class TileUpdateFunction implements Function2 {
    public final TileSyncManager syncManager;
    public final TileUpdate tileUpdate;

    public TileUpdateFunction(TileSyncManager tileSyncManager, TileUpdate tileUpdate) {
        this.syncManager = tileSyncManager;
        this.tileUpdate = tileUpdate;
    }

    @Override
    public final Object apply(Object obj) {
        return this.syncManager.sendTileState((GearTileState) obj, this.tileUpdate);
    }
}
