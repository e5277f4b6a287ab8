package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.ArrayList;
import java.util.List;

/** Holds the selectable options for gesture, motion and notification triggers. */
public final class GestureMapper {

    public static final String TAG = GestureMapper.class.getSimpleName();
    private static GestureMapper instance;

    private final ResourceProvider session;
    public ArrayMap<TriggerType, ArrayList<GestureOption>> gestureMap = new ArrayMap<>();

    /**
     * Lazy and unsynchronized. The session from the first call is kept, and later session
     * arguments are ignored.
     */
    @Deprecated
    public static GestureMapper getInstance(ResourceProvider session) {
        if (instance == null) {
            instance = new GestureMapper(session);
        }
        return instance;
    }

    private GestureMapper(ResourceProvider session) {
        this.session = session;
    }

    /**
     * Linear search of the GESTURE list. This returns null until the cloud callback has stored
     * that list, or when no key matches.
     */
    public GestureOption findGesture(String gestureKey) {
        List<GestureOption> gestures = gestureMap.get(TriggerType.GESTURE);
        if (gestures != null) {
            for (GestureOption gesture : gestures) {
                if (Strings.areEqual(gestureKey, gesture.key)) {
                    return gesture;
                }
            }
        }
        return null;
    }

  public void initializeMapper(
                  String productFamilyName, String productVersion, String productVariant) {
        FileLogger.logDebug(TAG, "initializeMapper()");
        createMapperListNew(productFamilyName, productVersion, productVariant);
    }

  private void createMapperListNew(
                  String productFamilyName, String productVersion, String productVariant) {
    FileLogger.logDebug(TAG, "createMapperListNew()");
    // The map is replaced, not cleared. Holders of the old map keep its contents, and the new map
    // has no GESTURE entry until the callback succeeds.
    gestureMap = new ArrayMap<>();
    ArrayList<GestureOption> gestureList = new ArrayList<>();
    // The gesture list is filled in asynchronously by the callback.
    GearConfigManager.instance.serviceHolder
        .surveyApi
        .submitResponse(productFamilyName,
                productVersion,
                productVariant,
                session.getLocale(),
                new MapperListCallback(this, gestureList));
    // Motion and notification options are built synchronously, so they are available as soon as
    // this returns.
    ArrayList<GestureOption> motionList = new ArrayList<>();
    GestureOption motion1 =
        new GestureOption(
            "Kick_back",
            "gesture_snaptag_assign",
            "gesture_snaptag_ability_assign",
            "Kick Back");
    GestureOption motion2 =
        new GestureOption(
            "Kick_left",
            "gesture_snaptag_assign",
            "gesture_snaptag_ability_assign",
            "Kick Left");
    GestureOption motion3 =
        new GestureOption(
            "Kick_right",
            "gesture_snaptag_assign",
            "gesture_snaptag_ability_assign",
            "Kick Right");
    motionList.add(motion1);
    motionList.add(motion2);
    motionList.add(motion3);
    gestureMap.put(TriggerType.MOTION, motionList);

    ArrayList<GestureOption> notificationList = new ArrayList<>();
    Context context = JQAbilityApplication.appContext;

    PreferencesHolder preferencesHolder = new PreferencesHolder(context);
    String serial = preferencesHolder.store.getActiveGearSerialNumber();

    GearItem gear = GearManager.getInstance().getGearBySerial(serial);
    // With no gear for the saved serial, the standard colours are used.
    boolean isLegacylevi = gear != null && gear.garment.isLegacyLeviSnapTag();

    // When isLegacylevi is true, blue becomes white and pink becomes orange. The keys "LIGHT" and
    // "ORANGE_BLINK" stay the same either way.
    String blueIcon = !isLegacylevi ? "ic_blue" : "ic_white";
    String blueTitle = !isLegacylevi ? "blue_alert_display_name" : "white_alert_display_name";
    String pinkIcon = !isLegacylevi ? "ic_pink" : "ic_orange";
    String pinkTitle = !isLegacylevi ? "pink_alert_display_name" : "orange_alert_display_name";

    GestureOption notification1 =
        new GestureOption(
            "LIGHT", blueIcon, "gesture_snaptag_ability_assign", blueTitle);
    GestureOption notification2 =
        new GestureOption(
            "GREEN_BLINK",
            "ic_green",
            "gesture_snaptag_ability_assign",
            "green_alert_display_name");
    GestureOption notifications3 =
        new GestureOption(
            "ORANGE_BLINK",
            pinkIcon,
            "gesture_snaptag_ability_assign",
            pinkTitle);
    notificationList.add(notification1);
    notificationList.add(notification2);
    notificationList.add(notifications3);
    // displayName holds a string resource name until here and is then replaced by the resolved
    // text. Motion names stay literal.
    for (GestureOption notification : notificationList) {
      notification.displayName = ImageTextUtils.getStringByName(context, notification.displayName);
    }
    gestureMap.put(TriggerType.NOTIFICATION, notificationList);
  }
}
