/*
 * Forwards gears that become connected to an emitter and drops disconnection events;
 * ListenerOnSubscribe registers it with the gear manager.
 */
package unnamed;

public final class EmitterCallback implements GearConnectionListener {
    public final Observable2 emitter;

    @Override
    public final void onGearChanged(GearItem gearItem, boolean connected) {
        Observable2 emitter = this.emitter;

        if (connected) emitter.emit(gearItem);
    }

    public EmitterCallback(Observable2 emitter) {
        this.emitter = emitter;
    }
}
