/*
 * Confirm handler for the forget-tag dialog. It removes the bond with the connected tag and, on
 * API 29 or later, its companion association. Only if removing the bond succeeded does it delete
 * the tag's stored record and then every firmware-update row saved under the tag's address. Those
 * rows are read with a raw query on the DAO's database and passed to the store's bulk delete. The
 * screen is closed through the back press whether or not anything was removed.
 */
package unnamed;

import android.database.Cursor;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ForgetTagClickListener implements View.OnClickListener {

	public final TagDetailFragment screen;

	@Override
	public final void onClick(View view) {
		TagDetailFragment screen = this.screen;
		TagSettingsPresenter viewModel = screen.viewModel;
		boolean removed;

		// With no connected tag nothing is unbonded and removed stays false, so only the back
		// press below runs.
		if (viewModel.connectedTag == null) {
			removed = false;
		} else {
			removed = CompanionDevice.createBasic(viewModel.connectedTag.getBleAddress(), viewModel.connectedTag.getAddress()).removeBond();
			// Disassociation runs for any connected tag on API 29 or later, whatever removeBond
			// returned.
			if (Build.VERSION.SDK_INT >= 29) {
				viewModel.deviceManager.disassociate(viewModel.connectedTag.getBleAddress());
			}
		}

		FileLogger.logDebug(TagSettingsPresenter.TAG, new StringBuilder(29).append("isTagForgetSuccessful # ").append(removed).toString());
		if (removed) {
			viewModel.gearRepository.deleteBySerial(viewModel.tagInfo.tagSerialNumber);
			OtaDfuStore dfuStore = viewModel.firmwareRepository;
			// Without a firmware store only the null value is logged; the tag record deleted above
			// stays deleted.
			if (dfuStore == null) {
				String tag = TagSettingsPresenter.TAG;
				String dfuValue = String.valueOf(viewModel.firmwareRepository);
				int length = String.valueOf(dfuValue).length();
				FileLogger.logDebug(tag, new StringBuilder(length + 18).append("otaDfuDataAccess: ").append(dfuValue).toString());
			} else {
				// Rows are matched by the tag's address, while the tag row was deleted by tagInfo.tagSerialNumber.
				String tagId = viewModel.connectedTag.getAddress();
				OtadfuDao dao = dfuStore.database.database.alwaysTogetherDao();
				SqlQuery statement = SqlQuery.acquire("SELECT * from OTADFU_DATA where TAG_ID = ?", 1);
				// A null address is bound as SQL NULL, and "TAG_ID = NULL" matches no row, so
				// resultList ends up empty and the bulk delete gets an empty list.
				if (tagId == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, tagId);
				}


				RoomDatabase db = ((OtadfuDaoImpl) dao).db;
				db.assertNotSuspendingTransaction();
				Cursor cursor = ((OtadfuDaoImpl) dao).db.query(statement);

				List<OtaDfuData> resultList;
				try {
					// Columns are found by name, so the order that SELECT * returns them in does
					// not matter.
					int rowIdIdx = CursorUtils.getColumnIndex(cursor, "_id");
					int gearIdIdx = CursorUtils.getColumnIndex(cursor, "GEAR_ID");
					int tagIdIdx = CursorUtils.getColumnIndex(cursor, "TAG_ID");
					int timeIdx = CursorUtils.getColumnIndex(cursor, "TIME");
					int laterPressedIdx = CursorUtils.getColumnIndex(cursor, "IS_LATER_PRESSED");
					int tagUpgradeIdx = CursorUtils.getColumnIndex(cursor, "IS_TAG_UPGRADE_AVAILABLE");
					int gearUpgradeIdx = CursorUtils.getColumnIndex(cursor, "IS_GEAR_UPGRADE_AVAILABLE");
					resultList = new ArrayList<>(cursor.getCount());

					// Each NULL cell maps to null. The three flag columns are read as integers
					// where any nonzero value is true, e.g. 2 gives true and 0 gives false.
					while (cursor.moveToNext()) {
						OtaDfuData data = new OtaDfuData();
						data.rowId = cursor.isNull(rowIdIdx) ? null : cursor.getLong(rowIdIdx);
						data.gearId = cursor.isNull(gearIdIdx) ? null : cursor.getString(gearIdIdx);
						data.tagId = cursor.isNull(tagIdIdx) ? null : cursor.getString(tagIdIdx);
						data.time = cursor.isNull(timeIdx) ? null : cursor.getLong(timeIdx);
						Integer temp = cursor.isNull(laterPressedIdx) ? null : cursor.getInt(laterPressedIdx);
						data.isLaterPressed = temp == null ? null : temp != 0;
						temp = cursor.isNull(tagUpgradeIdx) ? null : cursor.getInt(tagUpgradeIdx);
						data.isTagUpgradeAvailable = temp == null ? null : temp != 0;
						temp = cursor.isNull(gearUpgradeIdx) ? null : cursor.getInt(gearUpgradeIdx);
						data.isGearUpgradeAvailable = temp == null ? null : temp != 0;
						resultList.add(data);
					}
				} finally {
					cursor.close();
					statement.release();
				}

				dfuStore.deleteAll(resultList);
			}
		}

		screen.getActivity().onBackPressed();
	}

	public ForgetTagClickListener(TagDetailFragment fragment) {
		this.screen = fragment;
	}
}
