/*
 * Contract for trigger configuration lookups, listing the active garment's abilities, and
 * unassigning an ability from a trigger.
 */
package unnamed;

import java.util.Map;

public interface AbilityConfigSource {
    TriggerConfig getConfigurationForAbility(String serialNumber, String abilityKey, String triggerKey);

    TriggerConfig getConfigurationForTrigger(String serialNumber, String abilityKey, String triggerKey, String configKey);

    Map<String, NotificationConfig> getAbilities();

    void unassignAbility(String abilityKey, String triggerKey);
}
