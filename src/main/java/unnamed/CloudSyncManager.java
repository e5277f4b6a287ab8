/*
 * Keeps the signed-in user's database subtree in memory and hands out copies of its models.
 * loadUser must run first: it sets database and userPath ("auth/user/<uid>/") and attaches a
 * UserInitListener to that root. setValue, resolveKey and the fetch and watch methods then build
 * references from paths. Read results go to UserDataListener, InferenceDataListener and
 * CacheDataListener objects, each given this manager. notifyListeners sends a DataType2 to every
 * registered DataUpdateListener. isReady becomes true once userData is set, and getModel returns
 * only clones or null.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloudSyncManager implements CloudDataAccess {
    public static final String TAG = CloudSyncManager.class.getSimpleName();
    /**
     * Set by loadUser and null until then, so setValue and resolveKey throw if they are called
     * before the first loadUser.
     */
    public CloudDatabase database;
    AccountData userData;
    ValueListener pathListener;
    /**
     * Together with pathListener, this is the single active share-link subscription; watchLink
     * detaches the old listener before it replaces both fields.
     */
    DbReference pathRef;
    public ShareInfo shareInfo;
    /**
     * While this is null, getModel(CloudFnCache.class) returns null.
     */
    public CloudFnCache cacheData;
    private CurrentUser authUser;
    private ValueListener userListener;
    /**
     * Empty until loadUser runs; after that it ends with "/" so that relative paths can be
     * appended directly.
     */
    public String userPath = "";
    /**
     * Copy-on-write, so notifyListeners can iterate while listeners are added or removed,
     * including from inside onUpdate.
     */
    final CopyOnWriteArrayList<DataUpdateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Keyed by the two watchPath arguments joined together; watchPath only reads it.
     */
    public final HashMap<String, List<InferenceConfig>> pendingCallbacks = new HashMap<>();
    /**
     * Never null, so getModel(FirmwareData.class) returns a clone even before any user data has
     * loaded.
     */
    private final FirmwareData snapshotCache = new FirmwareData();
    public final AtomicBoolean syncing = new AtomicBoolean();

    public CloudSyncManager() {
        CloudDatabase.getInstance().initialize();
    }

    /**
     * Reduces the failure to one of three fixed messages and logs it. It then sends
     * CLOUD_FUNCTION_ERROR_EVENT with event_type, function and server_error, plus one param_<key>
     * entry for each map entry.
     */
    public static void logCloudFunctionError(String str, Map<String, Object> map, Exception exception) {
        String concat;
        if (exception instanceof ServerFormatException) {
            concat = "Client Format not matched with Server Format";
        } else {
            // The cause's toString is used first because it includes the exception class name,
            // which the check needs. For example, a cause of java.net.UnknownHostException gives
            // "Server is not reachable", and a null message gives "Unknown Error".
            String message = exception.getCause() != null ? exception.getCause().toString() : exception.getMessage();
            concat = message != null && message.contains("UnknownHostException") ? "Server is not reachable" : "Unknown Error";
        }
        // concat is always one of the three non-empty messages, so the prefixed branch is the one
        // that runs.
        FileLogger.logErrorWithException(TAG, concat.length() != 0 ? "logCloudFunctionError : ".concat(concat) : new String("logCloudFunctionError : "), exception);
        AnalyticsManager instance = AnalyticsManager.getInstance(GearConfigManager.instance.context);
        String simpleName = instance.getClass().getSimpleName();
        FileLogger.logDebug(simpleName, new StringBuilder(str.length() + 45 + concat.length()).append("Analytics event for error in Cloud function ").append(str).append("-").append(concat).toString());
        Bundle bundle = new Bundle();
        bundle.putString("event_type", "ERROR");
        bundle.putString("function", str);
        bundle.putString("server_error", concat);
        // Keys are cast to String and values go through String.valueOf, so a null value is sent as
        // "null".
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String obj = String.valueOf((String) entry.getKey());
            bundle.putString(obj.length() != 0 ? "param_".concat(obj) : new String("param_"), String.valueOf(entry.getValue()));
        }
        // Logs every bundle entry at verbose level before the event is sent.
        for (String str22 : bundle.keySet()) {
            String valueOf = String.valueOf(bundle.get(str22));
            FileLogger.logVerbose("AnalyticsApi", new StringBuilder(((String.valueOf(str22).length() + 16) + String.valueOf(valueOf).length())).append(" key[").append(str22).append("], value [").append(valueOf).append("]").toString());
        }
        instance.sendEvent("CLOUD_FUNCTION_ERROR_EVENT", bundle);
    }

    /**
     * Dispatches on the exact class with ==, so a subclass of a listed model falls through to
     * null, and ExcludedModel always gets null. Models read from the account return null while
     * userData is null; FirmwareData does not depend on userData. Each hit is a clone, so changing
     * the result leaves the cached data unchanged.
     */
    @Override
    public final <T extends CloudModel> T getModel(Class<T> cls) {
        CloudModel cloudModel = null;
        if (cls != ExcludedModel.class) {
            if (cls == CloudFnCache.class) {
                CloudFnCache cloudFnCache = this.cacheData;
                if (cloudFnCache != null) {
                    return (T) cls.cast(cloudFnCache.clone());
                }
            } else if (cls == FirmwareData.class) {
                return (T) cls.cast(this.snapshotCache.clone());
            } else if (cls == ShareInfo.class) {
                ShareInfo shareInfo = this.shareInfo;
                if (shareInfo != null) {
                    return (T) cls.cast(shareInfo.clone());
                }
            } else {
                AccountData accountData = this.userData;
                if (accountData != null) {
                    if (cls == CounterStatistics.class) {
                        cloudModel = cls.cast(accountData.getV1().getStatistics().counterStatistics.clone());
                    } else if (cls == WhatsPlayingData.class) {
                        cloudModel = cls.cast(accountData.getV1().getStatistics().whatsPlayingStatistics.clone());
                    } else if (cls == MobileUser.class) {
                        cloudModel = cls.cast(accountData.getMobileUser().clone());
                    } else if (cls == GarmentDataModel.class) {
                        cloudModel = cls.cast(accountData.getGarmentData().clone());
                    } else if (cls == GarmentsModel.class) {
                        cloudModel = cls.cast(accountData.getGarment().clone());
                    } else if (cls == TutorialStatus.class) {
                        cloudModel = cls.cast(accountData.getV1().getTutorialStatus().clone());
                    } else if (cls == DeviceNotificationV1.class) {
                        cloudModel = cls.cast(accountData.getV1().getDeviceNotification().clone());
                    } else if (cls == DeviceNotificationStore.class) {
                        cloudModel = cls.cast(accountData.getV2().getDeviceNotification().clone());
                    } else if (cls == SurveyData2.class) {
                        // Returns directly, which has the same effect as falling through to the
                        // shared return.
                        return (T) cls.cast(accountData.getV2().getSurveyData().clone());
                    }
                    return (T) cloudModel;
                }
            }
        }
        return (T) cloudModel;
    }

    // Creates a child of the given user path under a newly generated key and returns that key.
    @Override
    public final String resolveKey(String str) {
        CloudDatabase cloudDatabase = this.database;
        String str2 = this.userPath;
        DbReference ref = cloudDatabase.getReference(String.valueOf(str2).concat(String.valueOf(str)));
        // The key is generated from the repo clock's current time; no value is set at the new
        // child here, and only its key is returned.
        ChildKey childKey = ChildKey.of(PushKeyGenerator.generate(ref.repo.clock.now()));
        return new DbReference(ref.repo, ref.path.child(childKey)).getKey();
    }

    @Override
    public final String getSchemaVersion2() {
        AccountData accountData = this.userData;
        if (accountData == null) {
            return null;
        }
        String schemaVersion = accountData.getMobileUser().getSchemaVersion();
        // An account with no stored schemaVersion is treated as "1.5.0"; the method returns null
        // only while userData is not loaded.
        return schemaVersion == null ? "1.5.0" : schemaVersion;
    }

    @Override
    public final void addListener(DataUpdateListener dataUpdateListener) {
        // A duplicate registration is ignored, so a listener added twice still gets one onUpdate
        // per notification.
        if (!this.listeners.contains(dataUpdateListener)) {
            this.listeners.add(dataUpdateListener);
        }
    }

    /**
     * Reads userPath+str once through a single-value listener and passes the result to a
     * UserDataListener built with this manager, dataType2 and 1. str must be non-null because
     * concat throws on null.
     */
    public final void fetchOnce(String str, DataType2 dataType2) {
        CloudDatabase db = CloudDatabase.getInstance();
        String str2 = this.userPath;
        db.getReference(String.valueOf(str2).concat(str)).addSingleValueListener(new UserDataListener(this, dataType2, 1));
    }

    /**
     * Same one-time read as fetchOnce, but it uses the UserDataListener constructor without the
     * extra argument.
     */
    public final void fetchModel(String str, DataType2 dataType2) {
        CloudDatabase db = CloudDatabase.getInstance();
        String str2 = this.userPath;
        db.getReference(String.valueOf(str2).concat(str)).addSingleValueListener(new UserDataListener(this, dataType2));
    }

    /**
     * Writes a fresh account at schema "2.5.0" with one device. The userListener that loadUser
     * attached hears the write, so it is not attached a second time here.
     */
    public final void initUserData(DbReference ref) {
        MobileUser mobileUser = new MobileUser();
        mobileUser.setSchemaVersion("2.5.0");
        // The device entry is built from the same mobileUser that it is added to.
        mobileUser.getDevices().add(DeviceData.createDeviceData(mobileUser));
        ref.setValue(AccountData.createWithUser(mobileUser));
    }

    /**
     * Subscribes to the InferenceConfig path for (str, str2) only when nothing is pending under
     * the joined key. For example, "a" and "b" check the key "ab".
     */
    public final void watchPath(String str, String str2) {
        HashMap<String, List<InferenceConfig>> hashMap = this.pendingCallbacks;
        String valueOf = String.valueOf(str);
        String valueOf2 = String.valueOf(str2);
        // When str2 is empty the key is just str; a null argument becomes "null" through
        // String.valueOf.
        List list = hashMap.get(valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf));
        if (list == null || list.isEmpty()) {
            CloudDatabase.getInstance().getReference(new InferenceConfig(str, str2).getPath()).addValueListener(new InferenceDataListener(this, str, str2));
        }
    }

    /**
     * Keeps at most one share-link subscription: it points pathRef at the ShareInfo path for (str,
     * str2) and attaches a new CacheDataListener.
     */
    public final void watchLink(String str, String str2) {
        ShareInfo shareInfo = new ShareInfo(str, str2);
        CloudDatabase db = CloudDatabase.getInstance();
        DataQuery query = this.pathRef;
        // Detaches only when both fields are set; on the first call neither one is.
        if (!(query == null || this.pathListener == null)) {
            query.removeListener(this.pathListener);
        }
        this.pathRef = db.getReference(shareInfo.getPath());
        this.pathListener = new CacheDataListener(this, 1);
        this.pathRef.addValueListener(this.pathListener);
    }

    /**
     * Synchronized, so concurrent calls cannot interleave the detach, reassignment and attach
     * steps on userListener. The old listener is removed using the old userPath before that path
     * is overwritten; after reassignment the old reference can no longer be rebuilt.
     */
    public final synchronized void loadUser() {
        if (this.userListener != null && this.database != null) {
            this.database.getReference(String.valueOf(this.userPath)).removeListener(this.userListener);
        }
        this.database = CloudDatabase.getInstance();
        // A signed-in user is required; if authUser is null, getUserId throws.
        this.authUser = FirebaseAuth.getInstance().e;
        String str = this.authUser.getUserId();
        // For example, uid "abc" gives "auth/user/abc/".
        this.userPath = "auth/user/".concat(String.valueOf(str).concat("/"));
        DbReference ref = this.database.getReference(String.valueOf(this.userPath));
        this.userListener = new UserInitListener(this, ref);
        ref.addValueListener(this.userListener);
    }

    @Override
    public final void setValue(String str, Object obj) {
        // The path is userPath+str taken from the root reference; a null obj writes null at that
        // path.
        this.database.getRootReference().child(String.valueOf(this.userPath).concat(String.valueOf(str))).setValue(obj);
    }

    @Override
    public final void removeListener(DataUpdateListener dataUpdateListener) {
        if (this.listeners.contains(dataUpdateListener)) {
            this.listeners.remove(dataUpdateListener);
        }
    }

    /**
     * Calls each listener in registration order on the caller's thread. The iterator works on a
     * snapshot, so a listener added during the loop is not called this round.
     */
    public final void notifyListeners(DataType2 dataType2) {
        for (DataUpdateListener onUpdate : this.listeners) {
            onUpdate.onUpdate(dataType2);
        }
    }

    @Override
    public final boolean isReady() {
        // True only after userData has been assigned, which getModel and getSchemaVersion2 depend
        // on.
        return this.userData != null;
    }
}
