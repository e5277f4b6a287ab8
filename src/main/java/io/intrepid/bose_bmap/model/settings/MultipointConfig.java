/*
 * Records whether multipoint is supported and whether it is enabled, as two flags fixed at
 * construction. The constructor takes isSupported first, then isEnabled, and toString prints them
 * in that order.
 */
package io.intrepid.bose_bmap.model.settings;

/**
 * This class represents a simple model for the MULTIPOINT setting parameter
 */
public class MultipointConfig
{
   private boolean isSupported;
   private boolean isEnabled;


   @Override
   public String toString()
   {
      return "MultipointConfig{" +
            "isSupported=" + isSupported +
            ", isEnabled=" + isEnabled +
            '}';
   }

   public MultipointConfig(boolean isSupported, boolean isEnabled)
   {
      this.isSupported = isSupported;
      this.isEnabled = isEnabled;
   }

   public boolean isEnabled()
   {
      return isEnabled;
   }

   public boolean isSupported()
   {
      return isSupported;
   }
}
