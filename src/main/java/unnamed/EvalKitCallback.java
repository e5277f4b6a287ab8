/*
 * Turns on the fragment's tag light when setRange is called with a second argument of 1; every
 * other value, and setLimit, do nothing.
 */
package unnamed;

final class EvalKitCallback extends ParcelableState {
    final TagLightConfigFragment owner;

    public EvalKitCallback(TagLightConfigFragment tagLightConfigFragment) {
        super();
        this.owner = tagLightConfigFragment;
    }

    @Override
    public final void setRange(int i, int i2) {
        switch (i2) {
            case 1:
                this.owner.turnOnLight();
                return;
            default:
                return;
        }
    }

    @Override
    public final void setLimit(int i) {
    }
}
