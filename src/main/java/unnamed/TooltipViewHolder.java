/*
 * Binds a ThemePresenter to a material card, routes its events to a TooltipEventHandler, hides the
 * action button and icon when the presenter is disabled, and loads an image from the parent's
 * entry 0.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

public final class TooltipViewHolder extends RecyclerView.ViewHolder {
  public static final int DEFAULT_TYPE = 0;

  final ItemAdapter2 parent;
  public final ThemePresenter model;

  public TooltipViewHolder(ItemAdapter2 parent, MaterialCardBaseBinding binding) {
    super(binding.root);

    this.parent = parent;
    this.model = new ThemePresenter(parent.settingsProvider, parent.resources,
        parent.sessionProvider, parent.createHelper(), parent.libraryProvider);
    parent.observers.add(model.events
        .subscribeOn(AppSchedulers.io)
        .subscribe(new TooltipEventHandler(this, 1)));
    binding.setViewModel(model);

    View actionButton = binding.actionButton;
    View icon = binding.icon;
    int visibility = !this.model.isEnabled() ?
        View.GONE : View.VISIBLE;
    actionButton.setVisibility(visibility);
    icon.setVisibility(visibility);

    ImageView image = binding.image;
    ItemInfo item = this.parent.items.get(DEFAULT_TYPE);
    // Loads only when the entry exists, title and subtitle are non-empty and the title passes
    // isValidUrl; the title is the image URL.
    if ((item != null) && !TextUtils.isEmpty(item.title)
        && !TextUtils.isEmpty(item.subtitle)
        && JacquardUtils.isValidUrl(item.title)) {
      ImageLoader.with(image.getContext())
          .load(item.title).listener(model).into(image);
    }
  }

}
