package unnamed;

/**
 * What kind of onboarding the activity was started for. OnboardingActivity sets these from the
 * launching intent; enabled marks the UJT flow, which the pairing screens ask about.
 */
public final class OnboardingFlags {
    public boolean enabled;
    public boolean newJacket;
    public boolean newGear;
    public boolean tagSetup;
    public boolean attachTag;
    public boolean attachGear;
    public boolean ujtAttachMode;
    /** Whether the last sync before an account switch succeeded. */
    public boolean operationStatus;
    /** The switch state read from the preferences when the account was switched. */
    public boolean switchState;

    /** Clears every flag. */
    public final void reset() {
        enabled = false;
        newJacket = false;
        newGear = false;
        tagSetup = false;
        attachTag = false;
        attachGear = false;
        ujtAttachMode = false;
        operationStatus = false;
        switchState = false;
    }
}
