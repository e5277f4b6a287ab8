package unnamed;

/**
 * The remote call that reads the last known location: the location client answers it and the
 * task completes with that location, or null when there is none.
 */
public final class LastLocationCall implements RemoteOperation {
    public final AuditApiClient apiClient;

    public LastLocationCall(AuditApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final void execute(Object client, Object completionSource) {
        ((TaskCompletionSource) completionSource).setResult(((LocationClientImpl) client).getLastLocation());
    }
}
