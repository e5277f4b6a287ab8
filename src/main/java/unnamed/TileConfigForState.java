/*
 * Combines a tile state read from the device with the id held by the EventSink into a TileConfig;
 * the sink's value must be a Long or null.
 */
package unnamed;

public final class TileConfigForState implements Function2 {
   public final EventSink tileIdSource;

   public TileConfigForState(EventSink tileIdSource) {
      this.tileIdSource = tileIdSource;
   }

   @Override
   public final Object apply(Object value) {
      EventSink tileIdSource = this.tileIdSource;
      TileState tileState = (TileState)value;
      FirmwareVersion minVersion = TileRepository.MIN_VERSION;
      return TileConfig.create((Long)tileIdSource.get(), tileState);
   }
}
