package unnamed;

import android.database.Cursor;
import android.location.Location;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlaceEditor {

  /**
   * Saves a place as an insert or an update. It looks for an existing row by category: "address"
   * matches name, address, user and gear; "work" and "home" match per user; any other category
   * matches per user and gear. A match gets a new name, address and time, and otherwise a new row
   * is inserted.
   */
  public static final void savePlace(PlaceRequest place) {
    String tagId = new PreferencesHolder(GearConfigManager.instance.context).store.getActiveGearSerialNumber();
    PlacesStore placesStore = GearConfigManager.instance.getLocalDatabase().placesStore;
    String uid = FirebaseAuth.getInstance().e.k();
    LocationUpdate oldPlace;
    // place.category must be non-null, because equals is called on it.
    if (place.category.equals("address")) {
      String name = place.name;
      String address = place.address;
      PlacesDao placesDao = placesStore.database.database.tagDao();
      // The four placeholders are bound 1-based in the order name, address, user id, gear serial.
      SqlQuery query = SqlQuery.acquire(
          "SELECT * from PLACES_DATA where name = ? AND address= ? AND USER_ID = ? AND GARMENT_SERIAL = ? ORDER BY _id ASC",
          4);
      // A null value is bound as SQL NULL, and "= NULL" is never true in SQL, so a null field
      // finds no row and leads to an insert.
      if (name == null) {
        query.bindNull(1);
      } else {
        query.bindString(1, name);
      }
      if (address == null) {
        query.bindNull(2);
      } else {
        query.bindString(2, address);
      }
      if (uid == null) {
        query.bindNull(3);
      } else {
        query.bindString(3, uid);
      }
      if (tagId == null) {
        query.bindNull(4);
      } else {
        query.bindString(4, tagId);
      }
      PlacesDataDaoImpl placesDaoImpl = (PlacesDataDaoImpl) placesDao;
      placesDaoImpl.database.assertNotSuspendingTransaction();
      Cursor cursor = placesDaoImpl.database.query(query);
      List<LocationUpdate> matches;
      try {
        // Columns are found by name, so the column order of SELECT * does not matter.
        int idIndex = CursorUtils.columnIndex(cursor, "_id");
        int serviceIndex = CursorUtils.columnIndex(cursor, "SERVICE");
        int categoryIndex = CursorUtils.columnIndex(cursor, "CATEGORY");
        int gestureIndex = CursorUtils.columnIndex(cursor, "GESTURE");
        int timeIndex = CursorUtils.columnIndex(cursor, "TIME");
        int latitudeIndex = CursorUtils.columnIndex(cursor, "LATITUDE");
        int longitudeIndex = CursorUtils.columnIndex(cursor, "LONGITUDE");
        int addressIndex = CursorUtils.columnIndex(cursor, "ADDRESS");
        int nameIndex = CursorUtils.columnIndex(cursor, "NAME");
        int placeCategoryIndex = CursorUtils.columnIndex(cursor, "PLACE_CATEGORY");
        int userIdIndex = CursorUtils.columnIndex(cursor, "USER_ID");
        int garmentSerialIndex = CursorUtils.columnIndex(cursor, "GARMENT_SERIAL");
        matches = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
          LocationUpdate entry = new LocationUpdate();
          // Null columns become null boxed values rather than 0.
          entry.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
          entry.service = cursor.isNull(serviceIndex) ? null : cursor.getString(serviceIndex);
          entry.category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
          entry.gesture = cursor.isNull(gestureIndex) ? null : cursor.getString(gestureIndex);
          entry.time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
          entry.latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
          entry.longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
          entry.address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
          entry.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
          entry.placeCategory = cursor.isNull(placeCategoryIndex) ? null : cursor.getString(placeCategoryIndex);
          entry.userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
          entry.garmentSerial = cursor.isNull(garmentSerialIndex) ? null : cursor.getString(garmentSerialIndex);
          matches.add(entry);
        }
      } finally {
        // Both run in finally, so the cursor and query are freed even if reading a row throws.
        cursor.close();
        query.release();
      }
      // Rows are ordered by _id, so the last match is the newest one.
      if (matches.size() > 0) {
        oldPlace = matches.get(matches.size() - 1);
      } else {
        oldPlace = null;
      }
    } else if (place.category.equals("work") || place.category.equals("home")) {
      // Work and home lookups omit the gear serial, so one such place is shared by all gear of the
      // user.
      oldPlace = placesStore.findUserPlace(place.category, uid);
    } else {
      oldPlace = placesStore.findGearPlace(place.category, uid, tagId);
    }
    if (oldPlace == null) {
      // Only a new row takes the last known location. An update keeps the stored coordinates and
      // changes just name, address and time.
      Location location = LocationUtil.getLastKnownLocation2(JQAbilityApplication.appContext);
      LocationUpdate update = new LocationUpdate();
      update.setLocation(location);
      // Service and category both take the request category. The insert adapter reads the row
      // under its own names: userId is SERVICE, serial CATEGORY, contactNumber NAME, contactName
      // ADDRESS, contactIcon USER_ID, lookupKey GARMENT_SERIAL.
      update.userId = place.category;
      update.serial = place.category;
      update.contactNumber = place.name;
      update.contactName = place.address;
      update.contactIcon = uid;
      // Time is in milliseconds since the epoch.
      update.time = new Date().getTime();
      update.lookupKey = tagId;
      placesStore.insert(update);
    } else {
      oldPlace.contactNumber = place.name;
      oldPlace.contactName = place.address;
      oldPlace.time = new Date().getTime();
      placesStore.update(oldPlace);
    }
  }

  public final BindableField<String> nameResult = new BindableField<>();
  public final BindableField<String> addressResult = new BindableField<>();

  public String placeName;

  public PlaceEditor() {}
  public PlaceEditor(String placeName) { this.placeName = placeName; }

}
