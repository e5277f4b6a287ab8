package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Provides a list of permissions based on target ActionId and ActionArguments. */
public final class RequiredPermissionsProvider implements PermissionGate {

  public final Context context;
  public final AbilityManager permissionProvider;

  public RequiredPermissionsProvider(Context context, AbilityManager permissionProvider) {
    this.context = context;
    this.permissionProvider = permissionProvider;
  }

  /**
   * Returns the permissions missing for the particular actionId.
   *
   * @param actionId - id of the ability
   */
  @Override
  public List<String> getRequiredPermissions(String actionId) {
    // Passes no args and showNpa true, so a missing notification access is reported for the
    // actions that need it.
    return getPermissionsForAction(actionId, null, true);
  }

  @Override
  public List<String> getPermissionsForAction(
      String actionId, Map<String, Object> args, boolean showNpa) {
    // Based on the actionId, find out the permissions needed for the action.
    // If additional permissions are needed depending on the arguments of the action, compare
    // those with args to get any required permissions.
    // TODO Refactor this to query the permission requirement of the ability instead of
    // hard coding
    List<String> missingPermissions = new ArrayList<String>();
    // Switching on a null String throws NullPointerException. Unknown ids return an empty list, so
    // isAllowedFor reports them as allowed.
    switch (actionId) {
      case "JQ_COMM_VIP":
      case "JQ_CALLS_MESSAGES":
      case "JQ_COMM_RIDE":
        // Messaging actions need their platform permissions plus notification access. Access is
        // missing when this package is not among the enabled packages.
        missingPermissions.addAll(
            PermissionHelper.getMissingPermissions(
                context, actionId, args, false, false));
        if (showNpa
            && !GearWhitelist.getWhitelist(context).contains(context.getPackageName())) {
          missingPermissions.add("permission.NOTIFICATION_ACCESS");
        }
        break;
      case "JQ_REMOTE_CAMERA":
      case "JQ_PHONE_CALL":
      case "JQ_PHONE_CALL_OPTIONAL":
        // Assigns instead of adding; the list is still empty at this point, so the result is the
        // same.
        missingPermissions =
            PermissionHelper.getMissingPermissions(
                context, actionId, args, false, false);
        break;
      case "JQ_MUS_SPEAKTRACK":
        // This action needs only notification access, and only when showNpa is set.
        if (showNpa
            && !GearWhitelist.getWhitelist(context).contains(context.getPackageName())) {
          missingPermissions.add("permission.NOTIFICATION_ACCESS");
        }
        break;
      case "JQ_COMPASS_ACTION_GET_DIRECTION":
      case "JQ_COMPASS_ACTION_CHECK_ETA":
      case "JQ_PIN_DROP":
      case "JQ_COMM_ALWAYS_TOGETHER":
        // Location actions also report LOCATION_ACCESS_DISABLED when location is off, even if
        // every permission is granted.
        missingPermissions.addAll(
            PermissionHelper.getMissingPermissions(
                context, actionId, args, false, false));
        // If location is not enabled, report it as missing too.
        if (!LocationUtil.isLocationEnabled(context)) {
          missingPermissions.add("LOCATION_ACCESS_DISABLED");
        }
        break;
      default:
        break;
    }

    // Read-only view: calling add on the result throws UnsupportedOperationException.
    return Collections.unmodifiableList(missingPermissions);
  }

  @Override
  public boolean isReady() {
    // Ready only when this package is among AccessManager's enabled packages. This is the same
    // test that adds NOTIFICATION_ACCESS above.
    return GearWhitelist.getWhitelist(context).contains(context.getPackageName());
  }

  /**
   * Checks if no permission is missing for the particular actionId.
   *
   * @param actionId - id of the ability
   */
  @Override
  public boolean isAllowedFor(String actionId) {
    return getRequiredPermissions(actionId).isEmpty();
  }

  @Override
  public boolean isConfigured(String actionId, Map<String, Object> args, boolean showNpa) {
    return PermissionHelper.isConfigComplete(
        context, actionId, args, showNpa, false);
  }

  @Override
  public void requestActionPermission(Context context, String actionId) {
    PermissionHelper.isSatisfied(context, actionId, null);
  }
}
