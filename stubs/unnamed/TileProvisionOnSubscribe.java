// Stand-in for the Tile provisioning service, which no registry serves.
package unnamed;

import com.google.protobuf.ByteString;

import java.security.SecureRandom;

/**
 * Stand-in for the Tile provisioning service, which no registry serves: where that service
 * registers a new tile for the gear, this one assigns it locally an interim tile id and a random
 * 16-byte auth key, records the start in the gear's tile state and emits them once.
 */
final class TileProvisionOnSubscribe implements OnSubscribe<TileProvisioningData> {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final TileSyncManager syncManager;
    private final GearTileState gearTileState;

    TileProvisionOnSubscribe(TileSyncManager syncManager, GearTileState gearTileState) {
        this.syncManager = syncManager;
        this.gearTileState = gearTileState;
    }

    @Override
    public Subscription onSubscribe(Observable2<TileProvisioningData> emitter) {
        long interimTileId = RANDOM.nextLong() & Long.MAX_VALUE;
        byte[] authKey = new byte[16];
        RANDOM.nextBytes(authKey);
        gearTileState.setTileId(interimTileId);
        gearTileState.setProvisioningStart(Clock.now());
        emitter.emit(new TileProvisioningData(gearTileState.gearItem.garment.getSerialNumber(), interimTileId, ByteString.copyFrom(authKey)));
        emitter.complete();
        return new Subscription();
    }
}
