/*
 * Routes a timeout result for one gear back to FindMyGarmentAbility and picks the handler by the
 * kind passed at construction. The two-argument constructor leaves kind at 0, the
 * garment-disconnect case; any other kind goes to the all-disconnect case.
 */
package unnamed;

public final class FindMyGarmentCallback implements EventListener {

    private int kind;
    public final FindMyGarmentAbility ability;
    public final GearItem gearItem;

    @Override
    public final void onEvent(Object value) {
        switch (kind) {
            case 0:
                // The event value must be a Boolean; anything else throws ClassCastException.
                this.ability.onGarmentDisconnectTimeout(this.gearItem, (Boolean) value);
                break;
            default:
                this.ability.onAllDisconnectTimeout(this.gearItem, (Boolean) value);
                break;
        }
    }

    public FindMyGarmentCallback(FindMyGarmentAbility findMyGarmentAbility, GearItem gearItem) {
        this.ability = findMyGarmentAbility;
        this.gearItem = gearItem;
    }
    public FindMyGarmentCallback(FindMyGarmentAbility findMyGarmentAbility, GearItem gearItem, int i) {
        this.kind = i;
        this.ability = findMyGarmentAbility;
        this.gearItem = gearItem;
    }
}
