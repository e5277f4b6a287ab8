package unnamed;

/**
 * What the onboarding flow knows so far. The controller and its states share one instance, so a
 * flag set by one state is seen by the others.
 */
public class ConfigValue {
    /** Sign-in is done and the product page needs no showing. */
    public boolean productPageFlag;
    public boolean productConfirmed;
    public boolean welcomeSeen;
    public boolean tagFound;
    public boolean gearFound;
    public boolean gearSetupPending;
    public boolean gearTypeFlag;
    public boolean tipShown;
    public boolean skipFlag;
    /** The answer on the terms screens: 0 before it is given, 1 accepted, 2 declined. */
    public int emailChoice;
    public int notificationChoice;
    /** Whether the terms count as accepted already, as refreshTosState last saved it. */
    public boolean tosShowing;
}
