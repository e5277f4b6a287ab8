/*
 * On subscription, asks the helper's transport to fetch the image described by the update data. It
 * flat-maps the result through a DfuUpdateFunction built with the stored step, the shared step
 * counter, the emitter, the device, the update data and the constant 1. Errors go to an
 * UpdateErrorSubscriber that wraps the emitter. The stored ImageInfo is cast to ImageInfo2, so a
 * non-null image of another ImageInfo type fails with ClassCastException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class StartTransferOnSubscribe implements OnSubscribe {

    public final UpdateHelper uploader;
    public final UpdateData updateData;
    public final int step;
    public final AtomicInteger stepCounter;
    public final JqDevice device;

    public StartTransferOnSubscribe(UpdateHelper uploader, UpdateData updateData, int step, AtomicInteger stepCounter,
                                    JqDevice device) {
        this.uploader = uploader;
        this.updateData = updateData;
        this.step = step;
        this.stepCounter = stepCounter;
        this.device = device;
    }

    @Override
    public Subscription onSubscribe(Observable2 emitter) {
        final UpdateHelper uploader = this.uploader;
        final UpdateData updateData = this.updateData;
        final int step = this.step;
        final AtomicInteger stepCounter = this.stepCounter;
        final JqDevice device = this.device;
        // fetchImage receives imageInfo as stored, and UpdateData allows it to be null. The
        // returned Subscription is the one of this chain.
        return uploader.transport.fetchImage((ImageInfo2) updateData.imageInfo())
                .flatMap(new DfuUpdateFunction(uploader, step, stepCounter, emitter, device, updateData, 1))
                .subscribe(new UpdateErrorSubscriber(emitter));
    }
}
