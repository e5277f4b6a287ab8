/*
 * Dispatches overflow-menu item ids on the product page to actions. These are confirmation dialogs
 * for resetting or deleting counts, for deleting a song and for the plain delete id, plus sharing
 * or opening the selected song and opening, editing or sharing the selected place. Song and place
 * actions read fragment.selectedSong and fragment.selectedPlace and do nothing when these are
 * null. Unknown ids return right after logging.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.jacquard.app.MainActivity;

final class OverflowMenuListener implements ItemSelectListener {
	final ProductPageFragment fragment;

	@Override
	public final void onSelect(String id) {
		String s1 = ProductPageFragment.logTag;
        String s2 = String.valueOf(id);
        Logger.logDebug(s1, s2.length() != 0 ? "Overflow menu id :".concat(s2) : new String("Overflow menu id :"));
        WhatsPlayingEntry entrys;

        // The id must be non-null: a string switch on null throws NullPointerException, after the
        // log line has run.
        switch (id) {
            default:
                return;

            case "reset_current_count":
        		// The int passed to ActionClickListener picks the action: 4 reset, 3 delete
        		// count, 5 delete song, 1 delete. The typed null arrays only select a constructor.
        		DialogHelper2.showTwoButtonDialog(
                        fragment.getString(R.string.reset_count_message),
                        fragment.getString(R.string.cancel),
                        fragment.getString(R.string.reset),
                        fragment.getString(R.string.go_to_app),
                        fragment.getContext(), new ActionClickListener(fragment, 4, (char[]) null), new DialogClickListener(14)
                    );
                break;

            case "delete_count":
        		// The button and confirmation texts are plural strings formatted for a count of 1
        		// under the key count.
        		DialogHelper2.showTwoButtonDialog(
                        fragment.getString(R.string.delete_count_message),
                        fragment.getString(R.string.cancel),
                        PluralFormatter.format(fragment.getContext(), R.string.delete_count_history_button_text, "count", Integer.valueOf(1)),
                        PluralFormatter.format(fragment.getContext(), R.string.delete_count_confirm_msg, "count", Integer.valueOf(1)),
                        fragment.getContext(), new ActionClickListener(fragment, 3, (byte[]) null), new DialogClickListener(13)
                    );
                break;

            case "share_song":
                entrys = fragment.selectedSong;
                if(entrys != null) {
                	// Shares plain text of album, artist and track, each followed by a newline,
                	// and null fields appear as the text null. The capacity of 3 plus the three
                	// lengths covers the separators exactly: lengths 5, 6 and 4 give 18.
                	Intent intent = new Intent("android.intent.action.SEND");
                	intent.setType("text/plain");
                	String s3 = entrys.albumName;
                	String s4 = entrys.artistName;
                	String s5 = entrys.trackName;
                	int i = String.valueOf(s3).length();
                	int j = String.valueOf(s4).length();
                	int k = String.valueOf(s5).length();
                	intent.putExtra(Intent.EXTRA_TEXT, (new StringBuilder(i + 3 + j + k)).append(s3).append("\n").append(s4).append("\n").append(s5).append("\n").toString());
                	fragment.startActivity(Intent.createChooser(intent, "Share via"));
                }
                break;

            case "delete_song":
        		DialogHelper2.showTwoButtonDialog(
                        fragment.getString(R.string.simple_delete),
                        fragment.getString(R.string.delete_message),
                        fragment.getString(R.string.keep_song_text),
                        fragment.getString(R.string.delete_song_text),
                        fragment.getContext(), new ActionClickListener(fragment, 5, (short[]) null), new DialogClickListener(15)
                    );
                break;

            case "open_song":
                entrys = fragment.selectedSong;
                // Only artist and track are passed to openInMusic; the album is not used.
                if(entrys != null)
                	fragment.openInMusic(entrys.artistName, entrys.trackName);
                break;

            case "open_maps":
                if(fragment.selectedPlace != null)
                	fragment.refreshLayout.openInMaps(fragment.selectedPlace, fragment.garmentSession.getActiveGearSerialNumber());
                break;

            case "edit":
            	PlaceDetails place = fragment.selectedPlace;
            	if(place != null)
                {
                	// Both analytics events need a garment status, but navigation does not.
                	GearItem gearItem = fragment.getGarmentStatus();
                	if(gearItem != null)
                    {
                		AnalyticsEvent analyticsEvent = AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "Ability_places_used", "", "Edit");
                		AnalyticsManager.instance.onTagEvent(analyticsEvent);
                    }

                	MainActivity hostActivity = (MainActivity) fragment.mainActivity;
                	// The fragment's own arguments bundle is modified here, so the data entry
                	// stays in it after navigation.
                	Bundle arguments = fragment.arguments;
                	arguments.putParcelable("data", place);
                	hostActivity.navigateTo("reflect_places_entry", arguments);

                	if(gearItem != null)
                    {
                		AnalyticsCallbacks analyticsCb = fragment.garmentStore;
                		String productId = gearItem.garment.getProductId();
                        AnalyticsEvent event = AnalyticsEvent.create(gearItem.garment.getVendorId(), productId, gearItem.garment.getSku(), "ACTIVITY_PLACES_MAPS", "tapped", null);
                        analyticsCb.onTagEvent(event);
                    }
                }
                break;

            case "delete":
        		// This dialog uses DialogClickListener.DEFAULT instead of a numbered listener.
        		DialogHelper2.showTwoButtonDialog(
                        fragment.getString(R.string.delete_count_message),
                        fragment.getString(R.string.cancel),
                        fragment.getString(R.string.delete_action),
                        fragment.getString(R.string.delete_action_for_always),
                        fragment.getContext(), new ActionClickListener(fragment, 1), DialogClickListener.DEFAULT
                    );
                break;

            case "share":
                if(fragment.selectedPlace == null)
                    return;
                // The active gear's serial number is shared together with the place.
                LocationSettingsUtils.sharePlace(fragment.getContext(), fragment.selectedPlace, fragment.garmentSession.getActiveGearSerialNumber());
                break;
        }
	}


	public OverflowMenuListener(final ProductPageFragment fragment) {
		this.fragment = fragment;
	}
}
