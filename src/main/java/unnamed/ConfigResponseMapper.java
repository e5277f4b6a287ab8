/*
 * Ignores its input and returns the set given at construction, so a mapped stream can replace a
 * response with that set.
 */
package unnamed;

import java.util.Set;

public final class ConfigResponseMapper implements Function2 {
    public final Set items;

    public ConfigResponseMapper(Set set) {
        this.items = set;
    }

    @Override
    public final Object apply(Object obj) {
        return this.items;
    }
}
