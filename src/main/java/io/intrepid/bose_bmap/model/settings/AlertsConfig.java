/*
 * Holds the ringtone and haptics flags of the alerts setting. Both are fixed by the constructor,
 * since the class has no setters, and toString prints them for logging.
 */
package io.intrepid.bose_bmap.model.settings;

/**
 * This class represents a simple model for the ALERTS settings parameter
 */
public class AlertsConfig
{
   private boolean ringtoneEnabled;
   private boolean hapticsEnabled;

   @Override
   public String toString()
   {
      return "AlertsConfig{" +
            "ringtoneEnabled=" + ringtoneEnabled +
            ", hapticsEnabled=" + hapticsEnabled +
            '}';
   }

   public AlertsConfig(boolean ringtoneEnabled, boolean hapticsEnabled)
   {
      this.ringtoneEnabled = ringtoneEnabled;
      this.hapticsEnabled = hapticsEnabled;
   }

   public boolean isHapticsEnabled()
   {
      return hapticsEnabled;
   }

   public boolean isRingtoneEnabled()
   {
      return ringtoneEnabled;
   }
}
