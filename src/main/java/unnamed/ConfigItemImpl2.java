/*
 * Concrete config item type that passes its six values, in order, to ConfigItemImpl;
 * ConfigItemTypeAdapter.read constructs it.
 */
package unnamed;

/**
 * Concrete implementation of {@link ConfigItemImpl}
 */
final class ConfigItemImpl2 extends ConfigItemImpl {

    public ConfigItemImpl2(String itemName, String itemValue, String referenceValue, Icon inactiveIcon, Icon activeIcon, String description) {
        super(itemName, itemValue, referenceValue, inactiveIcon, activeIcon, description);
    }
}
