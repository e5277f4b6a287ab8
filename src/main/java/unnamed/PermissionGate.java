/*
 * Contract for checking readiness, whether an action is allowed or configured, which permissions
 * it needs, and for requesting an action's permission.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

public interface PermissionGate {
   boolean isReady();

   boolean isAllowedFor(String action);

   boolean isConfigured(String action, Map<String, Object> config, boolean request);

   List<String> getPermissionsForAction(String action, Map<String, Object> config, boolean request);

   void requestActionPermission(Context context, String action);

   List<String> getRequiredPermissions(String action);
}
