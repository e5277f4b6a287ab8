package unnamed;

/** Told of each gear event that GearManager dispatches, with the tile state it concerns. */
public interface GearEventListener {
  void onEvent(int event, TileState tileState);
}
