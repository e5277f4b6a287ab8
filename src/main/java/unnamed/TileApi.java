/*
 * Contract for reading, writing and activating one tile on a device, each result delivered as an
 * Observable2; TileRepository implements it.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface TileApi {
   Observable2<TileConfig> fetchTileConfig(JqDevice ujt, String tileId);

   Observable2<Boolean> saveTileConfig(JqDevice ujt, String tileId, TileConfig tileConfig);

   Observable2<Boolean> activateTile(JqDevice ujt, String tileId, String modelId, long interimTileId, ByteString tileAuthKey, DeviceSettings deviceSettings);
}
