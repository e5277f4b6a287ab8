/*
 * Feeds a SystemMenuResponse into the garment scan view model. If the response, its add-tag entry
 * or that entry's tag-found info is missing, it sets count to the large scan animation drawable;
 * otherwise it sets subtitle to the tag-found animation. Errors are wrapped and emitted on the
 * model's errors stream.
 */
package unnamed;

/**
 * Subscriber that listens for system menu config.
 */
public final class SystemMenuConfigSubscriber extends CompletionIgnoringObserver {
    @Override
    public final void onError(Throwable t) {
      owner.errors.emit(new Exception("Failed to load system menu config", t));
    }
    @Override
    public final void onNext(Object x) {
      SystemMenuResponse menuType = (SystemMenuResponse) x;
      GarmentScanViewModel viewModel = owner;
          // The checks short-circuit from left to right, so getAddTag is called again only after
          // the previous link has been found to be non-null.
          if (menuType == null || menuType.getAddTag() == null || menuType.getAddTag().getTagFound() == null) {
              viewModel.count.set(R.drawable.scan_screen_vector_animation_large);
          } else {
              viewModel.subtitle.set(menuType.getAddTag().getTagFound().getAnimation());
          }
    }
    final GarmentScanViewModel owner;
    public SystemMenuConfigSubscriber(GarmentScanViewModel viewModel) {
      this.owner = viewModel;
    }
  }
