/*
 * Carries out forgetting a garment once the user confirms. It reads every stored OTA/DFU row for
 * the fragment's serial number straight through the DAO's database, deletes those rows, and
 * removes the gear from the gear manager. If that gear was the only one, onboarding is reset and
 * the app restarts in no-product mode. Otherwise the first remaining gear becomes active, its
 * serial is posted on the event bus, and the fragment pops itself. The lifecycle service is
 * updated last, after either branch.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.google.jacquard.app.LifecycleService;
import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class ForgetGarmentConfirmListener implements View.OnClickListener {

  public final GarmentDetailsFragment2 fragment;

  public ForgetGarmentConfirmListener(GarmentDetailsFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    String serialNumber = fragment.serialNumber;
    OtaDfuStore repository = fragment.databaseManager.tagsDaoHolder;
    OtadfuDao dao = repository.database.database.alwaysTogetherDao();
    // The query has one argument. A null serial is bound as SQL NULL, and because GEAR_ID = NULL
    // never matches in SQL, no rows are read or deleted then.
    SqlQuery query = SqlQuery.acquire("SELECT * from OTADFU_DATA where GEAR_ID = ?", 1);
    if (serialNumber == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, serialNumber);
    }
    OtadfuDaoImpl daoImpl = (OtadfuDaoImpl) dao;
    // The read below runs synchronously inside the click handler and fails here if called within a
    // suspending transaction.
    daoImpl.db.assertNotSuspendingTransaction();
    Cursor cursor = daoImpl.db.query(query);
    // Read every stored OTA/DFU entry of this gear before they are removed
    List<OtaDfuData> entries;
    try {
      int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "_id");
      int gearIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "GEAR_ID");
      int tagIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "TAG_ID");
      int timeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "TIME");
      int laterPressedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "IS_LATER_PRESSED");
      int tagUpgradeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "IS_TAG_UPGRADE_AVAILABLE");
      int gearUpgradeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "IS_GEAR_UPGRADE_AVAILABLE");
      // The list is sized to the cursor's row count, so an empty result gives an empty list and
      // deleteAll gets nothing to remove.
      entries = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        OtaDfuData entry = new OtaDfuData();
        entry.rowId = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
        entry.gearId = cursor.isNull(gearIdIndex) ? null : cursor.getString(gearIdIndex);
        entry.tagId = cursor.isNull(tagIdIndex) ? null : cursor.getString(tagIdIndex);
        entry.time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
        // Flags are stored as integers: any nonzero value maps to true, zero to false, and SQL
        // NULL stays null. For example, IS_LATER_PRESSED 2 becomes true.
        Integer laterPressed = cursor.isNull(laterPressedIndex) ? null : Integer.valueOf(cursor.getInt(laterPressedIndex));
        entry.isLaterPressed = laterPressed == null ? null : Boolean.valueOf(laterPressed.intValue() != 0);
        Integer tagUpgrade = cursor.isNull(tagUpgradeIndex) ? null : Integer.valueOf(cursor.getInt(tagUpgradeIndex));
        entry.isTagUpgradeAvailable = tagUpgrade == null ? null : Boolean.valueOf(tagUpgrade.intValue() != 0);
        Integer gearUpgrade = cursor.isNull(gearUpgradeIndex) ? null : Integer.valueOf(cursor.getInt(gearUpgradeIndex));
        entry.isGearUpgradeAvailable = gearUpgrade == null ? null : Boolean.valueOf(gearUpgrade.intValue() != 0);
        entries.add(entry);
      }
    } finally {
      // Runs even if a column lookup throws, so the cursor is closed and the query released on
      // every path.
      cursor.close();
      query.release();
    }
    repository.deleteAll(entries);
    GearItem selectedDevice = fragment.gearManager.getGearBySerial(fragment.serialNumber);

    // Size is checked before removal. With exactly one gear, removing it leaves none, so the
    // no-product flow is chosen.
    if (fragment.gearManager.gearItems.size() == 1) {
      fragment.isNoProductFlow = true;
    }
    fragment.gearManager.removeGear(selectedDevice);

    if (fragment.isNoProductFlow) {
      fragment.garmentSession.setOnboardingCompleted(false);
      // NEW_TASK together with finishAffinity below starts MainActivity with the no_product_flow
      // extra and finishes the current activity stack.
      Intent intent = new Intent(fragment.getContext(), MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("no_product_flow", true);
      fragment.startActivity(intent);

      fragment.getActivity().finishAffinity();
    } else {
      // With two or more gears before removal, at least one remains, so index 0 exists here.
      GearItem item = fragment.gearManager.gearItems.get(0);
      GestureManager.getInstance().setActiveGear(item);

      LabelHolder labelHolder = new LabelHolder(item.garment.getSerialNumber());
      EventBus2.getInstance().post(labelHolder);
      fragment.popFromBackstack2();
    }

    // Reached after either branch, once the gear has been removed.
    LifecycleService.updateService(fragment.getActivity());
  }
}
