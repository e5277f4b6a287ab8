/*
 * Exercises two tables of the app database through the DatabaseManager singleton under
 * Robolectric: each test inserts a row, reads it back by a lookup key and compares its columns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database that the app opens through DatabaseManager keeps a record and gives it back. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

  @Test
  public void tagRecordIsStoredAndReadBack() {
    // The manager is built from the Robolectric application and exposes both DAOs used below.
    DatabaseManager manager = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());

    TagData tag = new TagData();
    tag.userId = "user-1";
    tag.serial = "SERIAL-42";
    tag.address = "AA:BB:CC:DD:EE:FF";
    tag.type = 1;
    tag.name = "Backpack tag";
    manager.tagDao.insert(tag);

    // rowId is never set before the insert, yet it must come back non-null.
    TagData stored = manager.tagDao.findBySerial("SERIAL-42");
    assertNotNull(stored);
    assertNotNull(stored.rowId);
    assertEquals("user-1", stored.userId);
    assertEquals("AA:BB:CC:DD:EE:FF", stored.address);
    assertEquals(1, stored.type);
    assertEquals("Backpack tag", stored.name);

    // Deleting by the same serial must leave nothing for the lookup to find.
    manager.tagDao.deleteBySerial("SERIAL-42");
    assertNull(manager.tagDao.findBySerial("SERIAL-42"));
  }

  @Test
  public void askMeRecordKeepsItsColumns() {
    DatabaseManager manager = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());

    StoredRecord record = new StoredRecord();
    record.userId = "What is the weather";
    record.name = "BRUSH_IN";
    record.time = "account-7";
    record.serial = "GARMENT-1";
    manager.settingsDao.insert(record);

    // The lookup's three arguments are the values stored in time, name and serial, in that order;
    // the userId column is not part of the key.
    StoredRecord stored = manager.settingsDao.getByGestureUserSerial("account-7", "BRUSH_IN", "GARMENT-1");
    assertNotNull(stored);
    assertEquals("What is the weather", stored.userId);
    assertEquals("BRUSH_IN", stored.name);
    assertEquals("account-7", stored.time);
    assertEquals("GARMENT-1", stored.serial);
  }
}
