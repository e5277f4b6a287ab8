/*
 * Switches Always Together for a gear item: setAlwaysTogether makes a stream that checks through
 * the catalog whether the device supports the ability, then subscribes an AlwaysTogetherSetter
 * that sends the LED pattern.
 */
package unnamed;

public final class AlwaysTogetherController {
    public static final String logTag = AlwaysTogetherController.class.getSimpleName();
    public final PatternSender patternSender;
    private final AbilityHelper helper;

    public AlwaysTogetherController(PatternSender patternSender, AbilityHelper abilityHelper) {
        this.patternSender = patternSender;
        this.helper = abilityHelper;
    }

    public final void setAlwaysTogether(boolean enabled, GearItem gearItem, String abilityId) {
        AbilityHelper abilityHelper = this.helper;
        Observable2.create(new DeviceAbilitySubscription(abilityHelper, abilityId, gearItem)).subscribe(new AlwaysTogetherSetter(this, enabled, abilityId, gearItem));
    }
}
