/*
 * Deferred step given to the education dialog: proceed sends the owner's refresh message and then
 * navigates with the stored ability parameters.
 */
package unnamed;

public final class PendingAction {
    public final MusicControlFragment fragment;
    public final AbilityParams2 message;

    public final void proceed() {
        MusicControlFragment owner = this.fragment;
        AbilityParams2 params = this.message;
        owner.sendRefreshMessage();
        owner.navigateTo(params);
    }

    public PendingAction(MusicControlFragment fragment, AbilityParams2 message) {
        this.fragment = fragment;
        this.message = message;
    }
}
