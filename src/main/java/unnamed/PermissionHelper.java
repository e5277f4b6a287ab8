/*
 * Works out which Android runtime permissions an ability needs, which of them are still ungranted,
 * and asks for the missing ones. The permission lists are fixed once in the static block according
 * to the SDK level. permissionsForConfig maps an ability's config entries to permissions, and
 * getMissingPermissions chooses lists by ability id, then removes the granted ones through
 * checkSelfPermission. Requests are not made directly: requestPermissionsWithCallback posts a
 * GarmentConfig event on EventBus2 carrying the permissions and an optional listener. Location
 * abilities also need a stored consent flag, and when requested they can show a consent dialog
 * through DialogHelper instead.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.google.common.collect.ImmutableMap;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PermissionHelper {
   /**
    * hasPermission checks against the session's context, not against the context passed here.
    */
   public PermissionHelper(Context context, ContextHolder3 session) {
      this.session = session;
      this.context = context;
   }

   public static final List<String> textPermissions;
   public static final List<String> bluetoothPermissions;
   public static final int[] messageResIds;
   /**
    * These four lists are not final, but the static block assigns them, choosing their contents by
    * Build.VERSION.SDK_INT.
    */
   public static List<String> locationPermissions;
   public static List<String> callPermissions;
   public static List<String> callAndTextPermissions;
   public static List<String> incomingCallPermissions;
   public static final List<String> remoteCameraPermissions;
   public final Context context;
   private final ContextHolder3 session;

   @Deprecated
   public static List<String> filterUngranted(Context context, List<String> permissions) {
      ArrayList<String> ungranted = new ArrayList<>();
      for (String permission : permissions) {
         if (!isGranted(context, permission)) {
            ungranted.add(permission);
         }
      }

      return ungranted;
   }

   /**
    * Each config key adds permissions by its name, and COMM_TYPE also by its value. Example:
    * {VIP_ONLY: "Yes", AUTOREPLY_ENABLE: false, COMM_TYPE: "Both"} adds callPermissions and
    * textPermissions twice over plus SEND_SMS, and the set keeps one copy of each.
    */
   public static Set<String> permissionsForConfig(Map<String, Object> config) {
      Set<String> permissions = new HashSet<>();
      for (String key : config.keySet()) {
         // 0 = calls, 1 = texts, 2 = both, 3 = ride share, -1 = unknown
         int commType = 0;
         switch (key) {
         case "COMM_TYPE": {
            // A non-String value throws ClassCastException, and a null value throws
            // NullPointerException at the switch below.
            String value = (String) config.get(key);
            switch (value) {
            case "Both":
               commType = 2;
               break;
            case "Calls":
               break;
            case "Texts":
               commType = 1;
               break;
            case "RideShare":
               commType = 3;
               break;
            default:
               // An unrecognised value maps to -1, which adds nothing.
               commType = -1;
               break;
            }

            switch (commType) {
            case 0:
               permissions.addAll(callPermissions);
               // continue moves to the next config key; without it, the COMM_TYPE case would fall
               // through into VIP_ONLY and add call and text permissions for every value.
               continue;
            case 1:
               permissions.addAll(textPermissions);
               continue;
            case 2:
               permissions.addAll(callPermissions);
               permissions.addAll(textPermissions);
               continue;
            case 3:
               permissions.add("android.permission.RECEIVE_SMS");
               continue;
            default:
               continue;
            }
         }
         // VIP_ONLY and AUTOREPLY_ENABLE count by their presence alone, whatever the value, so
         // AUTOREPLY_ENABLE set to false still adds SEND_SMS.
         case "VIP_ONLY":
            permissions.addAll(callPermissions);
            permissions.addAll(textPermissions);
            continue;
         case "AUTOREPLY_ENABLE":
            permissions.add("android.permission.SEND_SMS");
            continue;
         default:
            continue;
         }
      }

      // As a HashSet, it holds each permission once, in no set order.
      return permissions;
   }

   @Deprecated
   public static boolean isPermitted(Context context, String ability, Map<String, Object> config, boolean request) {
      return isConfigComplete(context, ability, config, request, false);
   }

   @Deprecated
   public static boolean isGranted(Context context, String permission) {
      // 0 is PackageManager.PERMISSION_GRANTED.
      return ContextCompat.checkSelfPermission(context, permission) == 0;
   }

   public static boolean requestPermissions(Context context, List<String> permissions) {
      return requestPermissionsWithCallback(context, permissions, null);
   }

   /**
    * Returns true only when an event was posted, meaning at least one permission is still
    * ungranted; an empty list or a fully granted one returns false.
    */
   public static boolean requestPermissionsWithCallback(Context context, List<String> permissions, ResultListener2 listener) {
      if (permissions.isEmpty()) {
         return false;
      }
      if (filterUngranted(context, permissions).size() > 0) {
         // The whole list is posted, including permissions that are already granted, once at least
         // one is missing.
         EventBus2.getInstance().post(new GarmentConfig(permissions.toArray(new String[0]), listener));
         return true;
      }
      return false;
   }

   public static boolean isSatisfied(Context context, String ability, Map<String, Object> config) {
      // Not a pure check: it requests missing permissions and can show the location consent
      // dialog.
      return isConfigComplete(context, ability, config, true, true);
   }

   public static boolean isConfigComplete(Context context, String ability, Map<String, Object> config, boolean request, boolean showDialog) {
      return getMissingPermissions(context, ability, config, request, showDialog).isEmpty();
   }

   /**
    * Returns what is still missing for the ability, and with request set, also starts a request or
    * shows the consent dialog. A null ability throws NullPointerException at the switch; an
    * unknown id returns an empty list, so isConfigComplete reports true.
    */
   public static List<String> getMissingPermissions(Context context, String ability, Map<String, Object> config, boolean request, boolean showDialog) {
      List<String> missing = new ArrayList<>();
      switch (ability) {
      case "JQ_COMM_VIP":
      case "JQ_COMM_RIDE":
      case "JQ_CALLS_MESSAGES":
         // A non-empty config decides the permissions; otherwise each ability has a fixed
         // fallback, for example JQ_COMM_RIDE checks only RECEIVE_SMS.
         if (config != null && config.size() > 0) {
            Set<String> required = permissionsForConfig(config);
            missing = filterUngranted(context, new ArrayList<>(required));
         } else {
            missing = filterUngranted(context,
                  ability.equals("JQ_CALLS_MESSAGES") ? callAndTextPermissions
                  : ability.equals("JQ_COMM_VIP") ? incomingCallPermissions
                  : Arrays.asList("android.permission.RECEIVE_SMS"));
         }
         // The same missing list is returned whether or not a request was made.
         if (request && !missing.isEmpty()) {
            requestPermissionsWithCallback(context, missing, null);
            return missing;
         }
         break;
      case "JQ_COMPASS_ACTION_CHECK_ETA":
      case "JQ_COMPASS_ACTION_GET_DIRECTION":
      case "JQ_PIN_DROP":
      case "JQ_COMM_ALWAYS_TOGETHER":
      case "JQ_FIND_MY_GARMENT": {
         PreferencesHolder consentPreferences = new PreferencesHolder(JQAbilityApplication.appContext);
         Authenticator2 accountManager = GearConfigManager.instance.dataStore.value;
         // The check passes only when consent is stored for the session's email and every location
         // permission is granted; then missing stays empty.
         if (consentPreferences.store.isLocationConsentGiven(accountManager.getSession().getEmail())
               && filterUngranted(context.getApplicationContext(), locationPermissions).isEmpty()) {
            break;
         }
         // Otherwise missing is the whole shared, unmodifiable location list, including entries
         // already granted, so callers must not modify it.
         missing = locationPermissions;
         if (request) {
            // With showDialog, a cancelable consent dialog using AbilityClickListener for its
            // positive button replaces the system request.
            if (showDialog) {
               DialogHelper.createDialog(context, JacquardUtils.createGenericDialogInfo(context),
                     new AbilityClickListener(context, consentPreferences, accountManager),
                     SkinnedDialog.defaultListener, true).show();
               break;
            }
            requestPermissionsWithCallback(context.getApplicationContext(), missing, null);
         }
         break;
      }
      case "JQ_REMOTE_CAMERA":
         // The camera list is the same on every SDK level, and the application context is used for
         // both the check and the request.
         missing = filterUngranted(context.getApplicationContext(), remoteCameraPermissions);
         if (request && !missing.isEmpty()) {
            requestPermissionsWithCallback(context.getApplicationContext(), missing, null);
            return missing;
         }
         break;
      case "JQ_PHONE_CALL": {
         // Built fresh on every call and not tied to the SDK level, unlike the static lists.
         ArrayList<String> phonePermissions = new ArrayList<>();
         phonePermissions.add("android.permission.CALL_PHONE");
         phonePermissions.add("android.permission.ANSWER_PHONE_CALLS");
         phonePermissions.add("android.permission.READ_CALL_LOG");
         missing = filterUngranted(context.getApplicationContext(), phonePermissions);
         if (request && !missing.isEmpty()) {
            requestPermissionsWithCallback(context.getApplicationContext(), missing, null);
            return missing;
         }
         break;
      }
      // Same set as JQ_PHONE_CALL plus READ_CONTACTS.
      case "JQ_PHONE_CALL_OPTIONAL": {
         ArrayList<String> phonePermissions = new ArrayList<>();
         phonePermissions.add("android.permission.CALL_PHONE");
         phonePermissions.add("android.permission.ANSWER_PHONE_CALLS");
         phonePermissions.add("android.permission.READ_CALL_LOG");
         phonePermissions.add("android.permission.READ_CONTACTS");
         missing = filterUngranted(context.getApplicationContext(), phonePermissions);
         if (request && !missing.isEmpty()) {
            requestPermissionsWithCallback(context.getApplicationContext(), missing, null);
            return missing;
         }
         break;
      }
      default:
         break;
      }

      return missing;
   }

   public static void requestLocationPermission(Context context) {
      // Asks only for fine location; background location is left out even on SDK 29 and above,
      // where locationPermissions includes it.
      ArrayList<String> permissions = new ArrayList<>(Arrays.asList("android.permission.ACCESS_FINE_LOCATION"));
      requestPermissions(context, permissions);
   }

   @Deprecated
   public static void requestPermission(Context context, String permission, ResultListener2 listener) {
      ArrayList<String> permissions = new ArrayList<>(Arrays.asList(permission));
      requestPermissionsWithCallback(context, permissions, listener);
   }

   /**
    * Default calls-and-messages config. Passed to permissionsForConfig, it yields call and text
    * permissions through VIP_ONLY and COMM_TYPE "Both", and SEND_SMS because the AUTOREPLY_ENABLE
    * key is present, even though its value is false.
    */
   public final Map<String, Object> getDefaultConfig() {
      Boolean autoReply = false;
      Preconditions.checkNotNull("Yes", "VIP_ONLY");
      Preconditions.checkNotNull(autoReply, "AUTOREPLY_ENABLE");
      Preconditions.checkNotNull("Both", "COMM_TYPE");
      // ImmutableMap, so callers cannot modify the returned defaults.
      return ImmutableMap.<String, Object>of("VIP_ONLY", "Yes", "AUTOREPLY_ENABLE", autoReply, "COMM_TYPE", "Both");
   }

   public final boolean hasPermission(String permission) {
      // Uses the session's context rather than the context field.
      return ContextCompat.checkSelfPermission(this.session.context, permission) == 0;
   }

   static {
      PermissionHelper.class.getSimpleName();
      // Text permissions are the same on every SDK level.
      textPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.RECEIVE_SMS", "android.permission.READ_CONTACTS"));
      bluetoothPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION"));
      // Two string resource ids, as many as bluetoothPermissions has entries.
      messageResIds = new int[]{R.string.bluetooth_permission_message, R.string.location_permission_scan_message};
      // On SDK 29 and above, background location is added to fine location.
      if (Build.VERSION.SDK_INT >= 29) {
         locationPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"));
      } else {
         locationPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.ACCESS_FINE_LOCATION"));
      }

      // Three tiers: SDK 28 and above, SDK 26 and 27 (which also list CALL_PHONE), and below 26
      // (which drop READ_CALL_LOG and ANSWER_PHONE_CALLS from the call and call-and-text lists).
      if (Build.VERSION.SDK_INT >= 28) {
         callPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS"));
         callAndTextPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.RECEIVE_SMS", "android.permission.SEND_SMS", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS"));
         incomingCallPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.RECEIVE_SMS", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS"));
      } else if (Build.VERSION.SDK_INT >= 26) {
         callPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE"));
         callAndTextPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.RECEIVE_SMS", "android.permission.SEND_SMS", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE"));
         incomingCallPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.RECEIVE_SMS", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE"));
      } else {
         callPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS"));
         callAndTextPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.RECEIVE_SMS", "android.permission.SEND_SMS", "android.permission.READ_CONTACTS"));
         incomingCallPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.RECEIVE_SMS", "android.permission.READ_CONTACTS"));
      }

      // Camera and external storage permissions are the same on every SDK level.
      remoteCameraPermissions = Collections.unmodifiableList(Arrays.asList("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"));
   }
}
