/*
 * Implements the tile API by first requiring an attached component with a firmware revision of at
 * least MIN_VERSION, then chaining Function2 steps that read or write the tile's config keys or
 * send an activation request. Every key is built with the component's vendor and product ids, and
 * per-tile keys take the form ujt:tile:<tileId>:<field>.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class TileRepository implements TileApi {
   public static final FirmwareVersion MIN_VERSION = FirmwareVersion.create(1, 81, 0);
   public static final String TAG = TileRepository.class.getSimpleName();

   public static DeviceConfigElement buildCharacteristic(Component component, String key, DataType dataType, String value) {
      // A null data type is passed on as null, as the read paths do for keys they only query.
      return DeviceConfigElement.create(component.vendorId, component.productId, key, dataType == null ? null : dataType.toString(), value);
   }

   public static DeviceConfigElement buildEnableCharacteristic(String tileId, Component component, boolean enabled) {
      return buildCharacteristic(component, String.format("ujt:tile:%s:enable", tileId), DataType.BOOL, String.valueOf(enabled));
   }

   public static Observable2<Component> ensureSupportedVersion(JqDevice ujt) {
      Component component = ujt.getAttachedDevice();
      if(component == null) {
         // A missing component fails the stream with UjtNotAttachedException instead of emitting
         // null.
         return Observable2.justError(new UjtNotAttachedException(ujt));
      }

      FirmwareVersion revision = component.revision;
      FirmwareVersion minVersion = MIN_VERSION;
      // A revision equal to MIN_VERSION compares as 0 and passes; a lower one fails with
      // UnsupportedVersionException.
      if(revision.compareTo(minVersion) >= 0) {
         return Observable2.just(component);
      }

      return Observable2.justError(new UnsupportedVersionException(minVersion, component.revision));
   }

   @Override
   public final Observable2<TileConfig> fetchTileConfig(JqDevice ujt, String tileId) {
      // The tile id is read first, and that result is fed into the state read, yielding TileConfig
      // values.
      return ensureSupportedVersion(ujt).flatMap(new QueryTile(tileId, ujt, 2)).limitToTwo().flatMap(new QueryTile(ujt, tileId, 1)).limitToTwo();
   }

   @Override
   public final Observable2<Boolean> saveTileConfig(JqDevice ujt, String tileId, TileConfig tileConfig) {
      // All keys for the config are written in one setConfig call, and its Boolean result is what
      // the caller receives.
      return ensureSupportedVersion(ujt).flatMap(new SaveTileConfig(tileConfig, tileId, ujt));
   }

   @Override
   public final Observable2<Boolean> activateTile(JqDevice ujt, String tileId, String modelId, long interimTileId, ByteString tileAuthKey, DeviceSettings deviceSettings) {
      // Enables the tile, runs OperationFunction type 9, then sends the activation start request;
      // tileId is used only to pick the enable key.
      return ensureSupportedVersion(ujt).flatMap(new QueryTile(tileId, ujt)).limitToTwo().flatMap(new OperationFunction(ujt, 9)).flatMap(new StartTileActivation(ujt, modelId, interimTileId, tileAuthKey, deviceSettings)).limitToTwo();
   }
}
