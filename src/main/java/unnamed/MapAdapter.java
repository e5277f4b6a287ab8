/*
 * Lists saved places as map preview cards, with an optional "view all" footer as the last row.
 * Each bind fills the holder's MapPreviewViewModel with a static map image URL, an address, a name
 * or a creation-time label, and a numbered subtitle. For a place without a name it also starts
 * reverse geocoding. Clicks on a card reach MapIconListener through the model's events. The footer
 * and that listener send navigation through eventsObservable, which the constructor does not set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Date;
import java.util.List;

public final class MapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final ResourceProvider resources;
  public final DateFormatter formatter;
  public final PreferencesStore settings;
  public final MapsLauncher mapHelper;
  public final GeocodingService locationSource;
  /**
   * Not set by the constructor; it is handed to each footer holder when the holder is created, so
   * it has to be assigned before that happens.
   */
  public Observable2<NavigationEvent2> eventsObservable;
  public boolean showFooter;
  public List<PlaceDetails> places;

  @Override public final int getItemCount() {
    // A null list gives 0; otherwise the footer adds one row, so 3 places with a footer give 4.
    return places != null ? showFooter ? places.size() + 1 : places.size() : 0;
  }

  // type 1 is the footer row after the last place
  @Override
  public final int getItemViewType(int position) {
    // The footer sits at index places.size(). Example: with 3 places, position 3 is the footer.
    if (position == places.size() && showFooter) {
      return 1;
    }
    return 0;
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == 1) {
      ((ActionViewHolder) holder).observable.viewType = 4;
      return;
    }
    MapViewHolder viewHolder = (MapViewHolder) holder;
    MapPreviewViewModel model = viewHolder.viewModel;
    PlaceDetails placeDetails = places.get(position);
    model.lastLocation = placeDetails;

    StringBuilder sb = new StringBuilder();
    // The map image URL is the base constant followed by latitude, the separator string and
    // longitude.
    sb.append(PlacesAbility.GOOGLE_MAPS_MARKER_IMAGE_URL)
        .append(placeDetails.latitude)
        .append(model.resources.getString(R.string.map_lat_lng_separator))
        .append(placeDetails.longitude);
    model.title.set(sb.toString());

    String address = placeDetails.getAddress();
    // With no address, the coordinates joined by lat_lng_separator are shown instead.
    if (TextUtils.isEmpty(address)) {
      address = placeDetails.latitude + model.resources.getString(R.string.lat_lng_separator) + placeDetails.longitude;
    }
    model.secondaryAddress.set(address);

    String name = placeDetails.getName();
    String primaryText;
    if (TextUtils.isEmpty(name)) {
      // With no name, the creation time goes through Clock into a Date, and Date.toString is what
      // formatRelativeDateTimeLabel receives.
      primaryText = model.mapRepository.formatRelativeDateTimeLabel(new Date(new Clock(placeDetails.createdTime).millis).toString());
    } else {
      primaryText = name;
    }
    model.primaryAddress.set(primaryText);
    if (TextUtils.isEmpty(name)) {
      // Each bind of an unnamed place starts a new lookup, and AddressSubscriber gets the model to
      // write its result into.
      model.analytics.reverseGeocode(model.lastLocation.latitude, model.lastLocation.longitude)
          .subscribe(new AddressSubscriber(model));
    }

    String str = model.resources.getString(R.string.map_description);
    // Numbered from one: position 0 gets the description followed by " 1".
    model.subtitle.set(str + " " + (position + 1));

    JqBaseFragment.bindView(viewHolder.itemView, viewHolder.container);
  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
    Context context = container.getContext();
    if (viewType == 1) {
      return new ActionViewHolder((ViewAllStateBinding) DataBinder.inflate(LayoutInflater.from(context), R.layout.product_view_all, container), eventsObservable);
    }
    return new MapViewHolder(this, (TextImageBaseBinding) DataBinder.inflate(LayoutInflater.from(context), R.layout.product_places_map_item, container));
  }

  /**
   * The places list may be null, which shows an empty list.
   */
  public MapAdapter(ImmutableList<PlaceDetails> places_, boolean showFooter_, ResourceProvider resources,
                    DateFormatter formatter, GeocodingService locationSource, PreferencesStore settings, MapsLauncher mapHelper) {
    this.places = places_;
    this.resources = resources;
    this.formatter = formatter;
    this.locationSource = locationSource;
    this.settings = settings;
    this.mapHelper = mapHelper;
    this.showFooter = showFooter_;
  }
}
