/*
 * Handles the directions web response for NextDirectionExecutor. Every failure callback logs its
 * message and speaks the directions_failed string. onSuccess parses the JSON with Gson and picks
 * one of three outcomes: zero results for the travel mode, a valid route whose first leg is read
 * aloud, or no valid route. Only the first route and its first leg are inspected.
 */
package unnamed;

import com.google.gson.Gson;
import android.text.Html;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.commons.DirectionsResult;

final class DirectionsResultCallback implements ResponseListener {
    private final GearItem gearItem;
    private final NextDirectionExecutor owner;
    private final String mode;

    public DirectionsResultCallback(final NextDirectionExecutor owner, final String mode, final GearItem gearItem) {
        this.owner = owner;
        this.mode = mode;
        this.gearItem = gearItem;
    }

    @Override
    public final void onBadRequest(final String s) {
        FileLogger.logError(NextDirectionExecutor.TAG, String.format(".onBadRequest with message: %s", s));
        owner.announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.directions_failed));
    }

    @Override
    public final void onNotFound(final String s) {
        FileLogger.logError(NextDirectionExecutor.TAG, String.format(".onServerNotFound with message: %s", s));
        owner.announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.directions_failed));
    }

    @Override
    public final void onOtherError(final String s, final int n) {
        FileLogger.logError(NextDirectionExecutor.TAG, String.format(".onUnknownResponse with message: %s", s));
        owner.announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.directions_failed));
    }

    @Override
    public final void onServerError(final String s) {
        FileLogger.logError(NextDirectionExecutor.TAG, String.format(".onServerError with message: %s", s));
        owner.announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.directions_failed));
    }

    @Override
    public final void onSuccess(final String json) {
        final DirectionsResult directionsResult = new Gson().fromJson(json, DirectionsResult.class);
        // validated stays true unless the first leg has no steps.
        boolean validated = true;
        if (DirectionsHelper.isZeroResults(directionsResult)) {
            FileLogger.logDebug(NextDirectionExecutor.TAG, String.valueOf(this.mode).concat(" # Mode not supported for Next Direction"));
            // The travel mode is inserted into the directions_mode_unavailable format, for example
            // walking.
            owner.announceAudioMessage(String.format(JQAbilityApplication.appContext.getResources().getString(R.string.directions_mode_unavailable), this.mode));
        } else if (DirectionsHelper.hasValidRoute(directionsResult)) {
            // A first leg under 60 seconds counts as arrival: it speaks directions_not_found
            // instead of reading steps, and logs a NAVIGATION_COMPLETE event when a gear item is
            // known. For example, 45 seconds counts as arrival and 60 does not.
            if (directionsResult.routes.get(0).legs.get(0).duration.inSeconds < 60) {
                owner.announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.directions_not_found));
                if (this.gearItem != null) {
                    AnalyticsManager.getInstance(JQAbilityApplication.appContext)
                            .onTagEvent(AnalyticsEvent.create(this.gearItem.garment.getVendorId(), this.gearItem.garment.getProductId(), this.gearItem.garment.getSku(), "NAVIGATION_COMPLETE", "Navigation completed", null));
                }
                FileLogger.logInfo(this.getClass().toString(), "Arrived at destination");
            } else {
                String text;
                // A single step is read on its own. With two or more steps, only the first two are
                // joined through the directions_summary format, so a five-step leg still yields
                // two instructions. Html.fromHtml removes the markup from htmlInstructions.
                if (directionsResult.routes.get(0).legs.get(0).steps.size() == 1) {
                    text = Html.fromHtml(directionsResult.routes.get(0).legs.get(0).steps.get(0).htmlInstructions).toString();
                    FileLogger.logInfo(this.getClass().toString(), "Got next direction.");
                } else if (directionsResult.routes.get(0).legs.get(0).steps.size() >= 2) {
                    final String string = Html.fromHtml(directionsResult.routes.get(0).legs.get(0).steps.get(0).htmlInstructions).toString();
                    final String string2 = Html.fromHtml(directionsResult.routes.get(0).legs.get(0).steps.get(1).htmlInstructions).toString();
                    text = String.format(JQAbilityApplication.appContext.getString(R.string.directions_summary), string, string2);
                    FileLogger.logInfo(this.getClass().toString(), "Got next 2 directions.");
                } else {
                    text = null;
                    validated = false;
                }
                if (text != null) {
                    // Slashes become spaces before speaking, so "Turn left onto A/B" is spoken as
                    // "Turn left onto A B".
                    owner.announceAudioMessage(text.replace('/', ' '));
                }
                else {
                    owner.announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.directions_failed));
                    FileLogger.logDebug(NextDirectionExecutor.TAG, ".onResult() no instructions could be gathered for next direction..");
                }
                if (!validated) {
                    owner.announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.directions_failed));
                    FileLogger.logDebug(NextDirectionExecutor.TAG, ".onResult() even though we had a route, we could not validate.");
                }
            }
        } else {
            // Reached when DirectionsHelper finds neither zero results nor a valid route.
            FileLogger.logDebug(NextDirectionExecutor.TAG, ".onResult() Not getting a valid route.");
            owner.announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.directions_failed));
        }
        FileLogger.logDebug(NextDirectionExecutor.TAG, "onSuccess");
    }
}
