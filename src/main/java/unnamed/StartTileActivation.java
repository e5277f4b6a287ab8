/*
 * Once a supported component arrives, builds a tile-activation start request from the model id,
 * the timeout from settings, the interim tile id and the auth key, sends it to the device, and
 * maps the reply to whether its status is OK.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.atap.jacquard.protocol.JacquardProtocol;

public final class StartTileActivation implements Function2 {
   public final JqDevice ujt;
   public final String modelId;
   public final long interimTileId;
   public final ByteString tileAuthKey;
   public final DeviceSettings settings;

   public StartTileActivation(JqDevice ujt, String modelId, long interimTileId, ByteString tileAuthKey, DeviceSettings settings) {
      this.ujt = ujt;
      this.modelId = modelId;
      this.interimTileId = interimTileId;
      this.tileAuthKey = tileAuthKey;
      this.settings = settings;
   }

   @Override
   public final Object apply(Object value) {
      JqDevice ujt = this.ujt;
      String modelId = this.modelId;
      long interimTileId = this.interimTileId;
      ByteString tileAuthKey = this.tileAuthKey;
      DeviceSettings settings = this.settings;
      // The component is not used further; its arrival only triggers the send.
      Component component = (Component)value;
      FirmwareVersion minVersion = TileRepository.MIN_VERSION;
      JacquardProtocol.TileActivationStartRequest.Builder builder = JacquardProtocol.TileActivationStartRequest.newBuilder();
      builder.setModelId(modelId);
      builder.setTimeoutSecond(settings.seconds);
      builder.setInterimTileId(interimTileId);
      builder.setTileAuthKey(tileAuthKey);
      JacquardProtocol.TileActivationStartRequest request = builder.build();
      // Emits true only for STATUS_OK; any other status gives false, not an error.
      return ujt.sendRequest(JacquardCommands.TILE_ACTIVATION_START, request).map(TileFunctions.IS_STATUS_OK).limitToTwo();
   }
}
