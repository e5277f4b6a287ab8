/*
 * Pairs the current ANR mode with the set of ANR modes the device supports, as two values fixed at
 * construction. Neither is checked for null, and the constructor does not check that the current
 * mode is among the supported ones; toString prints both.
 */
package io.intrepid.bose_bmap.model.settings;

import io.intrepid.bose_bmap.model.enums.AnrMode;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;

/**
 * This class represents a simple model for the ANR Settings parameter
 */
public class AnrConfig
{
   private AnrMode anrMode;
   private SettingsPackets.SupportedAnrModes supportedAnrModes;

   @Override
   public String toString()
   {
      return "AnrConfig{" +
            "anrMode=" + anrMode +
            ", supportedAnrModes=" + supportedAnrModes +
            '}';
   }

   public AnrConfig(AnrMode anrMode, SettingsPackets.SupportedAnrModes supportedAnrModes)
   {
      this.anrMode = anrMode;
      this.supportedAnrModes = supportedAnrModes;
   }

   public AnrMode getAnrMode()
   {
      return anrMode;
   }

   public SettingsPackets.SupportedAnrModes getSupportedAnrModes()
   {
      return supportedAnrModes;
   }
}
