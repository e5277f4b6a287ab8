/*
 * Watches firmware download status. For status ordinals 2 and 3, whose log lines report completion
 * and error, it hides the firmware snackbar and logs the outcome.
 */
package unnamed;

final class FirmwareDownloadObserver extends CompletionIgnoringObserver {
	final ProductPageFragment fragment;

	@Override
	public final void onNext(Object obj) {

		UpdateStatus updateStatus = (UpdateStatus) obj;
		// While snackbarViewModel is null, every status is ignored apart from this log line.
		if (fragment.snackbarViewModel == null) {
			Logger.logDebug(ProductPageFragment.logTag, "onDownloadingFirmwareState ");
			return;
		}
		// Switches on the enum's ordinal, so reordering the UpdateStatus constants changes which
		// statuses land here; every other ordinal does nothing.
		switch (updateStatus.ordinal()) {
			case 2: {
				// Hiding is skipped when there is no root view, but the log line still runs.
				if (fragment.getRootView2() != null)
					fragment.hideFirmwareSnackbar();
				String logTag2 = ProductPageFragment.logTag;
				Logger.logDebug(logTag2, "Downloading firmware is completed.");
				break;
			}
			case 3: {
				if (fragment.getRootView2() != null)
					fragment.hideFirmwareSnackbar();
				String logTag = ProductPageFragment.logTag;
				Logger.logDebug(logTag, "Error while downloading firmware.");
				break;
			}
			default:
				break;
		}
	}

	public FirmwareDownloadObserver(final ProductPageFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
