package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.GsonBuilder;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

/**
 * Test set-up shared by the notification tests: a signed-in user whose cloud record holds one gear
 * with one ability on its LIGHT trigger (notifications in orange), the ability registered from the
 * catalog as the server sends it, and the gear's tag connected.
 */
public final class SignedInUserGear {
  public static final String SERIAL = "GEAR-1";
  /** The gear's vendor and product ids, as its component reports them and the catalog names them. */
  private static final int VENDOR = 0x74a8ceba;
  private static final int PRODUCT = 0x8a41de43;
  private static final String VID = "74-a8-ce-ba";
  private static final String PID = "8a-41-de-43";

  private SignedInUserGear() {}

  /** Returns the signed-in user's id. */
  public static String setUp(String abilityId, Map<String, Object> configVars) throws Exception {
    return setUp(abilityId, abilityId, configVars);
  }

  /**
   * As above, for an ability that the catalog lists under one id and the app keeps in the user's
   * recipes under another (Always Together: JQ_ALWAYS_TOGETHER, JQ_COMM_ALWAYS_TOGETHER).
   */
  public static String setUp(String abilityId, String recipeOwner, Map<String, Object> configVars)
      throws Exception {
    JQAbilityApplication app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    // Robolectric starts a new application for each test but keeps static singletons: tie the
    // ones made once per process to this application, as they are at process start.
    GearManager.getInstance().clearGears();
    GearConfigManager.instance.serviceStore.data.addListener(GearManager.getInstance());
    boolean registered = false;
    for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
      registered |= receiver.broadcastReceiver == ReceiverRegistrar.instance.receiver;
    }
    if (!registered) {
      ReceiverRegistrar.instance = new ReceiverRegistrar(app);
    }

    Account account = new Account("user@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    String userId = FirebaseAuth.getInstance().signIn(app, account).getUserId();
    CloudDatabase.getInstance().getReference("auth/user/" + userId + "/")
        .setValue(userRecord(recipeOwner, configVars));
    ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).loadUser();
    shadowOf(Looper.getMainLooper()).idle();

    AbilityCatalogItem item = new GsonBuilder()
        .registerTypeAdapterFactory(AdapterFactory.create()).create().fromJson(
            "{\"abilityId\":\"" + abilityId + "\",\"abilityConfigId\":\"c\",\"category\":\"Comm\","
                + "\"categoryId\":\"comm\",\"name\":\"n\",\"subtitle\":\"\",\"description\":\"\","
                + "\"type\":\"NOTIFICATION\",\"icon\":{\"src\":\"\"},\"order\":1,\"protips\":[],"
                + "\"abilityExecutionPriority\":\"1\","
                + "\"validProducts\":[{\"vid\":\"" + VID + "\",\"pid\":\"" + PID + "\"}]}",
            AbilityCatalogItem.class);
    ((JacquardAppComponent) app.appComponent).abilityGraph().registerAbilities(Arrays.asList(item));

    // The tag connects with the gear attached.
    JacquardDeviceConnection connection = JacquardDeviceConnection.getOrCreate(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01"),
        app.deviceRepository);
    Component tag = new Component(1, 1, "TAG-1", "", "Google Inc.", "Tag", "tag",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    Component gear = new Component(VENDOR, PRODUCT, SERIAL, "", "Maker", "Jacket", "sku",
        FirmwareVersion.create(1, 0, 0), 1, FirmwareVersion.create(1, 0, 0));
    gear.detachCount = 1;
    connection.session.devicesSubject.emit(new HashSet<>(Arrays.asList(tag, gear)));
    app.deviceRepository.connectedSubject.emit(connection.session);
    shadowOf(Looper.getMainLooper()).idle();
    return userId;
  }

  /** The gear list and the signed-in user outlive the test in static state. */
  public static void tearDown() {
    GearManager.getInstance().clearGears();
    FirebaseAuth.getInstance().signOut();
  }

  /** The patterns the app handed to the tag connection, as it logs each one it sends. */
  public static List<String> patternsSent() {
    List<String> sent = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PatternSender")) {
      if (item.msg.startsWith("Sending pattern ")) {
        sent.add(item.msg);
      }
    }
    return sent;
  }

  /** The user lets the app read notifications (the notification listener is switched on). */
  public static void allowNotificationAccess(Application app, Class<?> listener) {
    android.provider.Settings.Secure.putString(app.getContentResolver(),
        "enabled_notification_listeners", app.getPackageName() + "/" + listener.getName());
  }

  private static Map<String, Object> userRecord(String abilityId, Map<String, Object> configVars) {
    Map<String, Object> mobileUser = new HashMap<>();
    mobileUser.put("schemaVersion", "2.5.0");
    Map<String, Object> garment = new HashMap<>();
    garment.put("serialNumber", SERIAL);
    garment.put("vendorId", VID);
    garment.put("productId", PID);
    garment.put("configVars", new HashMap<>(configVars));
    Map<String, Object> trigger = new HashMap<>();
    trigger.put("eventUUID", "LIGHT");
    trigger.put("sourceType", 0);
    Map<String, Object> recipe = new HashMap<>();
    recipe.put("owner", abilityId);
    recipe.put("garmentUUID", SERIAL);
    recipe.put("garmentModeUUID", "INITIAL");
    recipe.put("modeRecipeUUID", "RECIPE-1");
    recipe.put("trigger", trigger);
    recipe.put("configVars", new HashMap<>(configVars));
    Map<String, Object> mode = new HashMap<>();
    mode.put("garmentModeUUID", "INITIAL");
    mode.put("garmentUUID", SERIAL);
    mode.put("modeRecipes", new ArrayList<>(Arrays.asList(recipe)));
    Map<String, Object> garmentData = new HashMap<>();
    garmentData.put("garmentUUID", SERIAL);
    garmentData.put("garmentModes", new ArrayList<>(Arrays.asList(mode)));
    Map<String, Object> notifications = new HashMap<>();
    // Only the ability's own light has a colour, so its alerts must carry its own id.
    Map<String, Object> color = new HashMap<>();
    color.put("color", "ORANGE");
    Map<String, Object> notification = new HashMap<>();
    notification.put("config", color);
    notifications.put(abilityId, notification);
    Map<String, Object> deviceNotification = new HashMap<>();
    deviceNotification.put(SERIAL, notifications);
    Map<String, Object> v2 = new HashMap<>();
    v2.put("deviceNotification", deviceNotification);
    Map<String, Object> record = new HashMap<>();
    record.put("mobileUser", mobileUser);
    record.put("garments", new ArrayList<>(Arrays.asList(garment)));
    record.put("garmentData", new ArrayList<>(Arrays.asList(garmentData)));
    record.put("v2", v2);
    return record;
  }
}
