/*
 * Describes one button setting: the button id and event type as raw ints, the function now
 * assigned to it, and the list of functions it can take. All four come from the constructor and
 * are exposed only through getters.
 */
package io.intrepid.bose_bmap.model.settings;

import io.intrepid.bose_bmap.model.enums.ActionButtonMode;

import java.util.List;

/**
 * This class represents a simple model for the BUTTONS (configured function) Settings parameter
 */
public class ButtonConfig
{
   private int buttonId;
   private int buttonEventType;
   private ActionButtonMode configuredFunctionality;
   /**
    * Kept and returned as the same list reference the constructor received, so later changes to
    * the caller's list show through getSupportedFunctionality and toString.
    */
   private List<ActionButtonMode> supportedFunctionality;

   @Override
   public String toString()
   {
      return "ButtonConfig{" +
            "buttonId=" + buttonId +
            ", buttonEventType=" + buttonEventType +
            ", configuredFunctionality=" + configuredFunctionality +
            ", supportedFunctionality=" + supportedFunctionality +
            '}';
   }

   public ButtonConfig(int buttonId, int buttonEventType, ActionButtonMode configuredFunctionality, List<ActionButtonMode> supportedFunctionality)
   {
      this.buttonId = buttonId;
      this.buttonEventType = buttonEventType;
      this.configuredFunctionality = configuredFunctionality;
      this.supportedFunctionality = supportedFunctionality;
   }

   public int getButtonEventType()
   {
      return buttonEventType;
   }

   public int getButtonId()
   {
      return buttonId;
   }

   public ActionButtonMode getConfiguredFunctionality()
   {
      return configuredFunctionality;
   }

   public List<ActionButtonMode> getSupportedFunctionality()
   {
      return supportedFunctionality;
   }
}
