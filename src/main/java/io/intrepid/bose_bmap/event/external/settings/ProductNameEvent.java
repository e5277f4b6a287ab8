/*
 * Immutable event carrying a product name and a flag saying whether it is the default name. Both
 * are set only in the constructor, and toString quotes the name.
 */
package io.intrepid.bose_bmap.event.external.settings;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class ProductNameEvent extends BaseExternalEvent implements PublicBmapEvent {

    @Override
    public String toString() {
        return "ProductNameEvent{" +
                "isDefaultProductName=" + isDefaultProductName +
                ", productName='" + productName + '\'' +
                '}';
    }

    private final boolean isDefaultProductName;
    private final String productName;

    /**
     * The flag is taken as the caller gives it, and this class never compares productName against
     * any default.
     */
    public ProductNameEvent(boolean isDefaultProductName, String productName) {
        this.isDefaultProductName = isDefaultProductName;
        this.productName = productName;
    }

    public boolean getIsDefaultProductName() {
        return isDefaultProductName;
    }

    public String getProductName() {
        return productName;
    }

}
