package unnamed;

/**
 * The optional configuration of the account menu for one kind of account: the hooks told of
 * touches on the disc, of swipes between accounts and of the disc's fade. Each is absent unless
 * set.
 */
public class AccountMenuConfiguration<T> {
    public EventSink touchEventSink = Absent.INSTANCE;
    public EventSink swipeEventSink = Absent.INSTANCE;
    public EventSink fadeEventSink = Absent.INSTANCE;

    /** The parts of the menu: features left null are not shown. */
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
    public boolean isExperimental;

    public AccountMenuConfiguration() {
    }

    /** The last three arguments (hooks given later, as the fields above) are not kept. */
    public AccountMenuConfiguration(Object headerFeature, Object accountListFeature,
            Object accountActionsFeature, PolicyFooterCustomizer policyFooterCustomizer,
            Object footerActionsFeature, Object tertiaryActionsFeature, ImmutableList commonActions,
            EducationManager educationManager, Object badgeFeature, Object alertFeature,
            Object customContentFeature, boolean isExperimental, Object extra1, Object extra2,
            Object extra3) {
        this.headerFeature = headerFeature;
        this.accountListFeature = accountListFeature;
        this.accountActionsFeature = accountActionsFeature;
        this.policyFooterCustomizer = policyFooterCustomizer;
        this.footerActionsFeature = footerActionsFeature;
        this.tertiaryActionsFeature = tertiaryActionsFeature;
        this.commonActions = commonActions;
        this.educationManager = educationManager;
        this.badgeFeature = badgeFeature;
        this.alertFeature = alertFeature;
        this.customContentFeature = customContentFeature;
        this.isExperimental = isExperimental;
    }
}
