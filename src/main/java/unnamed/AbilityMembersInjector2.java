/*
 * Fills a fragment's injectable fields from the shared JacquardAppComponent. The four helpers
 * common to fragments are set first. Then eleven dependencies are gathered, and five argument
 * values are read from the bundle of the fragment held since construction, not from the object
 * passed in. The values pass through an AutoReplySettingsArgumentsBuilder into an immutable
 * Arguments2, which feeds the new AutoReplySettingsViewModel. A missing ACTION string stops
 * injection with a NullPointerException before the builder is filled.
 */
package unnamed;

import android.os.Bundle;

/**
 * Injects a CallsTextFragment, building its view model from the argument bundle of the
 * fragment given at construction.
 */
final class AbilityMembersInjector2 implements TargetInjector {
    private final JacquardAppComponent component;
    /**
     * Source of the arguments bundle, read again on every inject call; its arguments must be
     * non-null by then, because getString and getBoolean are called on the bundle directly.
     */
    private final CallsTextFragment target;

    public AbilityMembersInjector2(JacquardAppComponent component, CallsTextFragment autoReplySettingsFragment) {
        this.component = component;
        this.target = autoReplySettingsFragment;
    }

    @Override
    public final void inject(Object object) {
        // The cast throws ClassCastException for any other type, before any field is assigned.
        CallsTextFragment fragment = (CallsTextFragment)object;
        fragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
        fragment.packageChecker = this.component.createJacquardUtils();
        fragment.packageManager = this.component.getPackageManager();
        fragment.stringResolver = this.component.resourceProvider.get();
        DialogHelper dialogHelper = new DialogHelper();
        AbilityConfigSource repository = this.component.abilityConfigProvider.get();
        GestureMapper gestureMapper = this.component.getPermissionsChecker();
        AbilityManager abilityManager = this.component.createTriggerPresenter();
        AnalyticsCallbacks callbacks = this.component.analyticsCallbacksProvider.get();
        JacquardUtils utils = this.component.createJacquardUtils();
        EventBus2 eventBus2 = this.component.createHermesEventBus();
        PreferencesStore preferencesStore = this.component.createSharedPrefs();
        Bundle bundle = this.target.arguments;
        String string = bundle.getString("GARMENT_SERIAL");
        String string2 = bundle.getString("ACTION");
        String string3 = bundle.getString("TRIGGER_UUID");
        // Bundle.getBoolean yields false when the key is absent, so both flags always have a
        // value.
        boolean bl = bundle.getBoolean("isFromProductPage");
        boolean bl2 = bundle.getBoolean("IS_CATALOG_SCREEN");
        AutoReplySettingsArgumentsBuilder builder = new AutoReplySettingsArgumentsBuilder();
        // ACTION is the only required string. GARMENT_SERIAL and TRIGGER_UUID may be null and are
        // passed through unchanged.
        if (string2 == null) {
            throw new NullPointerException("Null abilityID");
        }
        builder.abilityId = string2;
        builder.garmentSerialNumber = string;
        builder.triggerEventUuid = string3;
        // Autoboxing the two primitive flags means neither Boolean is null, so the check below
        // depends only on abilityId.
        builder.isFromProductPage = bl;
        builder.isFromCatalogScreen = bl2;
        String abilityId = builder.abilityId;
        if (abilityId != null) {
            Boolean isFromProductPage = builder.isFromProductPage;
            if (isFromProductPage != null && builder.isFromCatalogScreen != null) {
                // Unboxes the flags into primitives; Arguments2 receives them in the order id,
                // serial, trigger UUID, product-page flag, catalog flag.
                Arguments2 arguments = new Arguments2(abilityId, builder.garmentSerialNumber, builder.triggerEventUuid, isFromProductPage.booleanValue(), builder.isFromCatalogScreen.booleanValue());
                ResourceProvider resourceProvider = this.component.resourceProvider.get();
                PermissionGate permissionGate = this.component.createPermissionRequester();
                ConnectivityMonitor feed = this.component.connectivityProvider.get();
                fragment.viewModel = new AutoReplySettingsViewModel(dialogHelper, repository, gestureMapper, abilityManager, callbacks, utils, eventBus2, preferencesStore, arguments, resourceProvider, permissionGate);
                return;
            }
        }
        // Names each null required property with a leading space. For example, a null abilityId
        // alone gives " abilityID".
        StringBuilder stringBuilder = new StringBuilder();
        if (builder.abilityId == null) {
            stringBuilder.append(" abilityID");
        }
        if (builder.isFromProductPage == null) {
            stringBuilder.append(" isFromProductPage");
        }
        if (builder.isFromCatalogScreen == null) {
            stringBuilder.append(" isFromCatalogScreen");
        }
        String string4 = String.valueOf(stringBuilder);
        // The initial capacity adds 28, the length of "Missing required properties:". The full
        // message then reads "Missing required properties: abilityID".
        throw new IllegalStateException(new StringBuilder(String.valueOf(string4).length() + 28).append("Missing required properties:").append(string4).toString());
    }
}
