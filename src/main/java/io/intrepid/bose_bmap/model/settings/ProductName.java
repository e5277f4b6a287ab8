/*
 * Carries the product name text together with a flag telling whether it is the default name; both
 * are fixed by the constructor. toString wraps the name in single quotes, so a null name prints as
 * 'null'.
 */
package io.intrepid.bose_bmap.model.settings;

/**
 * This class represents a simple model for the PRODUCT_NAME Settings parameter
 */
public class ProductName
{
   private String productNameString;
   private boolean isDefaultName;

   @Override
   public String toString()
   {
      return "ProductName{" +
            "productNameString='" + productNameString + '\'' +
            ", isDefaultName=" + isDefaultName +
            '}';
   }

   public ProductName(String productNameString, boolean isDefaultName)
   {
      this.productNameString = productNameString;
      this.isDefaultName = isDefaultName;
   }

   public String getProductNameString()
   {
      return productNameString;
   }

   public boolean isDefaultName()
   {
      return isDefaultName;
   }
}
