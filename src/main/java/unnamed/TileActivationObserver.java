/*
 * Logs the results of the two startSync streams. Mode 0, from the no-argument constructor,
 * observes the gear sync stream, and mode 1 observes the tile activation notification stream.
 * Completion is logged at error level in both modes, errors are logged with their exception, and
 * each emitted GearTileState is logged at debug level.
 */
package unnamed;

final class TileActivationObserver implements Observer3 {
    /**
     * Defaults to 0 and selects which stream's messages are written.
     */
    private int mode;

    public TileActivationObserver() {
    }

    public TileActivationObserver(int i) {
        mode = i;
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                FileLogger.logError(TileSyncManager.TAG, "Syncing tile state completed. This shouldn't happen");
                return;
            default:
                FileLogger.logError(TileSyncManager.TAG, "handleTileActivationNotification onCompleted. This shouldn't happen");
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (mode) {
            case 0:
                FileLogger.logErrorWithException(TileSyncManager.TAG, "Syncing tile state failed: ", th);
                return;
            default:
                FileLogger.logErrorWithException(TileSyncManager.TAG, "handleTileActivationNotification onError: ", th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (mode) {
            case 0: {
                GearTileState gearTileState = (GearTileState) obj;
                String serialNumber = String.valueOf(gearTileState.gearItem.garment.getSerialNumber());
                // Mode 0 logs only the garment serial; the other mode logs the whole gear item.
                FileLogger.logDebug(TileSyncManager.TAG, serialNumber.length() != 0 ? "Tile state has been update for: ".concat(serialNumber) : new String("Tile state has been update for: "));
                return;
            }
            default: {
                GearTileState gearTileState = (GearTileState) obj;
                String valueOf = String.valueOf(gearTileState.gearItem);

                FileLogger.logDebug(TileSyncManager.TAG, new StringBuilder(String.valueOf(valueOf).length() + 28).append("Tile activation changed for ").append(valueOf).toString());
                return;
            }
        }
    }
}
