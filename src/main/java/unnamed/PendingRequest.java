package unnamed;

import java.util.List;

/**
 * An ability assignment that waits for the user to pick a trigger in AbilityDialogFragment: the
 * screen that asked, the ability id, its configuration entries and the select-another flag.
 * ResultEventHandler assigns it once a trigger is chosen.
 */
public final class PendingRequest {
    public final JqBaseFragment fragment;
    public final String tagId;
    public final List items;
    public final boolean forceRefresh;

    public PendingRequest(JqBaseFragment fragment, String tagId, List items, boolean forceRefresh) {
        this.fragment = fragment;
        this.tagId = tagId;
        this.items = items;
        this.forceRefresh = forceRefresh;
    }
}
