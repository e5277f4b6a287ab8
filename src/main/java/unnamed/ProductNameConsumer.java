/*
 * The middle stage of the firmware update chain. It logs the fetched product name, takes an
 * immutable snapshot of the update list, and asks the gear's session manager whether any of those
 * updates are mandatory. It passes the name and the snapshot on to MandatoryUpdateConsumer.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ProductNameConsumer implements Consumer<Object> {
   public final TilePresenter presenter;
   public final JqDevice gear;
   public final List firmwareInfoList;

   @Override
   public final void accept(Object t) {
      String productName = (String)t;
      String tag = TilePresenter.TAG;
      String name = String.valueOf(productName);
      // A null name prints as "productName = null", since String.valueOf turns null into "null".
      Logger.logDebug(tag, name.length() != 0 ? "productName = ".concat(name) : new String("productName = "));
      ImmutableList firmwareUpdates = ImmutableList.copyOf(firmwareInfoList);
      gear.sessionManager.hasMandatoryUpdates(gear, firmwareUpdates).f(new MandatoryUpdateConsumer(presenter, gear, firmwareUpdates, productName));
   }

   public ProductNameConsumer(TilePresenter presenter, JqDevice gear, List firmwareInfoList) {
      super();
      this.presenter = presenter;
      this.gear = gear;
      this.firmwareInfoList = firmwareInfoList;
   }
}
