/*
 * Listener for the music tracking agreement dialog of one AbilityAssignViewModel4. Range 1 logs
 * "Turn On" and records consent through the owner's recorder with a ConsentCallback, which can
 * then call requestAssign. Range 2 and setLimit log "No Thanks". Other ranges do nothing.
 */
package unnamed;

import android.os.Build;

/**
 * Handles the buttons of the music tracking agreement dialog.
 */
public final class AssignConfirmCallback extends ParcelableState {

    final AbilityAssignViewModel4 owner;

    public AssignConfirmCallback(AbilityAssignViewModel4 owner) {
        this.owner = owner;
    }

    @Override
    public final void setLimit(int limit) {
        AbilityAssignViewModel4.logAgreementButton(owner, "Button clicked", "No Thanks");
    }

    @Override
    public final void setRange(int start, int range) {
        switch (range) {
            case 1:
                AbilityAssignViewModel4.logAgreementButton(owner, "button clicked", "Turn On");
                JacquardUtils.checkDebugBuild();
                // The owner's consent text ids and account display name go with the consent. The
                // ConsentCallback decides what follows when recording finishes or fails.
                owner.consentRecorder.recordMusicTrackConsent(
                        owner.auditSink,
                        368,
                        true,
                        AbilityAssignViewModel4.ACCESSIBILITY_IDS,
                        owner.preferences.getAccountDisplayName(),
                        new ConsentCallback(owner)
                );
                return;
            case 2:
                // Falls through into default, which only returns, so this case only logs.
                AbilityAssignViewModel4.logAgreementButton(owner, "Button clicked", "No Thanks");
            default:
                return;
        }
    }
}
