/*
 * Confirms a delete from the presenter's dialog. Deleting a place means setting pinned and
 * re-inserting it through the DAO keyed by placeId, so findByFlag(false) and refresh no longer
 * list it. Delete-all flags every non-header row, while a single delete flags selectedPlace and
 * hides more-options. Both paths then call publishLastPlace, refresh and showToast, and log a
 * Deleted event.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class DeleteClickListener implements View.OnClickListener {
	public DeleteClickListener(PlacesPresenter presenter, boolean deleteAll) {
		this.presenter = presenter;
		this.deleteAll = deleteAll;
	}

	@Override
	public final void onClick(View view) {
		PlacesPresenter presenter = this.presenter;
		boolean deleteAll = this.deleteAll;
		// Delete-all schedules the empty check before flagging, without checking what remains.
		if (deleteAll) {
			presenter.scheduleEmptyCheck();
			List rows = presenter.rows;
			Iterator i = rows.iterator();
			while (i.hasNext()) {
				ListItem2 item = (ListItem2)i.next();
				if (!(item.isHeader())) {
					PlaceDetails place = ((PlaceItem)item).place;
					place.pinned = true;
					AlwaysTogetherDao alwaysTogetherDao = presenter.placesRepository.forUserAlwaysTogether(presenter.placeId);
					alwaysTogetherDao.insert(place);
				}
			}
			presenter.publishLastPlace();
			presenter.refresh();
			String message = presenter.resources.getString(R.string.deleted);
			presenter.showToast(message);
		} else {
			presenter.selectedPlace.pinned = true;
			AlwaysTogetherDao alwaysTogetherDao2 = presenter.placesRepository.forUserAlwaysTogether(presenter.placeId);
			PlaceDetails place2 = presenter.selectedPlace;

			alwaysTogetherDao2.insert(place2);
			ObservableInt moreOptionsVisibility = presenter.moreOptionsVisibility;
			moreOptionsVisibility.set(8);
			presenter.publishLastPlace();
			presenter.refresh();
			AlwaysTogetherDao dao3 = presenter.placesRepository.forUserAlwaysTogether(presenter.placeId);
			// A single delete schedules the empty check only when no unflagged place is left.
			List remaining = dao3.findByFlag(false);
			if (remaining.size() <= 0) {
				presenter.scheduleEmptyCheck();
			}
			String message2 = presenter.resources.getString(R.string.place_deleted);
			presenter.showToast(message2);
		}
		presenter.logEvent("Ability_places_used", "", "Deleted");
	}

	public final PlacesPresenter presenter;
	public final boolean deleteAll;
}
