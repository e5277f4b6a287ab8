/*
 * Groups the voice prompt settings: whether prompts are on, the current language, the languages
 * the device supports, and whether the current language is the default one. All four are fixed by
 * the constructor, the class has only getters, and toString prints every field for logging.
 */
package io.intrepid.bose_bmap.model.settings;

import io.intrepid.bose_bmap.model.enums.VoicePromptLanguage;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;

/**
 * This class represents a simple model for the VOICE_PROMPT setting parameter
 */
public class VoicePromptConfig
{
   private boolean enabled;
   private VoicePromptLanguage language;
   private SettingsPackets.SupportedVoicePromptLanguages supportedLanguages;
   private boolean defaultLanguage;

   @Override
   public String toString()
   {
      return "VoicePromptConfig{" +
            "enabled=" + enabled +
            ", language=" + language +
            ", supportedLanguages=" + supportedLanguages +
            ", defaultLanguage=" + defaultLanguage +
            '}';
   }

   /**
    * Arguments are positional and two of them are booleans, so passing enabled and defaultLanguage
    * in swapped order still compiles.
    */
   public VoicePromptConfig(boolean enabled, VoicePromptLanguage language, SettingsPackets.SupportedVoicePromptLanguages supportedLanguages, boolean defaultLanguage)
   {
      this.enabled = enabled;
      this.language = language;
      this.supportedLanguages = supportedLanguages;
      this.defaultLanguage = defaultLanguage;
   }

   public VoicePromptLanguage getLanguage()
   {
      return language;
   }

   public SettingsPackets.SupportedVoicePromptLanguages getSupportedLanguages()
   {
      return supportedLanguages;
   }

   public boolean isDefaultLanguage()
   {
      return defaultLanguage;
   }

   public boolean isEnabled()
   {
      return enabled;
   }
}
