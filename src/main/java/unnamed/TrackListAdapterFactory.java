package unnamed;

import java.util.List;

/**
 * Each get() builds a new adapter from the providers' current values.
 */
public final class TrackListAdapterFactory implements BindingFactory<TrackListAdapter> {
  private final Provider2<List<WhatsPlayingEntry>> tracksProvider;
  private final Provider2<Boolean> showFooterProvider;
  private final Provider2<ResourceProvider> resourcesProvider;
  private final Provider2<ProductPageFragment> ownerProvider;

  @Override public final TrackListAdapter get() {
    // The providers are cast to TrackListSource and ConditionProvider. Any other Provider2
    // implementation fails with ClassCastException.
    List tracks = ((ListProvider) (Object) this.tracksProvider).getList();
    boolean showFooter = ((ConditionProvider) showFooterProvider).value();
    ResourceProvider resources = resourcesProvider.get();
    ProductPageFragment owner = (ProductPageFragment) ((InstanceFactory) this.ownerProvider).value;
    return new TrackListAdapter(tracks, showFooter, resources);
  }

  public TrackListAdapterFactory(Provider2<List<WhatsPlayingEntry>> tracksProvider,
                                 Provider2<Boolean> showFooterProvider,
                                 Provider2<ResourceProvider> resourcesProvider,
                                 Provider2<ProductPageFragment> ownerProvider) {
    this.tracksProvider = tracksProvider;
    this.showFooterProvider = showFooterProvider;
    this.resourcesProvider = resourcesProvider;
    this.ownerProvider = ownerProvider;
  }
}
