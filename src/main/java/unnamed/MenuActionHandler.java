/*
 * Carries out navigation actions for the places details screen by switching on the action type's
 * ordinal. The branches pop the back stack, show a details dialog from a header or item bundle,
 * show a confirmation dialog, open the places entry screen with an edit bundle, or share the
 * selected place. The share branch reads the presenter's selectedPlace, which
 * ItemMenuClickListener sets. Ordinals outside 0 to 5 do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.jacquard.app.MainActivity;

public final class MenuActionHandler implements EventListener {
    public final PlacesDetailsFragment host;

    public MenuActionHandler(PlacesDetailsFragment host) {
        this.host = host;
    }

    @Override
    public final void onEvent(Object obj) {
        PlacesDetailsFragment host = this.host;
        NavigationAction navigationAction = (NavigationAction) obj;
        NavigationActionType type = navigationAction.getType();
        // The branches depend on the declaration order of NavigationActionType, so reordering that
        // enum changes which branch runs.
        switch (type.ordinal()) {
            case 0:
                host.popFromBackstack2();
                break;
            case 1:
                host.showDetailsDialog(navigationAction.getHeaderBundle());
                break;
            case 2:
                // The params carry both the dialog model and the positive button's listener; the
                // negative side uses SkinnedDialog's default listener.
                DeleteAllParams params =
                    navigationAction.getParams();
                DialogViewModel2 item = params.dialogModel;
                View.OnClickListener onClickListener = params.positiveListener;
                DialogHelper.createDialog(host.requireContext(),
                    item, onClickListener, SkinnedDialog.defaultListener, false).show();
                break;
            case 3:
                MainActivity mainActivity = (MainActivity) host.mainActivity;
                Bundle editBundle = navigationAction.getEditBundle();
                mainActivity.setFragmentByAction2("reflect_places_entry", editBundle);
                break;
            case 4:
                host.showDetailsDialog(navigationAction.getItemBundle());
                break;
            case 5:
                PlacesPresenter presenter = host.viewModel;
                Context context = host.requireContext();
                // The share is logged before the intent is built, so it is logged even when no app
                // can take it.
                presenter.logEvent("Ability_places_used", "", "Share");
                MapsLauncher mapsLauncher = presenter.mapsLauncher;
                PlaceDetails placeDetails = presenter.selectedPlace;
                StringBuilder sb = new StringBuilder();
                sb.append("http://maps.google.com/maps?q=");
                sb.append(placeDetails.latitude);
                sb.append(",");
                sb.append(placeDetails.longitude);
                // For a latitude of 48.85 and a longitude of 2.35, the Google Maps query link ends
                // in "q=48.85,2.35".
                String sb2 = sb.toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.addFlags(268435456);
                intent.setType("text/*");
                intent.putExtra("android.intent.extra.SUBJECT", placeDetails.getName());
                String name = placeDetails.getName();
                // The capacity is sized for name, newline and link; String.valueOf keeps the
                // length call working when the name is null.
                StringBuilder output20 = new StringBuilder(
                    String.valueOf(name).length() + 1 + String.valueOf(
                        sb2).length());
                output20.append(name);
                output20.append("\n");
                output20.append(sb2);
                intent.putExtra("android.intent.extra.TEXT", output20.toString());
                // The chooser starts only if some activity can handle the send intent; otherwise
                // the branch ends with no feedback.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(Intent.createChooser(intent, null));
                    return;
                }
                break;
            default:
                return;
        }
    }
}
