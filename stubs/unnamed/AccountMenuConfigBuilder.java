// Stand-in for the builder of the account menu library's configuration: each value is unset (null) until it is given.
package unnamed;

public final class AccountMenuConfigBuilder {
    public Object headerFeature;
    public Object accountListFeature;
    public Object accountActionsFeature;
    public PolicyFooterCustomizer policyFooterCustomizer;
    public Object footerActionsFeature;
    public Object tertiaryActionsFeature;
    public ImmutableList commonActions;
    public EducationManager educationManager;
    public Object badgeFeature;
    public Object alertFeature;
    public Object customContentFeature;
    public Boolean isExperimental;

    /** The argument only picks this constructor and is not kept. */
    public AccountMenuConfigBuilder(byte[] unused) {
    }
}
