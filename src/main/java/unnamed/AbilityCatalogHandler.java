/*
 * Routes tag-screen events from the holder's view model to the parent adapter's event bus; only
 * the first action ordinal does anything, and every other ordinal is ignored.
 */
package unnamed;

public final class AbilityCatalogHandler implements EventListener {

  public final AbilityCatalogViewHolder holder;

  public AbilityCatalogHandler(AbilityCatalogViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onEvent(Object raw) {
    TagScreenEvent event = (TagScreenEvent) raw;
    switch (event.action().ordinal()) {
      case 0:
        // create swaps the null bundle for an empty Bundle, so receivers of this navigation get a
        // bundle, never null.
        OpenScreenParams params = OpenScreenParams.create("ability_catalog_page", null);
        holder.parent.events.emit(ViewModelFactories.wrapOpenScreenParams(params));
        break;
      default:
        break;
    }
  }

}
