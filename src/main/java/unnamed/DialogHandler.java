/*
 * Message handler for the screen's modal dialog. What 1000 clears the current dialog and shows a
 * new one built from the message's StatusDialogData; what 2000 only clears it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class DialogHandler extends Handler {

	final JqBaseFragment screen;

	public DialogHandler(JqBaseFragment screen) {
		this.screen = screen;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
			case 1000:
				JqBaseFragment screen = this.screen;
				StatusDialogData data = (StatusDialogData) message.obj;
				FileLogger.logWarning(screen.logTag, "showModalDialog # ");
				screen.cleanup();

				// Cleanup has already run, so a detached, removing or context-less fragment ends
				// with no dialog instead of a new one.
				if (!screen.detached && !screen.isRemoving() && screen.getContext() != null) {
					screen.triggerListener = screen.triggerRegistry.showDialog(screen.getContext(), data);
				}

				return;
			case 2000:
				this.screen.cleanup();
		}
	}
}
