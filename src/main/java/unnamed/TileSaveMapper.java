package unnamed;

/**
 * Maps the result of saving a tile config to the gear's tile state that was saved.
 */
public final class TileSaveMapper implements Function2<Boolean, GearTileState> {
    public final GearTileState gearTileState;

    public TileSaveMapper(GearTileState gearTileState) {
        this.gearTileState = gearTileState;
    }

    @Override
    public final GearTileState apply(Boolean saved) {
        return this.gearTileState;
    }
}
