package unnamed;

import java.util.List;

/**
 * Once the remote config is fetched and activated, reloads the product page's ability catalog
 * with the segment abilities that the config names, as handleRemoteConfigFetchedEvent does.
 */
final class RemoteConfigActivatedListener implements OnSuccessListener<Boolean> {
  private final ProductPageFragment fragment;

  RemoteConfigActivatedListener(ProductPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Boolean activated) {
    List<String> preconditions = RemoteConfigSegments.getSegmentAbilities();
    fragment.abilityCatalogLoader.loadAbilityCatalog(preconditions,
        fragment.resourceProvider.getLocale(), (Callback3) new FlowCallback(fragment, 2));
  }
}
