/*
 * Returns an ImmutableList chosen by kind: kind 0 asks MediaCounterHelper for top devices using
 * the fragment's "places" carousel count, and any other kind loads ability catalogs using the
 * DetailActivity's IS_CATALOG_SCREEN and TRIGGER_SUB_TYPE arguments. Both results pass a non-null
 * check.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.common.collect.ImmutableList;
import javax.inject.Provider;

public final class PlacesProvider implements Factory {
  private final Provider dataProvider;
  private final Provider argsProvider;
  private int kind;

  public final ImmutableList getList() {
    switch (kind) {
      case 0: {
        ImmutableList<PlaceDetails> places = ((MediaCounterHelper) this.dataProvider.get())
            .getTopDevices((int) ((ProductPageFragment) ((InstanceFactory) argsProvider).value)
                .getSectionCarouselCount("places"));
        Preconditions.checkNotNullFromProvides(places);
        return places;
      }
      default: {
        // The roles flip in this branch: argsProvider must be an AbilityListLoaderFactory and
        // dataProvider an InstanceFactory holding the DetailActivity.
        AbilityListLoader source = ((AbilityListLoaderFactory) argsProvider).get();
        Fragment fragment = (DetailActivity) ((InstanceFactory) this.dataProvider).value;
        ImmutableList<AbilityListState> options = source.loadCatalogs(fragment.arguments.getBoolean("IS_CATALOG_SCREEN"),
            fragment.arguments.getString("TRIGGER_SUB_TYPE"));
        Preconditions.checkNotNullFromProvides(options);
        return options;
      }
    }
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return getList();
      default:
        return getList();
    }
  }

  /**
   * Leaves kind at 0, the top-devices branch.
   */
  public PlacesProvider(Provider<MediaCounterHelper> dataProvider,
                        Provider<ProductPageFragment> argsProvider) {
    this.dataProvider = dataProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * argsProvider comes first here, matching the flipped roles of the non-zero branch.
   */
  public PlacesProvider(Provider argsProvider, Provider dataProvider, int kind) {
    this.kind = kind;
    this.argsProvider = argsProvider;
    this.dataProvider = dataProvider;
  }
}
