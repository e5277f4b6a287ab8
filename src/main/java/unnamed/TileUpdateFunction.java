package unnamed;

/**
 * Sends the same TileConfig for every GearTileState it receives. syncTileState uses it to push one
 * gear's state to all gears.
 */
public final class TileUpdateFunction implements Function2 {
    public final TileSyncManager syncManager;
    public final TileConfig tileUpdate;

    public TileUpdateFunction(TileSyncManager tileSyncManager, TileConfig tileUpdate) {
        this.syncManager = tileSyncManager;
        this.tileUpdate = tileUpdate;
    }

    @Override
    public final Object apply(Object obj) {
        return this.syncManager.sendTileState((GearTileState) obj, this.tileUpdate);
    }
}
