/*
 * Confirm handler for unpairing the selected tag from the list. It removes the bond and, on API 29
 * or later, disassociates the companion device. Only if unbonding succeeded does it delete the
 * tag's stored row by serial and reload the list.
 */
package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

public final class UnpairTagClickListener implements View.OnClickListener {

	public final TagListFragment screen;

	@Override
	public final void onClick(View view) {
		TagListFragment screen = this.screen;
		TagListPresenter viewModel = screen.viewModel;
		Context context = screen.getContext();
		// selectedTag is dereferenced without a check, so it must be set before the dialog is
		// confirmed.
		TagData tag = viewModel.selectedTag;
		boolean unpaired = CompanionDevice.createBasic(tag.address, tag.serial).removeBond();

		FileLogger.logDebug(TagListPresenter.TAG, new StringBuilder(23).append("Is tag unpaired # ").append(unpaired).toString());
		// Disassociation runs even when removeBond returned false.
		if (Build.VERSION.SDK_INT >= 29) {
			CompanionDeviceManager deviceManager = (CompanionDeviceManager) context.getSystemService(CompanionDeviceManager.class);
			deviceManager.disassociate(viewModel.selectedTag.address);
		}

		if (unpaired) {
			TagData tag2 = viewModel.selectedTag;
			DatabaseManager database = viewModel.database;
			database.tagDao.deleteBySerial(tag2.serial);
			viewModel.loadTags();
		}
	}

	public UnpairTagClickListener(TagListFragment fragment) {
		this.screen = fragment;
	}
}
