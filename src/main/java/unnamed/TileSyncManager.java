/*
 * Keeps each gear's tile state in step between the local gear records and the remote tile service.
 * startSync subscribes to a stream of connected gears and a stream of tile activation
 * notifications, keeping both until stopSync. setTileEnabled and startProvisioning change one gear
 * on request. Local changes go through resetTileState or setTileState, which save through
 * updateGear, and syncTileState copies one gear's config to every gear.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TileSyncManager implements BleScanner {
    public static final String TAG = TileSyncManager.class.getSimpleName();
    /** How long the tag waits for the tile to be activated once provisioning starts. */
    public static final DeviceSettings PROVISIONING_TIMEOUT = DeviceSettings.of(60L);

    /**
     * Each startSync call adds two entries; stopSync unsubscribes and clears them all.
     */
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final JacquardBleManager gearRepository;
    public final GearManager gearManager;
    public final TileApi tileService;
    public final ServiceApi eventBus;
    public final ResourceProvider settings;

    public TileSyncManager(JacquardBleManager gearRepository, GearManager gearManager, TileApi tileService, ServiceApi eventBus, ResourceProvider settings) {
        this.gearRepository = gearRepository;
        this.gearManager = gearManager;
        this.tileService = tileService;
        this.eventBus = eventBus;
        this.settings = settings;
    }

    @Override
    public final Observable2<Boolean> setTileEnabled(GearItem gearItem, boolean z) {
        GearTileState gearTileState = new GearTileState(gearItem);
        TileState tileState = gearTileState.getTileState();
        TileState tileState2;
        // Enabling is allowed only from DISABLED, and disabling only from ACTIVATED. With z true
        // and DISABLED, the state becomes ACTIVATED, is saved and synced, and true is emitted.
        // With z true and any other state, the result is an UnexpectedTileStateException expecting
        // DISABLED; with z false and any state but ACTIVATED, the exception expects ACTIVATED.
        if (z && !TileState.DISABLED.equals(tileState)) {
            tileState2 = TileState.DISABLED;
        } else if (z || TileState.ACTIVATED.equals(tileState)) {
            gearTileState.setTileState(z ? TileState.ACTIVATED : TileState.DISABLED);
            updateGear(gearTileState);
            return syncTileState(gearTileState).map(TileFunctions.ALWAYS_TRUE);
        } else {
            tileState2 = TileState.ACTIVATED;
        }
        return Observable2.justError(new UnexpectedTileStateException(tileState2, tileState));
    }

    @Override
    public final Observable2<Boolean> startProvisioning(GearItem gearItem) {
        GearTileState gearTileState = new GearTileState(gearItem);
        // Provisioning may start only from INACTIVATED; ActivationSyncFunction reads the values
        // emitted by TileProvisionOnSubscribe as TileProvisioningData.
        if (!TileState.INACTIVATED.equals(gearTileState.getTileState())) {
            return Observable2.justError(new UnexpectedTileStateException(TileState.INACTIVATED, gearTileState.getTileState()));
        }
        return Observable2.create(new TileProvisionOnSubscribe(this, gearTileState)).flatMap(new ActivationSyncFunction(this, gearItem, gearTileState));
    }

    @Override
    public final void startSync() {
        FileLogger.logDebug(TAG, "startSync");

        List<Subscription> list = this.subscriptions;
        Observable2<GearItem> gearSource = Observable2.create(new ListenerOnSubscribe(this));
        // Current gears come first, then gears that connect later; each passes through
        // NewlyActivatedFilter before SyncFunction mode 1 runs the all-gear provisioning checks.
        list.add(Observable2.concat(Observable2.from(this.gearManager.gearItems), gearSource).takeWhile(new NewlyActivatedFilter()).flatMap(new SyncFunction(this, 1)).subscribe(new TileActivationObserver()));
        // Only relayed events passing the tile activation filter are converted to activation
        // notifications and handled by SyncFunction mode 0.
        this.subscriptions.add(this.gearRepository.notificationRelay.takeWhile(GearEventFilter.tileActivationFilter).map(TileFunctions.EXTRACT_TILE_ACTIVATION).flatMap(new SyncFunction(this)).subscribe(new TileActivationObserver(1)));
    }

    @Override
    public final void stopSync() {
        FileLogger.logDebug(TAG, "stopSync");
        for (Subscription unsubscribe : this.subscriptions) {
            unsubscribe.unsubscribe();
        }
        this.subscriptions.clear();
    }

    public final Observable2<GearTileState> sendTileState(GearTileState gearTileState, TileConfig tileUpdate) {
        // TileSaveMapper turns the saved result back into this gear's GearTileState.
        return this.tileService.saveTileConfig(gearTileState.getDevice(), gearTileState.gearItem.garment.getSerialNumber(), tileUpdate).map(new TileSaveMapper(gearTileState));
    }

    public final Observable2<GearTileState> syncTileState(GearTileState gearTileState) {
        // The config is taken from this gear and sent unchanged to each gear, so every gear is
        // sent the same tile id and state.
        TileConfig create = TileConfig.create(gearTileState.getTileId(), gearTileState.getTileState());
        return Observable2.from(this.gearManager.gearItems).map(TileFunctions.WRAP_TILE).flatMap(new TileUpdateFunction(this, create));
    }

    public final void updateGear(GearTileState gearTileState) {
        String str = TAG;
        String valueOf = String.valueOf(gearTileState.getTileState());
        FileLogger.logDebug(str, new StringBuilder(String.valueOf(valueOf).length() + 31).append("Updating gear with tile state: ").append(valueOf).toString());
        this.gearManager.updateGear(gearTileState.getDevice());
    }

    /**
     * Sets INACTIVATED and also clears the tile id, provisioning start and address, so no
     * provisioning data is left after a reset.
     */
    public final void resetTileState(GearTileState gearTileState) {
        gearTileState.setTileState(TileState.INACTIVATED);
        gearTileState.setTileId(null);
        gearTileState.setProvisioningStart(null);
        gearTileState.setAddress(null);
        updateGear(gearTileState);
    }

    /**
     * Works like resetTileState but takes the given state and tile id; the provisioning start and
     * address are cleared here too.
     */
    public final void setTileState(TileState tileState, GearTileState gearTileState, Long l) {
        gearTileState.setTileId(l);
        gearTileState.setTileState(tileState);
        gearTileState.setProvisioningStart(null);
        gearTileState.setAddress(null);
        updateGear(gearTileState);
    }
}
