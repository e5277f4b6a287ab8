/*
 * Wraps an emitter so it can be added to and removed from gearSinks by identity.
 */
package unnamed;

public final class SubscriptionEmitterHolder {
    public final Observable2 emitter;

    public SubscriptionEmitterHolder(Observable2 observable2) {
        this.emitter = observable2;
    }
}
