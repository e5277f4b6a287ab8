/*
 * Builds a new TrackListAdapter on each get() from a tracks list, a footer flag and resources;
 * eventBus is left for the caller to assign.
 */
package unnamed;

import javax.inject.Provider;
import java.util.List;

public final class TrackListAdapterFactory implements BindingFactory<TrackListAdapter> {
  private final Provider<List<WhatsPlayingEntry>> tracksProvider;
  private final Provider<Boolean> showFooterProvider;
  private final Provider<ResourceProvider> resourcesProvider;
  private final Provider<ProductPageFragment> ownerProvider;

  @Override public final TrackListAdapter get() {
    // The providers are cast to TrackListSource and ConditionProvider. Any other Provider
    // implementation fails with ClassCastException.
    List tracks = ((ListProvider) (Object) this.tracksProvider).getList();
    // The footer flag comes from ConditionProvider.value rather than Provider.get.
    boolean showFooter = ((ConditionProvider) showFooterProvider).value();
    ResourceProvider resources = resourcesProvider.get();
    ProductPageFragment owner = (ProductPageFragment) ((InstanceFactory) this.ownerProvider).value;
    // The adapter is returned with eventBus still null.
    return new TrackListAdapter(tracks, showFooter, resources);
  }

  public TrackListAdapterFactory(Provider<List<WhatsPlayingEntry>> tracksProvider,
                                 Provider<Boolean> showFooterProvider,
                                 Provider<ResourceProvider> resourcesProvider,
                                 Provider<ProductPageFragment> ownerProvider) {
    // Only stores the providers; none is called until get().
    this.tracksProvider = tracksProvider;
    this.showFooterProvider = showFooterProvider;
    this.resourcesProvider = resourcesProvider;
    this.ownerProvider = ownerProvider;
  }
}
