/*
 * Ignores the item it receives and performs a fixed presenter action chosen by the action code
 * given at construction.
 */
package unnamed;

public final class TileEventConsumer implements Consumer<Object> {
   public final TilePresenter presenter;
   // 0 opens the Tile app, any other value activates the tile
   private int action;

   @Override
   public final void accept(Object t) {
      switch (this.action) {
         case 0:
            this.presenter.screenStates.accept(OpenTileAppAction.INSTANCE);
            return;
         default:
            this.presenter.activateTile();
            return;
      }
   }

   /**
    * action keeps its default of 0, so a consumer built this way always opens the Tile app.
    */
   public TileEventConsumer(TilePresenter presenter) {
      super();
      this.presenter = presenter;
   }

   public TileEventConsumer(TilePresenter presenter, int action) {
      this.action = action;
      this.presenter = presenter;
   }
}
