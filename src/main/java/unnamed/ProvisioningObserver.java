/*
 * Handles the result of starting tile provisioning for one gear. A true result records
 * PROVISIONING for that gear's serial in preferences and asks the user to open the Tile app. A
 * false result shows the tile-inactive error. An UnsupportedVersionException instead refreshes the
 * active flag and offers a firmware update through a Yes/No dialog, while any other error shows
 * the tile-inactive error.
 */
package unnamed;

final class ProvisioningObserver implements NamedObserver {
   final TilePresenter presenter;
   final GearItem gear;

   @Override
   public final void onComplete() {
      Logger.logDebug(TilePresenter.TAG, "onComplete");
   }

   @Override
   public final void onError(Throwable e) {
      String tag = TilePresenter.TAG;
      String message = String.valueOf(e.getMessage());
      Logger.logDebug(tag, message.length() != 0 ? "onError status - ".concat(message) : new String("onError status - "));
      if (!(e instanceof UnsupportedVersionException)) {
         // showTileInactive refreshes the active flag itself before it emits the error dialog.
         this.presenter.showTileInactive();
      } else {
         this.presenter.updateTileActiveFlag();
         TilePresenter tilePresenter = this.presenter;
         Relay<ScreenState2> screenStates = tilePresenter.screenStates;

         AlertDialogViewModel updateDialog = new AlertDialogViewModel();
         updateDialog.negativeText.set(tilePresenter.getResourceString(R.string.all_no));
         updateDialog.positiveText.set(tilePresenter.getResourceString(R.string.all_yes));
         updateDialog.title.set(tilePresenter.getResourceString(R.string.all_update));
         updateDialog.message.set(tilePresenter.getResourceString(R.string.update_alert_dialog_message));

         screenStates.accept(new ShowFirmwareUpdateAlertAction(updateDialog));
      }
   }

   @Override
   public final void onNext(Object o) {
      Boolean status = (Boolean)o;
      String tag = TilePresenter.TAG;
      String statusValue = String.valueOf(status);
      // 16 is the length of "onNext status - ", so the builder fits "true" or "false" without
      // growing.
      StringBuilder message = new StringBuilder(statusValue.length() + 16);
      message = message.append("onNext status - ").append(statusValue);
      Logger.logDebug(tag, message.toString());
      if (status) {
         // TilePresenter.onEvent later reads this stored PROVISIONING value, and re-enables the
         // tile if the gear reports DISABLED.
         this.presenter.appPreferences.setGearTileState(gear.garment.getSerialNumber(), TileState.PROVISIONING.getValue());
         presenter.screenStates.accept(new ShowOpenTileAppAlertAction(presenter.buildProvisioningDialog()));
      } else {
         this.presenter.showTileInactive();
      }

   }

   public ProvisioningObserver(TilePresenter presenter, GearItem gear) {
      this.presenter = presenter;
      this.gear = gear;
   }
}
