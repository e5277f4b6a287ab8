package unnamed;

public class GearTileState {
}
