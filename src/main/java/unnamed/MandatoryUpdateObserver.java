/*
 * Receives a product name, logs that only mandatory updates apply, and passes the name to
 * addFirmwareUpdateItem2 with the fragment's device, a snapshot of its listeners and its
 * firmwareCheckPending value.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class MandatoryUpdateObserver implements Observer3 {
	final ProductPageFragment fragment;

	@Override
	public final void onComplete() {
		// empty method
	}

	@Override
	public final void onError(Throwable th) {
		Logger.logDebug(ProductPageFragment.logTag, "Error in fetching product name");
	}

	@Override
	public final void onNext(Object obj) {
		String str = (String) obj;
		String logTag = ProductPageFragment.logTag;
		String valueOf = String.valueOf(str);
		// An empty name logs just the prefix, and a null name is logged as the text null.
		Logger.logDebug(logTag, valueOf.length() != 0 ? "Applying only mandatory updates ".concat(valueOf) : new String("Applying only mandatory updates "));
		FirmwareUpdateManager firmwareManager = fragment.firmwareUpdateHelper;
		JqDevice device = this.fragment.jqDevice;
		ProductPageFragment productPageFragment = this.fragment;
		// ImmutableList.copyOf fixes the listener set at this moment, so later changes to
		// fragment.listeners do not reach this update; copyOf rejects null elements.
		firmwareManager.addFirmwareUpdateItem2(false, device, ImmutableList.copyOf(productPageFragment.listeners), true, str, new UpdateViewModel(), productPageFragment.firmwareCheckPending);
	}


	public MandatoryUpdateObserver(final ProductPageFragment fragment) {
		this.fragment = fragment;
	}
}
