/*
 * Holds the catalog service and resource provider used by DeviceAbilitySubscription; normalizeName
 * sanitizes an id and replaces each space with an underscore.
 */
package unnamed;

public final class AbilityHelper {

    public static final String TAG = AbilityHelper.class.getSimpleName();

    public final ServiceApi catalog;
    public final ResourceProvider store;

    public AbilityHelper(ServiceApi catalog, ResourceProvider store) {
        this.catalog = catalog;
        this.store = store;
    }


    public static final String normalizeName(final String abilityID ) {
        return Strings.sanitize(abilityID).replace(" ","_");
    }


}
