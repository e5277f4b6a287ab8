/*
 * Holds the current sidetone mode, the supported sidetone modes and whether the setting is
 * persisted, all set once by the constructor. It does not override toString, so logging it shows
 * only the class name and hash code.
 */
package io.intrepid.bose_bmap.model.settings;

import io.intrepid.bose_bmap.model.enums.SidetoneMode;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;

/**
 * This class represents a simple model for the Sidetone parameter
 */
public class SidetoneConfig
{
   private SidetoneMode sidetoneMode;
   private SettingsPackets.SupportedSidetoneModes supportedSidetoneModes;
   /**
    * Boxed from the primitive constructor argument, so it is never null and isPersisted can unbox
    * it without a null check.
    */
   private Boolean isPersisted;

   public SidetoneConfig(SidetoneMode sidetoneMode, SettingsPackets.SupportedSidetoneModes supportedSidetoneModes, boolean isPersisted)
   {
      this.sidetoneMode = sidetoneMode;
      this.supportedSidetoneModes = supportedSidetoneModes;
      this.isPersisted = isPersisted;
   }

   public boolean isPersisted()
   {
      return isPersisted;
   }


   public SidetoneMode getSidetoneMode()
   {
      return sidetoneMode;
   }

   public SettingsPackets.SupportedSidetoneModes getSupportedSidetoneModes()
   {
      return supportedSidetoneModes;
   }
}
