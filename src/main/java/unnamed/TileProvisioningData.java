package unnamed;

import com.google.protobuf.ByteString;

/**
 * What provisioning returns for one tile, handed on to TileApi.activateTile: the tile id (sent as
 * the model id), the interim tile id and the tile's auth key.
 */
public final class TileProvisioningData {
    public final String tileId;
    public final long tileSerial;
    public final ByteString timestamp;

    public TileProvisioningData(String tileId, long tileSerial, ByteString timestamp) {
        this.tileId = tileId;
        this.tileSerial = tileSerial;
        this.timestamp = timestamp;
    }
}
