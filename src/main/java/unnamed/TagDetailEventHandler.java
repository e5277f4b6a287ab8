/*
 * Handles menu events from the tag detail presenter by dispatching on the action's enum ordinal.
 * The branches show the forget-tag confirmation dialog, show a warning dialog, open the tag
 * version screen, show an item-list dialog, change the soft input mode, or go back. The order of
 * the action enum's values therefore decides which branch runs.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.jacquard.app.activities.SystemMenuActivity;

public final class TagDetailEventHandler implements EventListener {

	public final TagDetailFragment screen;

	@Override
	public final void onEvent(Object obj) {
		TagDetailFragment screen = this.screen;
		TagMenuModel model = (TagMenuModel) obj;
		TagMenuItem forgetTag = TagMenuItem.FORGET_TAG;

		switch (model.getMenuAction().ordinal()) {
			case 0:
				DialogViewModel2 dialog = model.getDialog();
				// Any earlier confirmation dialog is dismissed before screen.dialog is replaced,
				// so a replaced dialog is not left open.
				SkinnedDialog dialog2 = screen.dialog;
				if (dialog2 != null) {
					dialog2.dismiss();
				}

				DualButtonBinding buttonBinding = (DualButtonBinding) DataBinder.inflate(LayoutInflater.from(screen.getContext()), R.layout.confirmation_dialog, null);
				buttonBinding.setModel(dialog);
				screen.dialog = new SkinnedDialog(screen.getContext());
				// A transparent ColorDrawable leaves only the inflated layout visible.
				if (screen.dialog.getWindow() != null) {
					screen.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				}

				screen.dialog.setContentView(buttonBinding.root);
				SkinnedDialog dialog3 = screen.dialog;
				// Confirming runs ForgetTagClickListener; cancelling runs BackClickListener, which
				// also leaves the screen.
				dialog3.setPositiveButton(dialog.positiveText.value, new ForgetTagClickListener(screen));
				dialog3.setNegativeButton(dialog.negativeText.value, new BackClickListener(screen));
				dialog3.show();
				return;
			case 1:
				screen.navigator.showWarningDialog(screen.getContext(), model.getTag());
				return;
			case 2:
				Bundle bundle = model.getExtras();
				((SystemMenuActivity) screen.mainActivity).navigateTo("tag_version", bundle);
				return;
			case 3:
				Bundle bundle2 = model.getArgs();
				ItemListDialog dialog4 = ItemListDialog.newInstance();
				dialog4.setArguments(bundle2);
				dialog4.show(screen.getActivity().getSupportFragmentManager(), dialog4.tag);
				return;
			case 4:
				// TagDetailFragment sets the soft input mode back to 3 when its view is destroyed.
				screen.getActivity().getWindow().setSoftInputMode(5);
				return;
			case 5:
				screen.getActivity().onBackPressed();
		}
	}

	public TagDetailEventHandler(TagDetailFragment fragment) {
		this.screen = fragment;
	}
}
