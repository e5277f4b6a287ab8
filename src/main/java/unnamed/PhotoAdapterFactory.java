/*
 * Each get() call creates a PhotoAdapter with a new empty photo list and a resource provider from
 * its single Provider, so every adapter starts with no rows.
 */
package unnamed;

import javax.inject.Provider;
import java.util.ArrayList;

public final class PhotoAdapterFactory implements Factory<PhotoAdapter> {
    private final Provider<ResourceProvider> repositoryProvider;

    public PhotoAdapterFactory(Provider<ResourceProvider> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final PhotoAdapter get() {
        return new PhotoAdapter(new ArrayList<>(), this.repositoryProvider.get());
    }
}
