/*
 * Loads stored tags, keeps one per serial, marks each as connected or not by checking the SDK's
 * connected devices, and publishes them in the observable tags list along with a flag for any
 * disconnected tag. Item clicks read that list by position and emit navigation events: details for
 * a connected tag, and reconnect or add-tag for a disconnected one. loadTags must run before
 * clicks, since onItemAction indexes into its result.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TagListPresenter implements ItemActionListener {
    public static final String TAG = TagListPresenter.class.getSimpleName();

    public final ResourceProvider resources;
    public final DatabaseManager database;
    public final GestureManager deviceManager;

    public final Observable2<NavigationBase> events = Observable2.empty();

    public final MutableLiveList<TagData> tags = new MutableLiveList<>();
    public final ObservableFlag hasDisconnectedTags = new ObservableFlag();
    public final ObservableFlag isLoading = new ObservableFlag();
    public TagData selectedTag;

    public Subscription refreshJob;

    public TagListPresenter(ResourceProvider resources, DatabaseManager database, GestureManager deviceManager) {
        this.resources = resources;
        this.database = database;
        this.deviceManager = deviceManager;
    }

    @Override
    public void onItemAction(int position) {
        // If we clicked on a connected tag
        TagData tagData = tags.get(position);
        if (tagData.connected) {
            emitTagDetails(position);
        } else { // If we clicked on a disconnected tag
            // Example: a disconnected tag whose isUjt is false leads to add-tag, and one whose
            // isUjt is true leads to reconnect.
            if (!tagData.isUjt()) {
                events.emit(LaunchAddTagAction.INSTANCE);
            } else {
                events.emit(NavigationReconnectSnapTag.INSTANCE);
            }
        }
    }

    /**
     * Emits an action causing the user to navigate to the tag details screen.
     */
    public void emitTagDetails(int position) {
        // The position must be valid in tags. The tag is wrapped so that the details screen
        // receives it as parameters.
        TagData tag = tags.get(position);
        events.emit(new LaunchTagDetailsAction(new NavigationOtherTarget(tag)));
    }

    public final void loadTags() {
        // Cleared first, so a failing query leaves the list empty rather than stale.
        tags.clear();

        final MutableLiveList<TagData> tagDataList = this.tags;

        AbilityDao tagDao = database.database.countSuggestionsDao();
        // Ascending _id order makes the oldest row win in the duplicate pass below.
        SqlQuery query = SqlQuery.acquire("SELECT * from TAG_DATA ORDER BY _id ASC", 0);
        TagDataDaoImpl tagDaoImpl = (TagDataDaoImpl) tagDao;
        tagDaoImpl.database.assertNotSuspendingTransaction();
        Cursor cursor = tagDaoImpl.database.query(query);
        List<TagData> tags;
        try {
            // Each lookup throws if its column is missing, before any row is read.
            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "_id");
            int userIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "USER_ID");
            int serialIndex = CursorUtils.getColumnIndexOrThrow(cursor, "SERIAL");
            int addressIndex = CursorUtils.getColumnIndexOrThrow(cursor, "ADDRESS");
            int typeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "TYPE");
            int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "NAME");
            tags = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TagData tagData = new TagData();
                // Nullable columns map to null; TYPE is read as a plain int with no null check.
                tagData.rowId = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                tagData.userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                tagData.serial = cursor.isNull(serialIndex) ? null : cursor.getString(serialIndex);
                tagData.address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                tagData.type = cursor.getInt(typeIndex);
                tagData.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                tags.add(tagData);
            }
        } finally {
            // Runs even when reading a row fails, so the cursor is closed and the query released
            // on every path.
            cursor.close();
            query.release();
        }

        // Keep only the first tag per serial, ignoring case, and mark whether its gear is connected
        List<TagData> distinctTagList = new ArrayList<>();
        // Each row is compared with every tag kept so far, so the pass is quadratic. Example:
        // serials "AB", "ab", "CD" in that order keep "AB" and "CD".
        for (TagData tagData : tags) {
            boolean isDuplicate = false;
            for (TagData distinctTag : distinctTagList) {
                if (distinctTag.serial.equalsIgnoreCase(tagData.serial)) {
                    isDuplicate = true;
                    break;
                }
            }
            if (!isDuplicate) {
                Set<JqDevice> connectedGears = deviceManager.jacquardSdk.connectedDevices;
                boolean isConnected = false;
                // A tag counts as connected when some gear's address matches its serial under
                // StringUtils2.areEqual.
                for (JqDevice gear : connectedGears) {
                    if (StringUtils2.areEqual(gear.getAddress(), tagData.serial)) {
                        isConnected = true;
                        break;
                    }
                }
                tagData.connected = isConnected;
                distinctTagList.add(tagData);
            }
        }

        tagDataList.addAll(distinctTagList);

        // An empty list leaves the flag false.
        boolean anyDisconnectedTags = false;
        List<TagData> tagList = tagDataList;
        for (TagData tag : tagList) {
            if (!tag.connected) {
                anyDisconnectedTags = true;
                break;
            }
        }
        hasDisconnectedTags.set(anyDisconnectedTags);
    }
}
