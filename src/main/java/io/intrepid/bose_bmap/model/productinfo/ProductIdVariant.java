package io.intrepid.bose_bmap.model.productinfo;

import io.intrepid.bose_bmap.model.enums.BoseProductId;

/**
 * A business entity containing named access to a product id and variant combination.
 */
public class ProductIdVariant
{
   /**
    * Both fields are set only by the constructor and have no setters, so the pair never changes
    * after creation.
    */
   private BoseProductId productId;
   private int productVariant;

   public ProductIdVariant(final BoseProductId productId, final int productVariant)
   {
      this.productId = productId;
      this.productVariant = productVariant;
   }

   public BoseProductId getProductId()
   {
      return productId;
   }

   public int getProductVariant()
   {
      return productVariant;
   }
}
