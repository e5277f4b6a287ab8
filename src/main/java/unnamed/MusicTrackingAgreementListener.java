/*
 * Reacts to the buttons of the music-tracking agreement prompt for the what's-playing ability.
 * Each button logs an analytics event tagged with the garment's vendor, product and SKU whenever a
 * garment status exists. Turn On also records consent on the stored MobileUser, and Unassign
 * removes the speak-track assignment.
 */
package unnamed;

import android.text.TextUtils;

final class MusicTrackingAgreementListener extends ParcelableState {
	final ProductPageFragment fragment;

	/**
	 * Only the second argument matters: 1 is logged as Turn On, 2 as Unassign, and any other value
	 * does nothing.
	 */
	@Override
	public final void setRange(int i, int i2) {
		if (i2 == 1) {
			GearItem gearItem = fragment.getGarmentStatus();
			if (gearItem != null) {
				String vendorId = gearItem.garment.getVendorId();
				String productId = gearItem.garment.getProductId();
				String sku = gearItem.garment.getSku();
                AnalyticsEvent event = AnalyticsEvent.create(vendorId, productId, sku, "ABILITY_WHATS_PLAYING_AGREEMENT", "Button clicked", "Turn On");
                AnalyticsManager.instance.onTagEvent(event);
			}
			MobileUser mobileUser = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
			// Consent is saved even when no garment status exists; only the analytics event
			// depends on it.
			if (mobileUser != null) {
				mobileUser.setMusicTrackingConsent(true);
				mobileUser.update();
			}
		} else if (i2 == 2) {
			GearItem gearItem2 = fragment.getGarmentStatus();
			if (gearItem2 != null) {
				String vendorId2 = gearItem2.garment.getVendorId();
				String productId2 = gearItem2.garment.getProductId();
				String sku2 = gearItem2.garment.getSku();
				AnalyticsEvent event2 = AnalyticsEvent.create(vendorId2, productId2, sku2, "ABILITY_WHATS_PLAYING_AGREEMENT", "Button clicked", "Unassign");
				AnalyticsManager.instance.onTagEvent(event2);
			}
			ProductPageFragment productPageFragment = fragment;
			AbilityManager2 abilityManager = productPageFragment.abilityManager;
			AnalyticsCallbacks analyticsCallbacks3 = productPageFragment.garmentStore;
			String findSpeakTrackTrigger = abilityManager.findSpeakTrackTrigger();
			// Nothing is unassigned when the speak-track trigger lookup returns null or an empty
			// string.
			if (!TextUtils.isEmpty(findSpeakTrackTrigger)) {
				AbilityManager2.unassignSpeakTrack(analyticsCallbacks3, findSpeakTrackTrigger);
			}
		}
	}

	/**
	 * Handles No Thanks: it only logs the event, ignores its argument and leaves consent
	 * unchanged.
	 */
	@Override
	public final void setLimit(int i) {
		GearItem gearItem = fragment.getGarmentStatus();
		if (gearItem != null) {
			String vendorId = gearItem.garment.getVendorId();
			String productId = gearItem.garment.getProductId();
			String sku = gearItem.garment.getSku();
			AnalyticsEvent event = AnalyticsEvent.create(vendorId, productId, sku, "ABILITY_WHATS_PLAYING_AGREEMENT", "Button clicked", "No Thanks");
			AnalyticsManager.instance.onTagEvent(event);
		}
	}

	public MusicTrackingAgreementListener(final ProductPageFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
