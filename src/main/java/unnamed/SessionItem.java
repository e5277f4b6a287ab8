package unnamed;

/** One item of a session's data; the ones that travel in a parcel are ParcelableSessionItems. */
public abstract class SessionItem {
}
