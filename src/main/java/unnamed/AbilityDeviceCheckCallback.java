/*
 * Answers whether a device supports an ability from a fetched catalog: on success it finds the
 * first catalog item with a matching id and emits true if one of its vid/pid pairs equals the
 * garment's vendor and product ids; on a fetch error it emits false.
 */
package unnamed;

final class AbilityDeviceCheckCallback implements Callback3<AbilityCatalog> {
    final String abilityId;
    final Observable2 subscriber;
    final GearItem device;

    public AbilityDeviceCheckCallback(final String abilityId,
                               final GearItem device,
                                  final Observable2 subscriber) {
        this.abilityId = abilityId;
        this.device = device;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(final AbilityCatalog abilityCatalog) {

        // the catalog lists Always Together under a different id
        final String abilityKey = abilityId.equals("JQ_COMM_ALWAYS_TOGETHER")
                ? "JQ_ALWAYS_TOGETHER"
                : abilityId;

        // device check
        for (AbilityCatalogItem abilityCatalogItem : abilityCatalog.abilityCatalogList()) {
            // Ids are compared exactly, after the Always Together rename above.
            if (!abilityCatalogItem.abilityID().equals(abilityKey)) {
                continue;
            }
            // ability found
            for (final VidPidItem vidPidItem : abilityCatalogItem.vidPidItems()) {
                // Vendor and product must match within one pair; a vid from one pair and a pid
                // from another does not count.
                if (vidPidItem.vid().equals(device.garment.getVendorId())
                        && vidPidItem.pid().equals(device.garment.getProductId())) {
                    subscriber.emit(true);
                    return;
                }
            }
            return;
        }
    }

    @Override
    public void onError2(final int errorCode, final Object error) {
        subscriber.emit(false);
    }
}
