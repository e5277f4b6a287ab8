/*
 * Event carrying a BoseProductId and an int variant. Both are set only in the constructor and read
 * through getters, and the class has no toString of its own.
 */
package io.intrepid.bose_bmap.event.external.productinfo;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.BoseProductId;

public class ProductIdAndVariantChangedEvent extends BaseExternalEvent implements PublicBmapEvent {

    private BoseProductId boseProductId;
    private int productVariant;

    /**
     * Neither value is validated, so a null id or any variant number is stored as given.
     */
    public ProductIdAndVariantChangedEvent(BoseProductId boseProductId, int productVariant) {
        super();
        this.boseProductId = boseProductId;
        this.productVariant = productVariant;
    }

    public BoseProductId getBoseProductId() {
        return boseProductId;
    }

    public int getProductVariant() {
        return productVariant;
    }
}
