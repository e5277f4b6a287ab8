/*
 * Ignores the Boolean it receives and returns a new stream that runs ResetAndRetryOnSubscribe for
 * the device and the selected updates, so the updates start only once the upstream value arrives.
 */
package unnamed;

public final class FirmwareCheckFunction implements Function<Boolean, Observable2<UpdateState>> {

    public final UpdateHelper updater;
    public final JqDevice device;
    public final ImmutableList<UpdateData> module;

    public FirmwareCheckFunction(
            UpdateHelper updater, JqDevice device, ImmutableList<UpdateData> module) {
        this.updater = updater;
        this.device = device;
        this.module = module;
    }

    @Override
    public Observable2<UpdateState> apply(Boolean aBoolean) {
        return Observable2.create(new ResetAndRetryOnSubscribe(updater, device, module));
    }

}
