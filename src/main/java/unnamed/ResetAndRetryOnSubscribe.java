/*
 * On each subscription, sets the helper's currentUpdateIndex to -1 and calls updateFirmware with
 * the stored device and update list, 0 as the third argument, and the subscriber's emitter.
 */
package unnamed;

public final class ResetAndRetryOnSubscribe implements OnSubscribe {

    public final JqDevice device;
    public final ImmutableList<UpdateData> source;
    public final UpdateHelper uploader;

    public ResetAndRetryOnSubscribe(UpdateHelper uploader, JqDevice device, ImmutableList<UpdateData> source) {
        this.uploader = uploader;
        this.device = device;
        this.source = source;
    }

    @Override
    public Subscription onSubscribe(Observable2 emitter) {
        final UpdateHelper uploader = this.uploader;
        final JqDevice device = this.device;
        final ImmutableList<UpdateData> source = this.source;

        // The reset comes before the call, so updateFirmware starts with the index at -1.
        uploader.currentUpdateIndex = -1;
        uploader.updateFirmware(
                device,
                source,
                0,
                emitter
        );

        // A new Subscription is returned here, not one obtained from updateFirmware.
        return new Subscription();
    }
}
