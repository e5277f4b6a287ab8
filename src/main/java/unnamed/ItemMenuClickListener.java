/*
 * Opens the more-options menu for a tapped place row. The row's tag supplies the place, which
 * becomes the presenter's selectedPlace. Four dialog items (edit, share, delete, cancel) go into
 * the presenter's argument bundle under "items", and the bundle is emitted as a navigation event.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public final class ItemMenuClickListener implements View.OnClickListener {
    public final PlacesDetailsFragment host;

    public ItemMenuClickListener(PlacesDetailsFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PlacesDetailsFragment placesDetailsFragment = host;
        // The row view's tag must hold a PlaceItem, or the cast throws ClassCastException.
        PlaceItem placeItem = (PlaceItem)view.getTag();
        PlacesPresenter presenter = placesDetailsFragment.viewModel;
        // Later menu actions, such as share in MenuActionHandler, read selectedPlace, so it must
        // be set before the menu opens.
        presenter.selectedPlace = placeItem.place;
        ArrayList items = new ArrayList();
        items.add(new DialogItem("edit", presenter.resources.getString(R.string.menu_option_edit), presenter));
        items.add(new DialogItem("share", presenter.resources.getString(R.string.menu_share), presenter));
        items.add(new DialogItem("delete", presenter.resources.getString(R.string.menu_delete), presenter));
        items.add(new DialogItem("cancel", presenter.resources.getString(R.string.dialog_not_now), presenter));
        Bundle arguments = presenter.arguments.bundle;
        arguments.putParcelableArrayList("items", items);
        presenter.navigationEvents.emit(new ItemMoreOptionsNavigation(arguments));
    }
}
