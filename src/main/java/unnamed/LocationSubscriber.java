/*
 * Contract for a caller waiting on a location: getAccuracy and getMaxAge set the limits it
 * accepts, and the manager answers through onLocation, onError or onSubscribed.
 */
package unnamed;

import android.location.Location;

public interface LocationSubscriber
{
    public abstract float getAccuracy();

    public abstract long getMaxAge();

    public abstract void onError(int i);

    public abstract void onLocation(Location location);

    public abstract void onSubscribed();
}
