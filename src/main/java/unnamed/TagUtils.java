/*
 * Static helpers for tags: they check for gears, find a gear by name, read paired addresses, check
 * readiness, give state labels, and save tags. saveTag needs a signed-in user. For a known tag it
 * only refreshes the stored name from the device config through TagNameSubscriber. For a new tag
 * it picks a default name (direct connection, signed-in first name, or not signed in), sends a
 * rename write for non-direct gears, and inserts the record inside a transaction. saveTags posts
 * one save per gear to the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.R;

import java.util.Arrays;
import java.util.Set;

public final class TagUtils {
    public static final String TAG = TagUtils.class.getSimpleName();

    public final Context context;

    /** Returns {@code true} if there are any tags in the system. */
    public static boolean hasTags() {
        // True when the GearManager singleton holds at least one gear item.
        return GearManager.getInstance().gearItems.size() > 0;
    }

    /**
     * Returns the first gear whose display name matches the serial when case is ignored, in the
     * set's iteration order; a null serial or no match gives null.
     */
    public static JqDevice findGearBySerial(Set<JqDevice> gears, String serial) {
        if (serial != null) {
            for (JqDevice gear : gears) {
                if (serial.equalsIgnoreCase(gear.getDisplayName())) {
                    return gear;
                }
            }
        }
        return null;
    }

    public static Set<String> getCurrentTagAddresses(Context ctx) {
        // A new PreferencesHolder is created on each call, and the addresses are logged before
        // they are returned.
        PreferencesStore prefStore = new PreferencesHolder(ctx).store;
        Set<String> addresses = prefStore.getPairedGearAddresses();
        FileLogger.logDebug(TAG, "Current Tag Address is " + Arrays.toString(addresses.toArray()));
        return addresses;
    }

    /** Returns {@code true} if the gear is in state 1 or 3. */
    public static boolean isTagReady(GearItem gear) {
        // States 1 and 3 count as ready; any other state, or a null gear, returns false.
        if (gear != null) {
            if (gear.getState() == 1) {
                return true;
            } else if (gear.getState() == 3) {
                return true;
            }
        }
        return false;
    }

    /** Returns a textual state for a tag. */
    public static String getTagLabel(Context context, int state) {
        // States 1 and 3 map to the disconnecting string, and states 2, 4 and every other value
        // map to the disconnected string.
        String connected = context.getString(R.string.unpaired_tag_status_disconnected);
        switch (state) {
            case 1:
            case 3:
                return context.getString(R.string.unpaired_tag_status_disconnecting);
            case 2:
            case 4:
                return context.getString(R.string.unpaired_tag_status_disconnected);
            default:
                return connected;
        }
    }

    /** Saves the gear in the local database. */
    public static void saveTag(JqDevice gear, Context context) {
        FileLogger.logVerbose(TAG, "saving tag for serial " + gear.getAddress());

        // Check the signed in status of the user
        CurrentUser user = FirebaseAuth.getInstance().e;
        // With no signed-in user the method returns before touching the database or the device.
        if (user == null) {
            FileLogger.logWarning(TAG, "save-op aborted as user is not signed in");
            return;
        }

        // We get an existing record or create a new record
        TagDao tagDao = GearConfigManager.instance.getLocalDatabase().tagDao;
        // The record is found by the gear's address, which is also what gets stored in the serial
        // field of a new record.
        TagData tag = tagDao.findBySerial(gear.getAddress());

        if (tag != null) {
            // For a known tag, the current config is read and TagNameSubscriber saves the name
            // only if it changed; no rename is sent.
            gear.readUjtConfig().subscribe(new TagNameSubscriber(tag, tagDao));
            FileLogger.logDebug(TAG, "Tag already presents " + gear.getAddress());
            return;
        }
        String name;
        // A directly connected gear gets the plain default name, and no rename request is sent.
        if (gear.hasDirectConnection()) {
            name = context.getString(R.string.default_tag_name);
        } else {
            if (!TextUtils.isEmpty(user.g())) {
                // Splitting the full name to obtain the user name to be appended to default tag name.
                String[] userName = user.g().split(" ");
                name = context.getString(R.string.default_tag_name_signed_in, userName[0]);
            } else {
                name = context.getString(R.string.default_not_signedin_tag_name);
            }
            // send rename tag request
            TagNameResponseSubscriber responseSubscriber = new TagNameResponseSubscriber(gear);
            if (gear != null && !gear.hasDirectConnection()) {
                // Create renamed UJT config request with new name
                JacquardProtocol.UJTConfigWriteRequest.Builder newConfigBuilder =
                        JacquardProtocol.UJTConfigWriteRequest.newBuilder();
                // The write request carries only a BLE configuration holding the new advertised
                // name.
                JacquardProtocol.BleConfiguration bleConfiguration =
                        JacquardProtocol.BleConfiguration.newBuilder().setCustomAdvName(name).build();
                newConfigBuilder.setBleConfig(bleConfiguration);
                // Send a request to rename the UJT by writing config to it.
                gear.sendRequest(JacquardCommands.UJT_CONFIG_WRITE, newConfigBuilder.build()).subscribe(responseSubscriber);
            } else {
                FileLogger.logWarning("TagUtils", "Renaming Tag failed: Device not available");
            }
        }

        tag = new TagData();
        tag.address = gear.getBleAddress();
        tag.name = name;
        tag.serial = gear.getAddress();
        // The type is 0 for a direct connection and 1 otherwise.
        tag.type = gear.hasDirectConnection() ? 0 : 1;

        // Insert the new record inside a database transaction.
        TagDataDaoImpl tagDataDao = (TagDataDaoImpl) tagDao.database.database.countSuggestionsDao();
        // The insert must run off the main thread, or assertNotMainThread fails.
        tagDataDao.database.assertNotMainThread();
        tagDataDao.database.beginTransaction();
        try {
            tagDataDao.insertionAdapter.insertItem(tag);
            // Success is marked only after the insert returns, so an exception leaves the
            // transaction unmarked when endTransaction runs in the finally block.
            tagDataDao.database.setTransactionSuccessful();
        } finally {
            tagDataDao.database.endTransaction();
        }
    }

    public static void saveTagOnMainThread(JqDevice connectedDevice, Context context) {
        // The save is posted to the main looper, so the method returns before the tag is saved.
        new Handler(Looper.getMainLooper()).post(() -> saveTag(connectedDevice, context));
    }

    public static void saveTags(Set<JqDevice> gears, Context context) {
        // Each gear is posted as a separate save, in the set's iteration order.
        for (JqDevice gear : gears) {
            saveTagOnMainThread(gear, context);
        }
    }

    public TagUtils(Context context) {
        this.context = context;
    }
}
