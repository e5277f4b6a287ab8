/*
 * Serves as the flatMap step in DayZeroDfuFragment.startUpgrade. It takes the collection of
 * pending update images, logs its size and returns the update controller's stream for the
 * fragment's device and those images, which flatMap then follows.
 */
package unnamed;

import java.util.Collection;

public final class ImageInfoMapper implements Function2 {
    public final DayZeroDfuFragment owner;

    @Override
    public final Object apply(Object obj) {
        DayZeroDfuFragment dayZeroDfuFragment = owner;
        Collection collection = (Collection) obj;
        String str = DayZeroDfuFragment.TAG;
        FileLogger.logDebug(str, "Image Info size received # " + collection.size());
        return dayZeroDfuFragment.dfuController.startUpdates(dayZeroDfuFragment.device, collection);
    }

    public ImageInfoMapper(DayZeroDfuFragment dayZeroDfuFragment) {
        this.owner = dayZeroDfuFragment;
    }
}
