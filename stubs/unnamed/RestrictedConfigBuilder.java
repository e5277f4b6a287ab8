// Stand-in for the builder of the account menu library's settings: each value is unset (null) until it is given.
package unnamed;

public final class RestrictedConfigBuilder {
    public RestrictedConfiguration restrictedConfiguration;
    public Boolean showUseWithoutAnAccount;
    public Boolean allowRingsInternal;
    public Boolean showMyGoogleChipInEmbeddedMenuHeader;
    public Boolean showSwitchProfileAction;
    public ImmutableList customActions;
}
