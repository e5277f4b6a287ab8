/*
 * Injects an AbilityActivity by filling its shared helper fields from the component and then
 * building its presenter from strings read from the activity's extras. The extras come from the
 * activity captured at construction, not from the instance passed to injectMembers, so both must
 * hold the same screen's state. Each call creates new helpers and a new presenter.
 */
package unnamed;

import android.os.Bundle;

final class AbilityMembersInjector implements TargetInjector {
  private final JacquardAppComponent component;

  private final AbilityActivity activity;

  @Override
  public final void injectMembers(Object instance) {
    // The cast throws ClassCastException if the instance is not an AbilityActivity.
    AbilityActivity obj = (AbilityActivity) instance;
    obj.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    obj.packageChecker = component.createJacquardUtils();
    obj.packageManager = component.getPackageManager();
    obj.stringResolver = component.resourceProvider.get();
    obj.jacquardUtils = component.createJacquardUtils();

    // The extras must be non-null, or the first getString call throws NullPointerException; a
    // missing key only yields null.
    Bundle extras = activity.extras;
    String abilityId = extras.getString("ACTION");
    String triggerEventUuid = extras.getString("GARMENT_SERIAL");
    String garmentSerialNumber = extras.getString("TRIGGER_UUID");

    AbilityAssignRecord result = new AbilityAssignRecord();

    // Only the "ACTION" value is required: a missing "ACTION" throws here, while the other two
    // strings may be null and pass through unchanged.
    if ((abilityId == null))  {
      throw new NullPointerException("Null abilityID");
    }
    result.abilityId = abilityId;
    result.triggerEventUuid = triggerEventUuid;
    result.garmentSerialNumber = garmentSerialNumber;
    String str = "";
    if (result.abilityId == null) {
      str += " abilityID";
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
    AbilityAssignRecord abilityAssignRecord = result;
    AbilityAssignArguments abilityAssignArguments = new AbilityAssignArguments(abilityAssignRecord.abilityId, abilityAssignRecord.triggerEventUuid, abilityAssignRecord.garmentSerialNumber);

    // Only DialogHelper is constructed directly; every other presenter dependency is a fresh
    // object from the component on each injection.
    AbilityManager abilityManager = component.createTriggerPresenter();
    DialogHelper dialogHelper = new DialogHelper();
    ResourceProvider resourceProvider = component.resourceProvider.get();
    JacquardUtils jacquardUtils = component.createJacquardUtils();
    EventBus2 eventBus2 = component.createHermesEventBus();
    PermissionGate permissionGate = component.createPermissionRequester();
    obj.presenter = new AbilityAssignPresenter(abilityAssignArguments, abilityManager, dialogHelper, resourceProvider, jacquardUtils, eventBus2, permissionGate);
  }

  public AbilityMembersInjector(JacquardAppComponent component, AbilityActivity activity) {
    this.component = component;
    this.activity = activity;
  }
}
