/*
 * Once a supported component arrives, turns a TileConfig into config writes for one tile: the tile
 * id when present, the numeric state, and for two states an enable flag, all sent in one setConfig
 * call.
 */
package unnamed;

public final class SaveTileConfig implements Function2 {
   public final TileConfig tileConfig;
   public final String tileId;
   public final JqDevice ujt;

   public SaveTileConfig(TileConfig tileConfig, String tileId, JqDevice ujt) {
      this.tileConfig = tileConfig;
      this.tileId = tileId;
      this.ujt = ujt;
   }

   @Override
   public final Object apply(Object value) {
      TileConfig tileConfig = this.tileConfig;
      String tileId = this.tileId;
      JqDevice ujt = this.ujt;
      Component component = (Component)value;
      ImmutableListBuilder elements = new ImmutableListBuilder<>();
      Long configTileId = tileConfig.tileId;
      // A null tile id sends no tile_id element at all.
      if(configTileId != null) {
         long tileIdValue = configTileId;
         elements.add(TileRepository.buildCharacteristic(component, String.format("ujt:tile:%s:tile_id", tileId), DataType.UINT64, String.valueOf(tileIdValue)));
      }

      TileState tileState = tileConfig.tileState;
      elements.add(TileRepository.buildCharacteristic(component, String.format("ujt:tile:%s:state", tileId), DataType.INT32, String.valueOf(tileState.getValue())));
      // Switches on the ordinal, which in TileState's declared order is 2 for ACTIVATED, adding an
      // enable of true, and 3 for DISABLED, adding false; other states add no enable element.
      switch(tileConfig.tileState.ordinal()) {
      case 2:
         elements.add(TileRepository.buildEnableCharacteristic(tileId, component, true));
         break;
      case 3:
         elements.add(TileRepository.buildEnableCharacteristic(tileId, component, false));
         break;
      default:
         break;
      }

      return ujt.setConfig(elements.build()).limitToTwo();
   }
}
