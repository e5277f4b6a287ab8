/*
 * RecyclerView adapter for saved places; each row is bound through a ContactItemBinding. A row
 * with a stored name shows it directly. A row without one gets a relative-date subtitle and starts
 * a reverse geocode, and its PlaceDetailsSubscriber calls bindDetails to fill the row and save the
 * results onto the PlaceDetails. The public checked flag carries the maps-dialog checkbox state
 * between CheckChangedListener, PlaceClickListener and PlaceConfirmListener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Date;

public final class PlacesAdapter extends RecyclerView.Adapter {

    /**
     * Callers fill this list. Rows with the same sectionKey must sit next to each other for the
     * dividers to match sections.
     */
    public final ArrayList<PlaceItem> items = new ArrayList<>();
    /**
     * Holds the checkbox state of the latest maps dialog. CheckChangedListener writes it,
     * PlaceClickListener resets it and PlaceConfirmListener reads it.
     */
    public boolean checked;
    public final Context context;
    private final View.OnClickListener clickListener;
    private final PlacesScreenDependencies dependencies;
    public final PreferencesStore formatter;
    public final MapsLauncher navigator;

    public PlacesAdapter(Context context,
                         View.OnClickListener clickListener,
                         MapsLauncher navigator,
                         PlacesScreenDependencies dependencies) {
        this.context = context;
        this.clickListener = clickListener;
        this.navigator = navigator;
        this.dependencies = dependencies;
        // Preferences store built from the context. It supplies the active gear serial and the
        // show-maps-dialog flag.
        PreferencesHolder holder = new PreferencesHolder(context);
        formatter = holder.store;
    }

    /**
     * Called from PlaceDetailsSubscriber. A null binding skips the update, and a binding recycled
     * for another place keeps its text while place is still updated.
     */
    public void bindDetails(ContactItemBinding holder, PlaceAddress address, PlaceDetails place) {
        if (holder == null) {
            return;
        }

        // Each bind sets the checkbox tag to that row's PlaceItem. Comparing its place by
        // reference therefore tells whether this binding still shows the place that was geocoded.
        Object tag = holder.checkBox.getTag();
        if (tag instanceof PlaceItem && ((PlaceItem) tag).place == place) {
            holder.subtitleText.setText(TextUtils.isEmpty(address.name)
                    ? dependencies.resources.getString(R.string.unnamed_place)
                    : address.name);

            holder.nameText.setText(TextUtils.isEmpty(address.address)
                    ? String.format("%s,%s", place.latitude, place.longitude)
                    : address.address);
        }

        // Saved on the place even when the row was recycled, so once a name is stored a later bind
        // shows it without geocoding again. Empty or null values are saved as "".
        String name = !TextUtils.isEmpty(address.name) ? address.name : "";
        String addressName = !TextUtils.isEmpty(address.address) ? address.address : "";
        place.setName(name);
        place.setAddress(addressName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaceDetailsViewHolder placeItemViewHolder = (PlaceDetailsViewHolder) holder;
        PlaceItem item = items.get(position);

        VisibilityState viewModel = new VisibilityState();

        int viewType = PlaceDetailsViewHolder.TYPE_DEFAULT;
        placeItemViewHolder.binding.setViewModel(viewModel);
        // bindDetails and SelectionChangeListener both read this tag back.
        placeItemViewHolder.binding.checkBox.setTag(item);

        JacquardUtils.bindViewTo(holder.itemView, placeItemViewHolder.binding.contentLayout);

        // Shared singleton that writes the checked state onto the tagged item's selected flag.
        placeItemViewHolder.binding.checkBox.setOnCheckedChangeListener(SelectionChangeListener.INSTANCE);

        placeItemViewHolder.binding.avatarImage.setOnClickListener(new PlaceClickListener(this, item));

        // Numbers rows from 1, so position 0 reads as the map description followed by " 1".
        placeItemViewHolder.binding.avatarImage.setContentDescription(
                context.getString(R.string.map_description) + " " + (position + 1));

        placeItemViewHolder.binding.contentLayout.setOnClickListener(clickListener);

        viewModel.isVisible.set(false);
        boolean isSelected = item.selected;

        String name = item.place.getName();

        // For an unnamed place, the subtitle reads "<relative day> at <time>" from createdTime. A
        // geocode then starts on every bind, and its result may arrive after this view has been
        // recycled.
        if (name == null || name.isEmpty()) {
            placeItemViewHolder.binding.subtitleText
                    .setText(String.format("%s at %s",
                            DateUtils.getRelativeTimeSpanString(item.place.createdTime,
                                    System.currentTimeMillis(),
                                    DateUtils.DAY_IN_MILLIS),
                            DateUtils.formatDateRange(dependencies.context,
                                    new Date(item.place.createdTime).getTime(),
                                    new Date(item.place.createdTime).getTime(),
                                    DateUtils.FORMAT_SHOW_TIME)));

            PlaceDetails place = item.place;
            ContactItemBinding tempHolder = placeItemViewHolder.binding;

            // The subscription is not kept; the subscriber relies on bindDetails' tag check before
            // it writes to the row.
            dependencies.detailsRepository.reverseGeocode(place.latitude,
                    place.longitude)
                    .subscribe(new PlaceDetailsSubscriber(this, tempHolder, place));
        } else {
            placeItemViewHolder.binding.subtitleText.setText(item.place.getName());
            // Loads the place icon, using "" when none is set, with a placeholder drawable.
            ImageTextUtils.loadImage(placeItemViewHolder.binding.statusIcon,
                    item.place.getIcon() == null ? "" : item.place.getIcon(),
                    R.drawable.ic_place_result_placeholder);
        }

        String address = item.place.getAddress();

        // The fallback text is "lat, lng" with a space, unlike the "lat,lng" written by
        // bindDetails.
        if (address == null || address.isEmpty()) {
            placeItemViewHolder.binding.nameText
                    .setText(String.format("%s, %s", item.place.latitude, item.place.longitude));
        } else {
            placeItemViewHolder.binding.nameText.setText(item.place.getAddress());
        }

        placeItemViewHolder.binding.contentLayout.setTag(item);

        String mapsKey = context.getResources().getString(R.string.maps_api_key);
        // Built inline from the base URL resource, a fixed 400x200 size at scale 2 and zoom 15,
        // the key resource, and a marker at the place with its comma encoded as %2C.
        String mapUrl = context.getString(R.string.maps_api_url) + "maps/api/staticmap?size=400x200&scale=2&zoom=15&key="
                + mapsKey + "&markers=" + item.place.latitude + "%2C" + item.place.longitude;
        ImageTextUtils.loadImage(placeItemViewHolder.binding.avatarImage,
                mapUrl,
                R.drawable.img_map_placeholder);

        // The last row has no following row to compare, so its divider is hidden.
        if (position >= items.size() - 1) {
            placeItemViewHolder.binding.divider.setVisibility(View.GONE);
            return;
        }

        // A divider shows only between two rows of the same section; a row followed by a different
        // section key gets none.
        boolean match = Strings.equal(items.get(position).sectionKey,
                items.get(position + 1).sectionKey);

        placeItemViewHolder.binding.divider.setVisibility(match
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        ContactItemBinding binding =
                DataBinder.inflate(inflater, R.layout.places_details_item/*contact_item*/, parent);

        return new PlaceDetailsViewHolder(binding);
    }
}
