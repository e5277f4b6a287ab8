/*
 * One Function2 whose type picks the tile step run on a value from the device stream: type 0
 * writes enable flags, 2 reads the tile id, 3 (and any other number) reads the tile state, and 1
 * joins a fresh version check and state read with the earlier id result into a TileConfig.
 * TileRepository builds types 0, 1 and 2, and type 1 builds its own type-3 instance.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class QueryTile implements Function2 {
   private int type;
   public final JqDevice ujt;
   public final String tileId;

   public QueryTile(JqDevice ujt, String tileId, int type) {
      this.type = type;
      this.ujt = ujt;
      this.tileId = tileId;
   }

   /**
    * Leaves type at 0, so apply writes the enable flags.
    */
   public QueryTile(String tileId, JqDevice ujt) {
      this.tileId = tileId;
      this.ujt = ujt;
   }

   public QueryTile(String tileId, JqDevice ujt, int type) {
      this.type = type;
      this.tileId = tileId;
      this.ujt = ujt;
   }

   @Override
   public final Object apply(Object value) {
      switch(this.type) {
      case 0: {
         String tileId = this.tileId;
         JqDevice ujt = this.ujt;
         Component component = (Component)value;
         FirmwareVersion minVersion = TileRepository.MIN_VERSION;
         // Both elements go out in one setConfig call: the global ujt:tile:enable flag and this
         // tile's own enable key, each set to true.
         return ujt.setConfig(ImmutableList.of(TileRepository.buildCharacteristic(component, "ujt:tile:enable", DataType.BOOL, "true"), TileRepository.buildEnableCharacteristic(tileId, component, true)));
      }
      case 1: {
         JqDevice ujt = this.ujt;
         String tileId = this.tileId;
         // The value is whatever the tile-id read emitted; the version is checked again, the state
         // read, and each state paired with that id by TileConfigForState.
         EventSink tileIdSource = (EventSink)value;
         return TileRepository.ensureSupportedVersion(ujt).flatMap(new QueryTile(tileId, ujt, 3)).limitToTwo().map(new TileConfigForState(tileIdSource));
      }
      case 2: {
         String tileId = this.tileId;
         JqDevice ujt = this.ujt;
         Component component = (Component)value;
         FirmwareVersion minVersion = TileRepository.MIN_VERSION;
         // The tile_id key is queried with no data type or value; the reply is parsed as a long,
         // and a failed read is logged and replaced by Absent instead of ending the stream.
         return ujt.getConfig(TileRepository.buildCharacteristic(component, String.format("ujt:tile:%s:tile_id", tileId), null, null)).map(TileParsers.longParser).onErrorResumeNext(TileFunctions.LOG_TILE_ID_FAILURE);
      }
      default: {
         String tileId = this.tileId;
         JqDevice ujt = this.ujt;
         Component component = (Component)value;
         FirmwareVersion minVersion = TileRepository.MIN_VERSION;
         // The state key is read and parsed to a TileState; a read error is logged and replaced by
         // INACTIVATED.
         return ujt.getConfig(TileRepository.buildCharacteristic(component, String.format("ujt:tile:%s:state", tileId), null, null)).map(TileFunctions.PARSE_TILE_STATE).onErrorResumeNext(TileFunctions.FALLBACK_INACTIVATED);
      }
      }
   }
}
