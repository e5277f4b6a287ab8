/*
 * Drives a list of places. refresh reads the unflagged places from the DAO keyed by placeId, sorts
 * them, and rebuilds the rows, section titles and count subtitle. onSelect turns edit, share and
 * delete choices into NavigationAction values on navigationEvents. Delete choices emit a confirm
 * dialog whose listener does the deleting. A PlaceShare delivered to onMicroserviceUpdateEvent
 * also triggers refresh.
 */
package unnamed;

import android.content.Context;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class PlacesPresenter implements ItemSelectListener {
	public final ObservableField<String> title;
	public final ObservableField<String> subtitle;
	public final ObservableInt emptyVisibility;
	public final ObservableInt contentVisibility;
	public final ObservableInt moreOptionsVisibility;
	/**
	 * refresh rebuilds this with one PlaceItem per unflagged place. DeleteClickListener iterates
	 * it and EmptyStateObserver checks its size.
	 */
	public final ObservableList<PlaceItem> rows;
	private ArrayList<SelectableItem3> items;
	public String placeId;
	public PlaceDetails selectedPlace;
	public StickyHeaderDecoration dataSource;
	public Subscription timerDisposable;
	public final ObservableBoolean enabled;
	public final CurrentUser currentUser;
	public final Observable2<NavigationAction> navigationEvents;
	public final BundleArguments arguments;
	public final EventBus2 eventBus;
	public final MapsLauncher mapsLauncher;

	private final Context context;
	public final ResourceProvider resources;
	private final PreferencesStore userProvider;
	private final GearManager repository;
	private final AnalyticsCallbacks analytics;
	public final DatabaseManager placesRepository;

	public PlacesPresenter(Context context, ResourceProvider resources, PreferencesStore userProvider, GearManager repository, AnalyticsCallbacks analytics, DatabaseManager placesRepository, CurrentUser currentUser, BundleArguments arguments, EventBus2 eventBus, MapsLauncher mapsLauncher) {
		this.title = new ObservableField<String>("");
		this.subtitle = new ObservableField<String>();
		// Visibility values are View constants, 0 VISIBLE and 8 GONE, so the empty view starts
		// visible.
		ObservableInt emptyVisibilityField = new ObservableInt(0);
		this.emptyVisibility = emptyVisibilityField;
		ObservableInt contentVisibilityField = new ObservableInt(8);
		this.contentVisibility = contentVisibilityField;
		ObservableInt moreOptionsVisibilityField = new ObservableInt(8);
		this.moreOptionsVisibility = moreOptionsVisibilityField;
		this.rows = new ObservableList();
		ObservableBoolean enabledField = new ObservableBoolean(true);
		this.enabled = enabledField;
		this.navigationEvents = Observable2.empty();
		this.context = context;
		this.resources = resources;
		this.userProvider = userProvider;
		this.repository = repository;
		this.analytics = analytics;
		this.placesRepository = placesRepository;
		this.currentUser = currentUser;
		this.arguments = arguments;
		this.eventBus = eventBus;
		this.mapsLauncher = mapsLauncher;
	}

	/**
	 * Also sets enabled to whether any rows exist. One row formats places_count_single with "1";
	 * any other size, 0 included, formats places_count, e.g. 3 rows give "3".
	 */
	private String getCountTitle() {
		int size = this.rows.size();
		this.enabled.set(size > 0);
		return (size == 1
				? String.format(resources.getString(R.string.places_count_single), "1")
				: String.format(resources.getString(R.string.places_count), String.valueOf(size)));
	}

	/**
	 * Only builds and emits the dialog. Nothing is deleted until its DeleteClickListener runs.
	 */
	private void showDeleteAllDialog(boolean deleteAll) {
		DialogViewModel2 deleteDialog = new DialogViewModel2();
		deleteDialog.negativeText.set(resources.getString(R.string.dialog_not_now));
		deleteDialog.positiveText.set(resources.getString(R.string.dialog_delete));
		if (deleteAll) {
			deleteDialog.title.set(resources.getString(R.string.delete_all_places_title));
			deleteDialog.message.set(resources.getString(R.string.delete_all_places_message));
		} else {
			deleteDialog.title.set(resources.getString(R.string.delete_place_title));
			deleteDialog.message.set(resources.getString(R.string.delete_place_message));
		}
		DeleteClickListener listener = new DeleteClickListener(this, deleteAll);
		navigationEvents.emit(new DeleteAllNavigation(new DeleteAllParams(deleteDialog, listener)));
	}

	public void showToast(String message) {
		ConnectivityMonitor.showToast(this.context, message);
	}

	/**
	 * Each call replaces timerDisposable. The observer emits BACK only if rows is empty when it
	 * fires.
	 */
	public void scheduleEmptyCheck() {
		timerDisposable = Observable2.just(1).take(3000L).subscribe(new EmptyStateObserver(this));
	}

	public void refresh() {
		// Only places whose flag is false are listed, so places flagged by DeleteClickListener
		// drop out here.
		List placeDetails = placesRepository.forUserAlwaysTogether(this.placeId).findByFlag(false);
		if (placeDetails.size() > 0) {
			this.emptyVisibility.set(View.VISIBLE);
			this.contentVisibility.set(View.GONE);
			String sectionTitle;
			boolean immediateTime = false;
			boolean nextDay = false;
			// Rows follow this comparator's order. A day whose places are not adjacent can open
			// more than one dated section.
			Collections.sort(placeDetails, JobComparator.lmdValueComparator);
			DateUtils.getRelativeTimeSpanString(((PlaceDetails) placeDetails.get(0)).createdTime);
			this.items = new ArrayList();
			rows.clear();
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DAY_OF_MONTH, -1);
			Date yesterday = DateFormatter.startOfDay(c.getTime());
			c.add(Calendar.DAY_OF_MONTH, -1);
			// Starts as today and then holds the day of the last dated section header
			Date lastDate = DateFormatter.startOfDay(Calendar.getInstance().getTime());
			// sectionTitle carries over between places, so a place that opens no section gets the
			// last opened title.
			sectionTitle = "";

			for (PlaceDetails place : (List<PlaceDetails>) placeDetails) {
				Date date = DateFormatter.startOfDay(place.getDate());
				// Only the first today place opens a Today section; immediateTime then stays true.
				// Later today places match no branch, since the third branch also excludes today.
				if (!immediateTime && DateFormatter.isToday(place.getDate())) {
					resources.getString(R.string.header_today);
					place.getDate();
					items.add(new SelectableItem3());
					sectionTitle = resources.getString(R.string.header_today);
					immediateTime = true;
				} else if (!nextDay && date.compareTo(yesterday) == 0) {
					resources.getString(R.string.header_yesterday);
					place.getDate();
					items.add(new SelectableItem3());
					sectionTitle = resources.getString(R.string.header_yesterday);
					nextDay = true;
				} else if (!DateFormatter.isToday(place.getDate()) && date.compareTo(yesterday) != 0 && date.compareTo(lastDate) != 0) {
					sectionTitle = DateFormat.format("MMM", date).toString().toUpperCase() + " " + DateFormat.format("dd", date)
							+ ", " + DateFormat.format("yyyy", date);
					place.getDate();
					items.add(new SelectableItem3());
					lastDate = date;
				}
				this.rows.add(new PlaceItem(place, sectionTitle));
				// The subtitle is recomputed after every add, so it ends on the full row count.
				this.subtitle.set(this.getCountTitle());
			}
			return;
		}
		// With no unflagged places, rows are cleared and the subtitle becomes the places_count
		// text for 0, which also sets enabled false.
		this.emptyVisibility.set(View.GONE);
		this.contentVisibility.set(View.VISIBLE);
		this.rows.clear();
		this.subtitle.set(this.getCountTitle());
	}

	public void logEvent(String category, String action, String label) {
		// An event is sent only when the active gear serial resolves to a known gear item;
		// otherwise the call does nothing.
		GearItem connectedGear = repository.getGearBySerial(userProvider.getActiveGearSerialNumber());
		if (connectedGear != null) {
			analytics.onTagEvent(AnalyticsEvent.create(connectedGear.garment.getVendorId(), connectedGear.garment.getProductId(),
							connectedGear.garment.getSku(), category, action, label));
		}
	}

	/**
	 * Posts a PlaceShare built from the last unflagged place: a marker URL with latitude and
	 * longitude joined by %2C, the name, the address and the creation time. With no place left, it
	 * posts empty strings and the current time.
	 */
	public void publishLastPlace() {
		PlaceDetails lastPlace = null;
		AlwaysTogetherDao alwaysTogetherDao = placesRepository.forUserAlwaysTogether(this.placeId);
		List<PlaceDetails> lastPlaceList = alwaysTogetherDao.findByFlag(false);
		PlaceShare placeShare;
		if (lastPlaceList.size() > 0) {
			// Takes the last entry in DAO order, not the order refresh sorts into.
			lastPlace = lastPlaceList.get(lastPlaceList.size() - 1);
		}
		if (lastPlace != null) {
			placeShare = new PlaceShare(PlacesAbility.GOOGLE_MAPS_MARKER_IMAGE_URL + lastPlace.latitude + "%2C"
					+ lastPlace.longitude, lastPlace.getName(), lastPlace.getAddress(),
					new Date(lastPlace.createdTime).toString());
		} else {
			placeShare = new PlaceShare("", "", "", new Date().toString());
		}
		EventBus2.getDefault().post(placeShare);
	}

	/**
	 * Runs on the main thread; sticky=true also delivers an earlier sticky PlaceShare when the
	 * presenter registers. The payload itself is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onMicroserviceUpdateEvent(PlaceShare placeShare) {
		this.refresh();
	}

	@Override
	public void onSelect(String selection) {
		switch (selection) {
		case "edit":
			PlaceDetails placeDetails = this.selectedPlace;
			if (placeDetails != null) {
				logEvent("Ability_places_used", "", "Edit");
				// Puts the place into the shared arguments bundle under "data" and emits that same
				// bundle object.
				Bundle arguments = this.arguments.bundle;
				arguments.putParcelable("data", placeDetails);
				this.navigationEvents.emit(new EditPlaceNavigation(arguments));
				logEvent("ACTIVITY_PLACES_MAPS", "tapped", null);
			}
			break;
		case "share":
			placeDetails = this.selectedPlace;
			if (placeDetails != null) {
				Observable2<NavigationAction> navigationEvents = this.navigationEvents;
				SharePlaceParams params = new SharePlaceParams(placeDetails);
				navigationEvents.emit(new SharePlaceNavigation(params));
			}
			break;
		case "delete":
			if (this.selectedPlace != null) {
				boolean deleteAll = false;
				showDeleteAllDialog(deleteAll);
			}
			break;
		case "delete_all":
			logEvent("ACTIVITY_PLACES_DELETE_ALL", "tapped", null);
			boolean showDeleteAll = true;
			showDeleteAllDialog(showDeleteAll);
			break;
		}
	}
}
