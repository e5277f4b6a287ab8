package unnamed;

/** The stored form of an error in a subject's latest value (see NotificationLite). */
public final class OnErrorSentinel {
    public final Throwable e;

    public OnErrorSentinel(Throwable e) {
        this.e = e;
    }
}
