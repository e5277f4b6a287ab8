/*
 * Turns firmware messages into UI actions on the product page: showing a confirm or two-button
 * dialog, dismissing the dialog, or updating the toolbar's update state. Every message is ignored
 * while the fragment is not active. The dialog click listeners come from a ClickListenerHolder
 * serialized into the message bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class FirmwareMessageHandler extends Handler {
	final ProductPageFragment fragment;

	@Override
	public final void handleMessage(Message message) {
		if (fragment.isActive()) {
			Bundle data = message.getData();
			ClickListenerHolder firmwareHolder = (ClickListenerHolder) data.getSerializable("firmware_dialog_holder");
			switch (message.what) {
				case 1111: {
					// The dialog cases need an added fragment with a context; otherwise the
					// message is dropped. The toast is shown only while connected.
					if (fragment.getContext() == null || !fragment.isAdded()) {
						break;
					}
					if (ConnectivityMonitor.isConnected(fragment.getContext())) {
						fragment.showToast(fragment.getString(R.string.gear_update_failed));
					}
					fragment.dialogManager.showConfirmDialog(fragment.getContext(), firmwareHolder.primaryListener);
				}
					break;
				case 1112: {
					if (fragment.getContext() == null || !fragment.isAdded()) {
						break;
					}
					// When a mandatory update is flagged, the second button gets a null listener,
					// so only the primary action is wired.
					boolean booleanValue = data.getBoolean("HAS_MANDATORY_UPDATE");
					ClickListenerHolder clickListenerHolder = firmwareHolder;
					fragment.dialogManager.showTwoButtonDialog(fragment.getContext(), clickListenerHolder.primaryListener,
							booleanValue ? null : clickListenerHolder.secondaryListener);
				}
					break;
				case 1113: {
					if (fragment.getContext() != null) {
						fragment.dialogManager.dismissDialog();
					}
				}
					return;
				case 1114:
					fragment.updateToolbarState(data.getBoolean("IS_GEAR_UPDATE"), data.getBoolean("IS_TAG_UPDATE"));
					return;
			}
		}
	}


	public FirmwareMessageHandler(final ProductPageFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
