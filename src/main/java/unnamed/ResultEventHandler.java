/*
 * Handles the presenter events subscribed in AbilityDialogFragment. For the first-ordinal event
 * type, when a pending request exists, it assigns the chosen gesture to the requested ability.
 * Abilities in the JQ_ALERTS category are first offered to handleIconDrop with a ConnectCallback.
 */
package unnamed;

import java.util.List;

public final class ResultEventHandler implements EventListener {
    public final AbilityDialogFragment owner;

    public ResultEventHandler(AbilityDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object event) {
        AbilityDialogFragment owner = this.owner;
        ResultEvent resultEvent = (ResultEvent) event;
        ResultEventType resultEventType = ResultEventType.DONE;

        // The switch works on the ordinal, so only the first ResultEventType constant is acted on.
        // Reordering that enum changes which type is handled, and every other type is ignored.
        switch (resultEvent.getType().ordinal()) {
            case 0:
                GestureOption gestureOption = resultEvent.getGestureOption();
                PendingRequest pendingRequest = owner.pendingRequest;

                // With no pending request, the event is dropped.
                if (pendingRequest != null) {
                    JqBaseFragment fragment = pendingRequest.fragment;
                    String tagId = pendingRequest.tagId;
                    List<DataEntry> list = pendingRequest.items;
                    boolean bool = pendingRequest.forceRefresh;
                    ConnectCallback connectCallback = new ConnectCallback(
                            fragment,
                            tagId,
                            gestureOption,
                            list,
                            bool);

                    // Because of short-circuiting, handleIconDrop is called only for JQ_ALERTS
                    // abilities. Only a true result from it ends the handling early. Every other
                    // case falls through to assignAbilityOrPrompt with the same tag, gesture key,
                    // list and flag.
                    if (DialogHelper.findAbilityById(tagId).getAbility_data().getCategoryID().equals("JQ_ALERTS") &&
                            fragment.handleIconDrop(tagId, gestureOption.key, connectCallback)) {
                        return;
                    }

                    fragment.assignAbilityOrPrompt(tagId, gestureOption.key, list, bool);
                }

                break;
        }
    }
}
