/*
 * Injects an AssistantPoweredFragment. It sets the common helper fields, then reads five strings
 * from the fragment's arguments and checks them through ArgumentsBuilder into an Arguments value.
 * An AbilityAssignViewModel3 is built from that value plus fresh collaborators from the component.
 * The arguments come from the fragment given to the constructor, not from the injected instance.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

final class ProductMembersInjector implements TargetInjector {
  private final JacquardAppComponent component;

  private final AssistantPoweredFragment fragment;

  @Override
  public final void injectMembers(Object instance) {
    AssistantPoweredFragment obj = (AssistantPoweredFragment) instance;
    obj.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    obj.packageChecker = component.createJacquardUtils();
    obj.packageManager = component.getPackageManager();
    obj.stringResolver = component.resourceProvider.get();

    Bundle extras = fragment.arguments;
    // If arguments is null, every string stays "" and passes the null checks below, so a fragment
    // without arguments still gets a view model holding five empty values.
    String action = "";
    if (extras != null) {
      // When arguments exist, a missing key makes getString return null, which throws at the
      // matching check. For example, arguments holding "ACTION" but no "skuId" fail with "Null
      // skuId".
      action = extras.getString("ACTION");
    }

    String triggerUuid = "";
    if (extras != null) {
      triggerUuid = extras.getString("TRIGGER_UUID");
    }

    String vendorId = "";
    if (extras != null) {
      vendorId = extras.getString("vid");
    }

    String productId = "";
    if (extras != null) {
      productId = extras.getString("pid");
    }

    String skuId = "";
    if (extras != null) {
      skuId = extras.getString("skuId");
    }

    ArgumentsBuilder result = new ArgumentsBuilder();
    // The checks run in field order, so only the first null value is reported.
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    result.action = action;
    if (triggerUuid == null) {
      throw new NullPointerException("Null triggerUUID");
    }
    result.triggerUuid = triggerUuid;
    if (vendorId == null) {
      throw new NullPointerException("Null vendorId");
    }
    result.vendorId = vendorId;
    if (productId == null) {
      throw new NullPointerException("Null productId");
    }
    result.productId = productId;
    if (skuId == null) {
      throw new NullPointerException("Null skuId");
    }
    result.skuId = skuId;
    String str = "";
    if (result.action == null) {
      str += " action";
    }
    if (result.triggerUuid == null) {
      str += " triggerUUID";
    }
    if (result.vendorId == null) {
      str += " vendorId";
    }
    if (result.productId == null) {
      str += " productId";
    }
    if (result.skuId == null) {
      str += " skuId";
    }
    if (!(str .isEmpty()))  {
      String missing = str;
      String valueOf = String.valueOf(missing);
      int capacity = (28 + valueOf .length());
      StringBuilder sb = new StringBuilder(capacity);
      sb.append("Missing required properties:");
      String message = sb.append(missing).toString();
      throw new IllegalStateException(message);

    }
    ArgumentsBuilder argumentsBuilder = result;
    Arguments arguments = new Arguments(argumentsBuilder.action, argumentsBuilder.triggerUuid, argumentsBuilder.vendorId, argumentsBuilder.productId, argumentsBuilder.skuId);

    DialogHelper dialogHelper = new DialogHelper();
    AbilityHelper abilityHelper = component.createAbilityUtil();
    AnalyticsCallbacks analyticsCallbacks = component.analyticsProvider.get();
    AbilityManager abilityManager = component.createTriggerPresenter();
    // AbilityManager2 wraps one analytics instance with a new AbilityManager; the view model
    // itself receives the result of a separate get() call.
    AbilityManager2 abilityManager2 = new AbilityManager2(analyticsCallbacks, abilityManager);
    ResourceProvider resourceProvider = component.resourceProvider.get();
    JacquardUtils jacquardUtils = component.createJacquardUtils();
    PackageManager packageManager = component.getPackageManager();
    AnalyticsCallbacks analyticsCallbacks2 = component.analyticsProvider.get();
    EventBus2 eventBus2 = component.createHermesEventBus();

    obj.viewModel = new AbilityAssignViewModel3(arguments, dialogHelper, abilityHelper, abilityManager2, resourceProvider, jacquardUtils, packageManager, analyticsCallbacks2, eventBus2);
  }

  public ProductMembersInjector(JacquardAppComponent component, AssistantPoweredFragment fragment) {
    this.component = component;
    this.fragment = fragment;
  }
}
