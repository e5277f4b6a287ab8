// Stand-in for Play services' GoogleApi: the client of one service API; no Play services are on the device, so a call fails with the status of a missing service unless the client that its API builds can answer it without the service or through a service's stand-in (the audit service).
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

public class AuditApiClient<O> {
    /** ConnectionResult.SERVICE_MISSING: Play services are not installed. */
    public static final int SERVICE_MISSING = 1;

    public final Context context;
    public final Api<O> api;
    public final ApiOptions options;
    public final Object settings;
    /** The attribution tag that requests of this client carry; none is set. */
    public String attributionTag;
    /** The client that the static API calls take. */
    public final AuditApiClient<O> client = this;

    public AuditApiClient(Context context) {
        this(context, null, null, ApiSettings.DEFAULT);
    }

    public AuditApiClient(Context context, Api<O> api, ApiOptions options, Object settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** A task that has failed as a call to a missing service does. */
    public static <T> Task<T> serviceMissing() {
        return TaskUtils.forException(
                new ApiException(new Status(SERVICE_MISSING, "Play services are not available on this device", null)));
    }

    /**
     * Runs the remote call of a built request on the client that this API's builder makes, which
     * completes the task; a call that needs the bound service fails as the missing service does.
     */
    private <T> Task<T> run(Object call) {
        Object remoteCall = call instanceof GeofenceRequestBuilder.Request
                ? ((GeofenceRequestBuilder.Request) call).remoteCall : null;
        if (!(remoteCall instanceof RemoteOperation) || api == null
                || !(api.clientBuilder instanceof Preconditions)) {
            return serviceMissing();
        }
        TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();
        try {
            Client boundClient = ((Preconditions) api.clientBuilder).createClient(context,
                    Looper.getMainLooper(), null, options, null, null);
            ((RemoteOperation) remoteCall).execute(boundClient, completionSource);
        } catch (Exception e) {
            return serviceMissing();
        }
        return completionSource.task;
    }

    public <T> Task<T> execute(Object call) {
        return run(call);
    }

    public <T> Task<T> doRead(Object call) {
        return run(call);
    }

    public <T> Task<T> doWrite(Object call) {
        return run(call);
    }

    public <T> Task<T> submit(Object call) {
        return run(call);
    }

    public <T> Task<T> doRegisterEventListener(Object registration) {
        return serviceMissing();
    }

    public <T> Task<T> removeLocationUpdates(Object callback) {
        return serviceMissing();
    }

    public <T> Task<T> checkLocationSettings(Object call) {
        return serviceMissing();
    }

    public <T> Task<T> logRecords(Object call) {
        return run(call);
    }

    public <T> Task<T> fetchConfigurations(String packageName) {
        return serviceMissing();
    }
}
