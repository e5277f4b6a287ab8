/*
 * Builds an account menu each time get() is called, using injected providers. It resolves the
 * context, account converter, accounts model and data source, reads three optional overrides, and
 * assembles a default configuration and default settings through builders that reject missing
 * required properties. The renderer is resolved only when the avatar retriever is made, and the
 * executor override falls back to a new cached thread pool. Defaults are set first; the settings
 * and config overrides, when present, are applied last and replace those defaults whole before
 * build() runs.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AccountMenuFactory implements Provider {
    /**
     * get() casts this provider to ContextFactory and the three EventSink providers to
     * InstanceFactory, so any other Provider type in those slots fails with ClassCastException.
     */
    private final Provider<Context> contextProvider;
    private final Provider<AccountConverter> accountConverterProvider;
    private final Provider<AccountUpdateState<DeviceOwner>> accountsModelProvider;
    private final Provider<AccountMenuRenderer> rendererProvider;
    private final Provider<EventSink<AccountMenuSettings>> settingsProvider;
    private final Provider<EventSink<AccountMenuConfiguration<DeviceOwner>>> configProvider;
    private final Provider<EventSink<ExecutorService>> executorProvider;
    private final Provider<DataSource> dataSourceProvider;

    @Override
    public final Object get() {
        Context context = ((ContextFactory) this.contextProvider).get();
        AccountConverter accountConverter = this.accountConverterProvider.get();
        AccountUpdateState<DeviceOwner> accountUpdateState = this.accountsModelProvider.get();
        // Kept as a provider and resolved only after the other dependencies are wired, just before
        // the avatar retriever is created.
        Provider<AccountMenuRenderer> renderers = this.rendererProvider;
        // The overrides come from the stored value field, not from get(). Each EventSink is then
        // used like an optional: through isPresent and get for settings and config, and through or
        // for the executor.
        EventSink settingsOverride = (EventSink) ((InstanceFactory) this.settingsProvider).value;
        EventSink configOverride = (EventSink) ((InstanceFactory) this.configProvider).value;
        EventSink executorOverride = (EventSink) ((InstanceFactory) this.executorProvider).value;
        DataSource dataSource = this.dataSourceProvider.get();
        // The default pool is built as the argument to or(), so a new one is created on every call
        // even when an executor override is present; in that case the override is what is
        // returned.
        ExecutorService executorService = (ExecutorService) executorOverride.or(Executors.newCachedThreadPool(AccountsUtil.threadFactory()));
        AccountMenuBuilder accountMenuBuilder = new AccountMenuBuilder((byte[]) null);
        // Fixes the account type of the menu to DeviceOwner, matching the DeviceOwner generics of
        // the accounts-model and config providers.
        accountMenuBuilder.accountClass = DeviceOwner.class;
        AccountMenuConfigBuilder accountMenuConfigBuilder = new AccountMenuConfigBuilder(null);
        accountMenuConfigBuilder.policyFooterCustomizer = new PolicyFooterCustomizer();
        ImmutableList commonActions = ImmutableList.of();
        if (commonActions == null) {
            throw new NullPointerException("Null commonActions");
        }
        accountMenuConfigBuilder.commonActions = commonActions;
        // isExperimental is a Boolean field; left unset it would stay null and be listed as
        // missing by the check below.
        accountMenuConfigBuilder.isExperimental = false;
        accountMenuConfigBuilder.educationManager = EducationManager.DEFAULT;
        PolicyFooterCustomizer policyFooterCustomizer = accountMenuConfigBuilder.policyFooterCustomizer;
        // Each null required field adds its name with a leading space. For example, if only
        // educationManager were null, the exception text would be "Missing required properties:
        // educationManager".
        if (policyFooterCustomizer == null || accountMenuConfigBuilder.commonActions == null || accountMenuConfigBuilder.educationManager == null || accountMenuConfigBuilder.isExperimental == null) {
            StringBuilder sb = new StringBuilder();
            if (accountMenuConfigBuilder.policyFooterCustomizer == null) {
                sb.append(" policyFooterCustomizer");
            }
            if (accountMenuConfigBuilder.commonActions == null) {
                sb.append(" commonActions");
            }
            if (accountMenuConfigBuilder.educationManager == null) {
                sb.append(" educationManager");
            }
            if (accountMenuConfigBuilder.isExperimental == null) {
                sb.append(" isExperimental");
            }
            String missing = String.valueOf(sb);
            // 28 is the length of "Missing required properties:", so the builder is sized exactly
            // for the prefix plus the missing names.
            throw new IllegalStateException(new StringBuilder(missing.length() + 28).append("Missing required properties:").append(missing).toString());
        }
        ImmutableList immutableList = accountMenuConfigBuilder.commonActions;
        EducationManager educationManager = accountMenuConfigBuilder.educationManager;
        boolean isExperimental = accountMenuConfigBuilder.isExperimental.booleanValue();
        // Feature slots not set on the builder here are passed through as the builder holds them,
        // and the last three constructor arguments are always null.
        accountMenuBuilder.config = new AccountMenuConfiguration<>(accountMenuConfigBuilder.headerFeature, accountMenuConfigBuilder.accountListFeature, accountMenuConfigBuilder.accountActionsFeature, policyFooterCustomizer, accountMenuConfigBuilder.footerActionsFeature, accountMenuConfigBuilder.tertiaryActionsFeature, immutableList, educationManager, accountMenuConfigBuilder.badgeFeature, accountMenuConfigBuilder.alertFeature, accountMenuConfigBuilder.customContentFeature, isExperimental, null, null, null);
        RestrictedConfigBuilder restrictedConfigBuilder = new RestrictedConfigBuilder();
        EmbeddedConfigBuilder embeddedConfigBuilder = new EmbeddedConfigBuilder();
        embeddedConfigBuilder.enableSuperG = true;
        if (embeddedConfigBuilder.enableSuperG == null) {
            throw new IllegalStateException("Missing required properties: enableSuperG");
        }
        // The embedded configuration, with its flag set to true, becomes the restricted
        // configuration carried by the default settings.
        restrictedConfigBuilder.restrictedConfiguration = new EmbeddedConfiguration(embeddedConfigBuilder.enableSuperG.booleanValue());
        restrictedConfigBuilder.showUseWithoutAnAccount = false;
        restrictedConfigBuilder.allowRingsInternal = true;
        restrictedConfigBuilder.showMyGoogleChipInEmbeddedMenuHeader = false;
        restrictedConfigBuilder.showSwitchProfileAction = true;
        // customActions is optional: an unset value becomes an empty list, so it never appears in
        // the missing-properties message.
        if (restrictedConfigBuilder.customActions == null) {
            restrictedConfigBuilder.customActions = ImmutableList.of();
        }
        if (restrictedConfigBuilder.restrictedConfiguration == null || restrictedConfigBuilder.showUseWithoutAnAccount == null || restrictedConfigBuilder.allowRingsInternal == null || restrictedConfigBuilder.showMyGoogleChipInEmbeddedMenuHeader == null || restrictedConfigBuilder.showSwitchProfileAction == null) {
            StringBuilder sb2 = new StringBuilder();
            if (restrictedConfigBuilder.restrictedConfiguration == null) {
                sb2.append(" restrictedConfiguration");
            }
            if (restrictedConfigBuilder.showUseWithoutAnAccount == null) {
                sb2.append(" showUseWithoutAnAccount");
            }
            if (restrictedConfigBuilder.allowRingsInternal == null) {
                sb2.append(" allowRingsInternal");
            }
            if (restrictedConfigBuilder.showMyGoogleChipInEmbeddedMenuHeader == null) {
                sb2.append(" showMyGoogleChipInEmbeddedMenuHeader");
            }
            if (restrictedConfigBuilder.showSwitchProfileAction == null) {
                sb2.append(" showSwitchProfileAction");
            }
            String missing2 = String.valueOf(sb2);
            throw new IllegalStateException(new StringBuilder(missing2.length() + 28).append("Missing required properties:").append(missing2).toString());
        }
        RestrictedConfiguration restrictedConfiguration = restrictedConfigBuilder.restrictedConfiguration;
        boolean showUseWithoutAnAccount = restrictedConfigBuilder.showUseWithoutAnAccount.booleanValue();
        boolean allowRingsInternal = restrictedConfigBuilder.allowRingsInternal.booleanValue();
        boolean showMyGoogleChip = restrictedConfigBuilder.showMyGoogleChipInEmbeddedMenuHeader.booleanValue();
        boolean showSwitchProfileAction = restrictedConfigBuilder.showSwitchProfileAction.booleanValue();
        ImmutableList immutableList2 = restrictedConfigBuilder.customActions;
        // These defaults stay in place only when no settings override is present; the override
        // step runs just before build().
        accountMenuBuilder.settings = new AccountMenuSettings(restrictedConfiguration, showUseWithoutAnAccount, allowRingsInternal, showMyGoogleChip, showSwitchProfileAction, immutableList2);
        accountMenuBuilder.setActionFactory(new ActionFactory(1));
        // The builder keeps the application context, while the original context goes to the avatar
        // retriever and the event logger.
        accountMenuBuilder.applicationContext = context.getApplicationContext();
        // A null converter or a null accounts model fails fast with a NullPointerException naming
        // the property, before any further wiring.
        if (accountConverter == null) {
            throw new NullPointerException("Null accountConverter");
        }
        accountMenuBuilder.accountConverter = accountConverter;
        if (accountUpdateState == null) {
            throw new NullPointerException("Null accountsModel");
        }
        accountMenuBuilder.accountsModel = accountUpdateState;
        AccountMenuRenderer renderer = renderers.get();
        // AvatarRetriever throws NullPointerException if the renderer provider returned null.
        accountMenuBuilder.avatarRetriever = new AvatarRetriever(context, renderer);
        accountMenuBuilder.eventLogger = new EventLogger<>(context);
        accountMenuBuilder.setExecutorService(executorService);
        accountMenuBuilder.dataSource = dataSource;
        // Overrides are applied after all defaults are set, so a present settings or config value
        // replaces the default object entirely; no fields are merged.
        if (settingsOverride.isPresent()) {
            accountMenuBuilder.settings = (AccountMenuSettings) settingsOverride.get();
        }
        if (configOverride.isPresent()) {
            accountMenuBuilder.config = (AccountMenuConfiguration) configOverride.get();
        }
        // Declared as Object because the class implements the raw Provider type; callers get
        // whatever build() returns.
        return accountMenuBuilder.build();
    }

    /**
     * Only stores the providers. Nothing is resolved until get(), and each get() call resolves
     * them again and builds a new menu.
     */
    public AccountMenuFactory(Provider<Context> contextProvider, Provider<AccountConverter> accountConverterProvider,
                              Provider<AccountUpdateState<DeviceOwner>> accountsModelProvider, Provider<AccountMenuRenderer> rendererProvider,
                              Provider<EventSink<AccountMenuSettings>> settingsProvider, Provider<EventSink<AccountMenuConfiguration<DeviceOwner>>> configProvider,
                              Provider<EventSink<ExecutorService>> executorProvider, Provider<DataSource> dataSourceProvider) {
        this.contextProvider = contextProvider;
        this.accountConverterProvider = accountConverterProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.rendererProvider = rendererProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.dataSourceProvider = dataSourceProvider;
    }
}
