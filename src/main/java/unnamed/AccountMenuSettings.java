/*
 * Carries the menu's settings in final fields that are set once at construction, with no defaults
 * and no checks on the values.
 */
package unnamed;

/** The optional settings of the account menu. */
public class AccountMenuSettings {
    public final RestrictedConfiguration restrictedConfiguration;
    public final boolean showUseWithoutAnAccount;
    public final boolean allowRingsInternal;
    public final boolean showMyGoogleChipInEmbeddedMenuHeader;
    public final boolean showSwitchProfileAction;
    public final ImmutableList customActions;

    /**
     * Takes the arguments in field order; a null restrictedConfiguration or customActions is
     * stored as null, and customActions keeps the very list object it was given.
     */
    public AccountMenuSettings(RestrictedConfiguration restrictedConfiguration, boolean showUseWithoutAnAccount,
            boolean allowRingsInternal, boolean showMyGoogleChipInEmbeddedMenuHeader,
            boolean showSwitchProfileAction, ImmutableList customActions) {
        this.restrictedConfiguration = restrictedConfiguration;
        this.showUseWithoutAnAccount = showUseWithoutAnAccount;
        this.allowRingsInternal = allowRingsInternal;
        this.showMyGoogleChipInEmbeddedMenuHeader = showMyGoogleChipInEmbeddedMenuHeader;
        this.showSwitchProfileAction = showSwitchProfileAction;
        this.customActions = customActions;
    }
}
