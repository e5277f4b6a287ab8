package unnamed;

/** The remote call that stops the location updates of one registered listener. */
public final class UnregisterLocationUpdatesCall implements RemoteOperation {
    public final ResultHolder holder;

    public UnregisterLocationUpdatesCall(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void execute(Object client, Object completionSource) {
        ((LocationClientImpl) client).removeLocationUpdates(holder, (TaskCompletionSource) completionSource);
    }
}
