/*
 * Abstract onboarding UI event: an event type, argument, extras and state bundles, and dialog
 * models for the buttons and the message.
 */
package unnamed;

import android.os.Bundle;

public abstract class OnboardingUiState {

    public abstract OnboardingEventType getEventType();

    public abstract Bundle getArgsBundle();

    public abstract Bundle getExtrasBundle();

    public abstract Bundle getStateBundle();

    public abstract DialogViewModel2 getDialogButtons();

    public abstract DialogViewModel2 getDialogMessage();
}
