/*
 * Searches a set of ModuleInfo entries for one that matches this lookup's hex vendor and product
 * ids. It returns that entry's revision as a zero string, or null when nothing matches.
 */
package unnamed;

import java.util.Set;

public final class ComponentRevisionLookup implements Function2 {

    public final String vendorId;
    public final String productId;

    @Override
    public final Object apply(final Object in0) {
        String vendorId = this.vendorId;
        String productId = this.productId;
        Set set = (Set) in0;

        ModuleInfo match = null;

        // The loop has no break, so when several entries match, the one reached last in the set's
        // iteration order wins.
        for (ModuleInfo module : (Set<ModuleInfo>) set) {
            if (JqDevice.parseHexId(vendorId) == module.vendorId && JqDevice.parseHexId(productId) == module.productId
                    && JqDevice.parseHexId(null) == module.moduleId) {
                match = module;
            }
        }

        if (match != null) {
            return match.revision.toZeroString();
        }

        return null;
    }

    public ComponentRevisionLookup(final String vendorId, final String productId) {
        this.vendorId = vendorId;
        this.productId = productId;
    }
}
