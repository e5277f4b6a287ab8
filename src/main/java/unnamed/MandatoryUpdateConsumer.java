/*
 * The final stage of the firmware update chain. It receives whether the updates are mandatory,
 * logs that, and registers an update item with the presenter's firmware update manager. The item
 * uses the gear, the product name, a fresh UpdateViewModel and that flag.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MandatoryUpdateConsumer implements Consumer<Object> {
   public final TilePresenter presenter;
   public final JqDevice gear;
   public final List firmwareInfoList;
   public final String productName;

   @Override
   public final void accept(Object t) {
      Boolean isMandatory = (Boolean)t;
      String tag = TilePresenter.TAG;
      String mandatory = String.valueOf(isMandatory);
      // 36 is the length of "checkIfMandatoryUpdate() mandatory: ", so "true" fills a 40-character
      // builder exactly.
      StringBuilder message = new StringBuilder(mandatory.length() + 36);
      message = message.append("checkIfMandatoryUpdate() mandatory: ").append(mandatory);
      Logger.logDebug(tag, message.toString());
      presenter.firmwareUpdateManager.addFirmwareUpdateItem2(false, gear, ImmutableList.copyOf(this.firmwareInfoList), true, productName, new UpdateViewModel(), isMandatory);
   }

   public MandatoryUpdateConsumer(TilePresenter presenter, JqDevice gear, List firmwareInfoList, String productName) {
      super();
      this.presenter = presenter;
      this.gear = gear;
      this.firmwareInfoList = firmwareInfoList;
      this.productName = productName;
   }
}
