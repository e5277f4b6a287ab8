/*
 * On subscribe, fetches the catalog for the remote-config segment abilities in the store's
 * language and gives the observable to an AbilityDeviceCheckCallback, which emits the
 * device-support answer for abilityId.
 */
package unnamed;

public final class DeviceAbilitySubscription implements OnSubscribe {
    public final GearItem device;
    public final AbilityHelper helper;
    public final String abilityId;

    public DeviceAbilitySubscription(AbilityHelper abilityHelper, String abilityId, GearItem device) {
        this.helper = abilityHelper;
        this.abilityId = abilityId;
        this.device = device;
    }

    @Override
    public final Subscription onSubscribe(Observable2 observable) {
        AbilityHelper abilityHelper = this.helper;
        String id = this.abilityId;
        GearItem gearItem = this.device;
        abilityHelper.catalog.fetchAssignmentsByIds(RemoteConfigSegments.getSegmentAbilities(), abilityHelper.store.getLanguage(), new AbilityDeviceCheckCallback(id, gearItem, observable));
        return new Subscription();
    }
}
