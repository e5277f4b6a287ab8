/*
 * Concrete configuration type that forwards the action key, config type and item list to its
 * superclass; AbilityConfigurationItemTypeAdapter.read creates it.
 */
package unnamed;

import java.util.List;

/**
 * Concrete implementation of {@link AbilityConfigurationImpl}
 */
final class AbilityConfigurationItemImpl extends AbilityConfigurationImpl {

    public AbilityConfigurationItemImpl(String actionKey, String configType, List<MenuItem2> configItems) {
        super(actionKey, configType, configItems);
    }
}
