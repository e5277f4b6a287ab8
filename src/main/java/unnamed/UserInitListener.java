/*
 * Listens on the user's record and, on each change, loads it into owner.userData and starts the
 * rest of the sync. Every change first makes sure the RefreshTokenManager singleton has been set
 * up once. A missing or unparsable record, or a cancelled read, falls back to owner.initUserData.
 * A parsed record gets its device list checked, then every user sub-path is subscribed, the
 * connection flag and inference data are read, INIT_DONE is announced, and the cloud-function
 * cache listener may be attached.
 */
package unnamed;

import java.util.HashMap;

final class UserInitListener implements ValueListener {
    final CloudSyncManager owner;
    final DbReference callback;

    @Override
    public final void onCancelled(DbError databaseError) {
        // A cancelled read falls back to initializing fresh user data. The database drops a
        // cancelled listener, so it is attached again to hear the record and later changes.
        owner.initUserData(callback);
        callback.addValueListener(this);
    }

    @Override
    public final void onDataChange(DbSnapshot dataSnapshot) {
        // The shared manager is created lazily. Its loaded flag lets the setup below run on the
        // first call only, and init records whether this call was the one that ran it.
        if (RefreshTokenManager.instance == null) {
            RefreshTokenManager.instance = new RefreshTokenManager();
        }
        RefreshTokenManager instance = RefreshTokenManager.instance;
        String tag;
        boolean init = true;
        if (instance.loaded) {
            tag = RefreshTokenManager.LOG_TAG;
            FileLogger.logWarning(tag, "Already initialized.");
            init = false;
        } else {
            tag = RefreshTokenManager.LOG_TAG;
            FileLogger.logDebug(tag, "init called.");
            // The manager is registered as a cache listener before being primed with the current
            // CloudFnCache model, and only then marked loaded.
            instance.cache.addListener(instance);
            instance.updateFromCloud(instance.cache.getModel(CloudFnCache.class));
            instance.loaded = true;
        }

        if (dataSnapshot.getValue() != null) {
            HashMap map = (HashMap) dataSnapshot.getValue();
            owner.userData = AccountData.createWithMap(map);
            // If the map cannot be turned into account data, the user record is initialized as if
            // it were absent.
            if (owner.userData == null) {
                owner.initUserData(callback);
            } else {
                DeviceData deviceData = DeviceData.createDeviceData(owner.userData.getMobileUser());
                // The device list is replaced by the single current device when it is empty or its
                // last entry differs; otherwise nothing is written back.
                if (owner.userData.getMobileUser().getDevices().isEmpty() || (!AccountsUtil.getLast(owner.userData.getMobileUser().getDevices()).equals(deviceData))) {
                    owner.userData.getMobileUser().getDevices().clear();
                    owner.userData.getMobileUser().getDevices().add(deviceData);
                    owner.userData.getMobileUser().update();
                }

                CloudSyncManager cloudSyncManager = owner;
                // Garments and garment data go through fetchOnce, and every other sub-path goes
                // through fetchModel.
                cloudSyncManager.fetchModel("mobileUser/", DataType2.MOBILE_USER);
                cloudSyncManager.fetchOnce("garments/", DataType2.GEARS);
                cloudSyncManager.fetchOnce("garmentData/", DataType2.GEAR_DATA);
                cloudSyncManager.fetchModel("v1/tutorialStatus", DataType2.TUTORIAL_STATUS);
                cloudSyncManager.fetchModel("v1/statistics/whatsplaying/", DataType2.MUSIC_STATISTICS);
                cloudSyncManager.fetchModel("v1/statistics/count/", DataType2.COUNT_STATISTICS);
                cloudSyncManager.fetchModel("v1/deviceNotification", DataType2.DEVICE_NOTIFICATION);
                cloudSyncManager.fetchModel("v2/surveyData", DataType2.SURVEY_DATA);
                cloudSyncManager.fetchModel("v2/deviceNotification", DataType2.NEW_DEVICE_NOTIFICATION);

                CloudDatabase c = CloudDatabase.getInstance();
                // Mode 3 of CacheDataListener copies this connection boolean into owner.syncing.
                c.getRootReference().child(".info/connected").addValueEventListener(new CacheDataListener(cloudSyncManager, 3));

                FileLogger.logDebug(CloudSyncManager.TAG, "{INIT_DONE} User Object is Ready!");
                // INIT_DONE is sent before the inference and cache reads below are even attached,
                // so listeners cannot assume that data is loaded yet.
                owner.notifyListeners(DataType2.INIT_DONE);

                CloudSyncManager cloudSyncManager2 = owner;
                VendorCollection vendorCollection = new VendorCollection();
                CloudDatabase c2 = CloudDatabase.getInstance();
                c2.getReference(vendorCollection.getPath()).addListenerForSingleValueEvent(new CacheDataListener(cloudSyncManager2, 2));
                // Only the call that set up the token manager attaches the cache listener, so
                // later record changes do not stack duplicate cache listeners.
                if (init) {
                    CloudSyncManager cloudSyncManager3 = owner;
                    CloudFnCache cloudFnCache = new CloudFnCache();
                    CloudDatabase c3 = CloudDatabase.getInstance();
                    c3.getReference(cloudFnCache.getPath()).addValueEventListener(new CacheDataListener(cloudSyncManager3));
                }
            }
        } else {
            owner.initUserData(callback);
        }
    }

    public UserInitListener(CloudSyncManager cloudSyncManager, DbReference DatabaseReference) {
        this.owner = cloudSyncManager;
        this.callback = DatabaseReference;
    }
}
