/*
 * The first stage of a three-step chain. FirmwareUpdateConsumer hands the update list to
 * ProductNameConsumer, which hands it, together with the fetched name, to MandatoryUpdateConsumer.
 * Every stage shares the same presenter and gear.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Receives the available firmware updates of a gear and, when there are any,
 * fetches the product name before checking for mandatory updates.
 */
public final class FirmwareUpdateConsumer implements Consumer<Object> {
   public final TilePresenter presenter;
   public final JqDevice gear;

   @Override
   public final void accept(Object t) {
      ImmutableList firmwareInfoList = (ImmutableList)t;
      // Runs before the emptiness check, so the next update check is scheduled even when no
      // updates arrive.
      presenter.firmwareUpdateManager.scheduleUpdateCheck();
      if (!firmwareInfoList.isEmpty()) {
         Logger.logDebug(TilePresenter.TAG, "Update available");
         Component gearComponent = gear.getUnattachedDevice();
         if (gearComponent == null) {
            Logger.logDebug(TilePresenter.TAG, "applyUpdates() Gear component is null");
         } else {
            if (firmwareInfoList != null && !firmwareInfoList.isEmpty()) {
               // The product name is looked up from the component's vendor and product labels plus
               // the formatted eval-kit pin, and the subscription is kept in the presenter's list.
               presenter.subscriptions.add(presenter.productService.fetchProductName(gearComponent.vendorLabel(), gearComponent.productLabel(), presenter.appNavigator.getEvalKitPinFormatted()).f(new ProductNameConsumer(presenter, gear, firmwareInfoList)));
            } else {
               Logger.logDebug(TilePresenter.TAG, "applyUpdates() firmwareInfoList is empty");
            }

         }
      }
   }

   public FirmwareUpdateConsumer(TilePresenter presenter, JqDevice gear) {
      super();
      this.presenter = presenter;
      this.gear = gear;
   }
}
