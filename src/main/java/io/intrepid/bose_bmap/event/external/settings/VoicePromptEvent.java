/*
 * Immutable event that bundles an on/off flag for voice prompts, the current VoicePromptLanguage
 * and a SettingsPackets.SupportedVoicePromptLanguages value. All three are set once in the
 * constructor and returned as given by the getters. toString lists all three without the base
 * class's text.
 */
package io.intrepid.bose_bmap.event.external.settings;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.VoicePromptLanguage;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;

public class VoicePromptEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final boolean voicePromptsEnabled;
    private final VoicePromptLanguage language;
    private final SettingsPackets.SupportedVoicePromptLanguages supportedLanguages;

    @Override
    public String toString() {
        return "VoicePromptEvent{" +
                "voicePromptsEnabled=" + voicePromptsEnabled +
                ", language=" + language +
                ", supportedLanguages=" + supportedLanguages +
                '}';
    }

    /**
     * Nothing checks that the language appears among supportedLanguages. All values are stored as
     * given, and nulls are accepted.
     */
    public VoicePromptEvent(boolean voicePromptsEnabled, VoicePromptLanguage language, SettingsPackets.SupportedVoicePromptLanguages supportedLanguages) {
        super();
        this.voicePromptsEnabled = voicePromptsEnabled;
        this.language = language;
        this.supportedLanguages = supportedLanguages;
    }

    public SettingsPackets.SupportedVoicePromptLanguages getSupportedLanguages() {
        return supportedLanguages;
    }

    public VoicePromptLanguage getVoicePromptLanguage() {
        return language;
    }

    public boolean getVoicePromptsEnabled() {
        return voicePromptsEnabled;
    }
}
