/*
 * Receives the outcome of one tile enable or disable request. Each item only logs the requested
 * flag, while an error refreshes the presenter's active flag from the gear and logs the exception.
 */
package unnamed;

final class TileStateObserver extends DisposableSubscriber<Object> {
   final TilePresenter presenter;
   final boolean enabled;

   @Override
   public final void onError(Throwable e) {
      this.presenter.updateTileActiveFlag();
      Logger.logErrorWithException(TilePresenter.TAG, "Failed to change tile state", e);
   }

   @Override
   public final void onNext(Object o) {
      String tag = TilePresenter.TAG;
      boolean isEnabled = this.enabled;
      // 33 is the 28-character prefix plus 5 for "false".
      StringBuilder message = new StringBuilder(33);
      message.append("Tile state enabled changed: ").append(isEnabled);
      Logger.logDebug(tag, message.toString());
   }

   public TileStateObserver(TilePresenter presenter, boolean enabled) {
      super();
      this.presenter = presenter;
      this.enabled = enabled;
   }

}
