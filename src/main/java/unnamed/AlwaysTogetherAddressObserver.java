package unnamed;

import com.google.firebase.auth.FirebaseAuth;

final class AlwaysTogetherAddressObserver extends CompletionIgnoringObserver {
	final ProductPageFragment fragment;
	final SavedLocation addressListener;

	@Override
	public final void onError(Throwable th) {
		Logger.logErrorWithException(ProductPageFragment.logTag, "Failed to fetch AlwaysTogetherAddress", th);
	}

	@Override
	public final void onNext(Object o) {
		PlaceAddress placeAddress = (PlaceAddress) o;
		// A result without an address is dropped, leaving both the SavedLocation and the store
		// unchanged.
		if (placeAddress.address == null) {
			return;
		}
		String userId = FirebaseAuth.getInstance().e.k();
		AlwaysTogetherStore locationStore = GearConfigManager.instance.getLocalDatabase().forUserSettings(userId);
		addressListener.setName(placeAddress.name);
		addressListener.setAddress(placeAddress.address);
		locationStore.update(addressListener);
		// The view binding may already be gone; the data is saved either way, and only the redraw
		// is skipped.
		if (fragment.binding == null || fragment.binding.rootView == null) {
			return;
		}
		fragment.binding.rootView.post(new ItemRefreshRunnable(this));
	}


	public AlwaysTogetherAddressObserver(final ProductPageFragment fragment, final SavedLocation addressListener) {
		super();
		this.fragment = fragment;
		this.addressListener = addressListener;
	}
}
