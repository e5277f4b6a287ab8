/*
 * A database listener that rebuilds one section of owner.userData from each snapshot, chosen by
 * its DataType2, and then notifies the owner with that type. Mode 0 expects a map and covers the
 * mobile user, the v1 statistics, tutorial status and device notification, and the v2 survey data
 * and device notification. Any other mode expects a list and covers garments and garment data. The
 * two-argument constructor selects mode 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

final class UserDataListener implements ValueListener {
    final CloudSyncManager owner;
    final DataType2 type;
    private int mode;

    @Override
    public final void onCancelled(DbError databaseError) {
        int i = this.mode;
    }

    @Override
    public final void onDataChange(DbSnapshot dataSnapshot) {
        switch (this.mode) {
            case 0: {
                HashMap hashMap2 = (HashMap) dataSnapshot.getValue();
                // A missing value becomes an empty map, so the section is rebuilt from nothing
                // rather than skipped, and listeners still hear the change.
                if (hashMap2 == null) {
                    hashMap2 = new HashMap<String, Object>();
                }

                // A type with no case here changes no data but is still notified below.
                switch (this.type) {
                    case MOBILE_USER: {
                        owner.userData.setMobileUser(MobileUser.createWithMap(hashMap2));
                        break;
                    }
                    case MUSIC_STATISTICS: {
                        WhatsPlayingData whatsPlaying = WhatsPlayingData.createWithMap(hashMap2);
                        // Both statistics objects are assigned into the existing v1 statistics
                        // holder, while the other sections go through setters.
                        owner.userData.getV1().getStatistics().whatsPlayingStatistics = whatsPlaying;
                        break;
                    }
                    case COUNT_STATISTICS: {
                        CounterStatistics counterStatistics = CounterStatistics.createWithMap(hashMap2);
                        owner.userData.getV1().getStatistics().counterStatistics = counterStatistics;
                        break;
                    }
                    case TUTORIAL_STATUS: {
                        TutorialStatus tutorialStatus = TutorialStatus.createWithMap(hashMap2);
                        owner.userData.getV1().setTutorialStatus(tutorialStatus);
                        break;
                    }
                    case DEVICE_NOTIFICATION: {
                        DeviceNotificationV1 deviceNotification = DeviceNotificationV1.createWithMap(hashMap2);
                        owner.userData.getV1().setDeviceNotification(deviceNotification);
                        break;
                    }
                    case SURVEY_DATA: {
                        SurveyData2 surveyData = SurveyData2.createWithMap(hashMap2);
                        owner.userData.getV2().setSurveyData(surveyData);
                        break;
                    }
                    case NEW_DEVICE_NOTIFICATION: {
                        DeviceNotificationStore deviceNotification = DeviceNotificationStore.createWithMap(hashMap2);
                        owner.userData.getV2().setDeviceNotification(deviceNotification);
                        break;
                    }
                }
                owner.notifyListeners(this.type);
                return;
            }
            default: {
                // Only list mode checks for missing user data, and it then returns without
                // notifying anyone.
                if (owner.userData == null) {
                    FileLogger.logDebug(CloudSyncManager.TAG, "User instance is null.");
                    return;
                }
                ArrayList arrayList2 = (ArrayList) dataSnapshot.getValue();
                // A missing list becomes empty, so the section is rebuilt from an empty list.
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList<>();
                }
                // Types other than GEARS and GEAR_DATA leave the data unchanged but still reach
                // the notification.
                switch (this.type) {
                    case GEARS: {
                        owner.userData.setGarment(GarmentsModel.createGarmentsWithDic(arrayList2));
                        break;
                    }
                    case GEAR_DATA: {
                        owner.userData.setGarmentData(GarmentDataModel.createGarmentsWithDic(arrayList2));
                        break;
                    }
                }
                owner.notifyListeners(this.type);
            }
        }
    }

    public UserDataListener(CloudSyncManager cloudSyncManager, DataType2 dataType) {
        this.mode = 0;
        this.owner = cloudSyncManager;
        this.type = dataType;
    }

    public UserDataListener(CloudSyncManager cloudSyncManager, DataType2 dataType, int mode) {
        this.mode = mode;
        this.owner = cloudSyncManager;
        this.type = dataType;
    }
}
