/*
 * Turns gear events into UI effects on uiEvents. The alert model it builds has start-over and
 * cancel buttons plus a disconnect title and message, all read from resources, and uiEvents is the
 * only state it shares.
 */
package unnamed;

/** Listens to gear events and emits an alert event if the gear disconnects while its tile is activated. */
public final class GearConnectionHandler implements GearEventListener {
    private static final String TAG = GearConnectionHandler.class.getName();

    public final GearManager gearManager;
    private final ResourceProvider resources;

    public GearConnectionHandler(GearManager gearManager, ResourceProvider resources) {
        this.gearManager = gearManager;
        this.resources = resources;
    }


    public final Observable2<ErrorEffect> uiEvents = Observable2.empty();

    private String getString(int res) {
        return resources.getString(res);
    }

    @Override
    public void onEvent(int eventCode, TileState gear) {
        // Only event code 2 (disconnect) is handled
        if (eventCode != 2) {
            return;
        }
        // Logged for every disconnect, whatever the tile state, before the activation check.
        Logger.logDebug(TAG, "Gear is disconnected, tileState = " + gear);
        // For tile states other than ACTIVATED, nothing is emitted.
        if (gear.equals(TileState.ACTIVATED)) {
            AlertDialogViewModel args = new AlertDialogViewModel();
            args.positiveText.set(getString(R.string.gear_dialog_button_start_over));
            args.negativeText.set(getString(R.string.dialog_button_cancel));
            args.title.set(getString(R.string.dialog_title_gear_disconnected));
            args.message.set(getString(R.string.dialog_message_gear_disconnected));
            uiEvents.emit(new ShowErrorAlertUiEvent(args));
        }
    }
}
