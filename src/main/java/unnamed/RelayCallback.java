package unnamed;

/**
 * Relays one cloud response to the observer it was made with: the response is emitted and the
 * stream completed; an error code fails the stream. The kind tells the requests apart in the log.
 */
public final class RelayCallback implements Callback3 {
    private final Relay observer;
    private final int kind;

    public RelayCallback(Relay observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object response) {
        observer.emit(response);
        observer.complete();
    }

    @Override
    public final void onError2(int errorCode, Object errorBody) {
        observer.error(new Exception("Request " + kind + " failed with code " + errorCode));
    }
}
