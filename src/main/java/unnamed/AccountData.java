/*
 * Builds and holds one account's record: a user, garment data and two versioned data groups.
 * createWithMap reads a nested string-keyed map. It requires a "mobileUser" entry and otherwise
 * logs and returns null. Each other section it finds replaces the default object the field
 * initialisers created, and sections absent from the map keep those fresh defaults. The ColumnName
 * annotations tie the garment accessors to the names "garments" and "garmentData".
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

public final class AccountData {

    public static final String TAG = AccountData.class.getSimpleName();

    /**
     * Set through createWithUser; never null on objects built by either factory.
     */
    private MobileUser mobileUser;
    private String schemaVersion = "";

    private GarmentsModel garment = new GarmentsModel();
    private GarmentDataModel garmentData = new GarmentDataModel();

    private V1Data v1 = new V1Data();
    private V2Data v2 = new V2Data();

    public static AccountData createWithMap(Map<String, Object> map) {

        MobileUser mobileUser = null;
        final String mobileUserKey = "mobileUser";
        boolean isMobileUserJson = map.containsKey(mobileUserKey);

        if(isMobileUserJson) {
            // The entry must be a map; any other type fails the cast with ClassCastException.
            mobileUser = MobileUser.createWithMap((AbstractMap) map.get(mobileUserKey));
        } else {
            FileLogger.logError(TAG, "mobileUser node is not present");
        }

        // Without a user no account is built, so callers must handle a null result for a map
        // lacking the user node.
        if(mobileUser == null) {
            FileLogger.logError(TAG, "mobileUser object is null, " +
                    "new mobileUser node will be created");
            return null;
        }

        // createWithUser gives a fresh account whose garment, v1 and v2 fields hold the default
        // objects from the field initialisers.
        AccountData accountData = createWithUser(mobileUser);
        final String garmentsKey = "garments";

        if(map.containsKey(garmentsKey)) {
            // The garment sections must be stored as lists (ArrayList), or the cast fails.
            accountData.setGarment(GarmentsModel.createGarmentsWithDic((ArrayList) map.get(garmentsKey)));
        }

        final String garmentsDataKey = "garmentData";
        if(map.containsKey(garmentsDataKey)) {
            accountData.setGarmentData(GarmentDataModel.createGarmentsWithDic(
                    (ArrayList) map.get(garmentsDataKey)));
        }

        final String v1Key = "v1";
        //v1
        if(map.containsKey(v1Key)) {

            // A new V1Data already carries default statistics, tutorial status and device
            // notification from its constructor, so each key below only overrides what it finds.
            V1Data v1 = new V1Data();

            Map<String, Object> Vmap = (Map) map.get(v1Key);

            //tutorial status
            final  String tutorialStatusKey = "tutorialStatus";
            if(Vmap.containsKey(tutorialStatusKey)) {
                v1.setTutorialStatus(TutorialStatus.createWithMap((AbstractMap) Vmap.get(tutorialStatusKey)));
            }

            //device notification
            final String deviceNotificationKey = "deviceNotification";
            if(Vmap.containsKey(deviceNotificationKey)) {
                DeviceNotificationV1 deviceNotification = DeviceNotificationV1.createWithMap(
                        (AbstractMap) Vmap.get(deviceNotificationKey));
                v1.setDeviceNotification(deviceNotification);
            }

            //statistics
            final String statisticsKey = "statistics";
            if(Vmap.containsKey(statisticsKey)) {
                Statistics statistics = Statistics.createWithMap(
                        (AbstractMap) Vmap.get(statisticsKey));
                v1.setStatistics(statistics);
            } else {
                // With no statistics entry, statistics is replaced by a new default. When the
                // tutorial-status entry is also absent, the tutorial status is reset to a new
                // default too.
                v1.setStatistics(new Statistics());
                if(!Vmap.containsKey(tutorialStatusKey)) {
                    v1.setTutorialStatus(new TutorialStatus());
                }
            }
            accountData.setV1(v1);
        }

        final String v2Key = "v2";
        //v2
        if(map.containsKey(v2Key)) {

            // Only the device notification is read from the v2 map; survey data keeps the default
            // from the V2Data constructor.
            V2Data v2 = new V2Data();

            final String deviceNotificationKey = "deviceNotification";
            Map<String, Object> VMap = (Map) map.get(v2Key);

            if(VMap.containsKey(deviceNotificationKey)) {
                DeviceNotificationStore deviceNotification = DeviceNotificationStore.createWithMap(
                        (AbstractMap) VMap.get(deviceNotificationKey));
                v2.setDeviceNotification(deviceNotification);
            }
            accountData.setV2(v2);
        }

        return accountData;
    }

    /**
     * Null in gives null out, which createWithMap relies on after its own null check.
     */
    public static AccountData createWithUser(MobileUser user) {
        if (user  == null) {
            return null;
        }
        AccountData account = new AccountData();
        account.setMobileUser(user);
        return account;
    }


    @ColumnName(value = "garments")
    public GarmentsModel getGarment() {
        return garment;
    }

    @ColumnName(value = "garmentData")
    public GarmentDataModel getGarmentData() {
        return garmentData;
    }

    public MobileUser getMobileUser() {
        return mobileUser;
    }

    public V1Data getV1() {
        return v1;
    }

    public V2Data getV2() {
        return v2;
    }

    @ColumnName(value = "garments")
    public void setGarment(GarmentsModel garment) {
        this.garment = garment;
    }

    @ColumnName(value = "garmentData")
    public void setGarmentData(GarmentDataModel garmentData) {
        this.garmentData = garmentData;
    }

    public void setMobileUser(MobileUser mobileUser) {
        this.mobileUser = mobileUser;
    }

    public void setV1(V1Data v1) {
        this.v1 = v1;
    }

    public void setV2(V2Data v2) {
        this.v2 = v2;
    }
}
