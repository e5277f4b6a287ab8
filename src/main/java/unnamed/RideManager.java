package unnamed;

import android.app.Activity;
import android.content.Context;

import com.uber.sdk.core.auth.AccessToken;

/**
 * The app's Uber account and ride status. Uber's sign-in and rides service can't be reached from
 * here: sign-in, token requests and ride-status fetches report FAILURE.
 */
public final class RideManager implements UberAuthClient {
    private static RideManager instance;

    public final Context context;
    private AccessToken accessToken;
    private boolean rideUpdates;

    private RideManager(Context context) {
        this.context = context;
    }

    public static synchronized RideManager getInstance(Context context) {
        if (instance == null) {
            instance = new RideManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void login(Activity activity, ResultCallback cb) {
        cb.onResult(Outcome.FAILURE, null, null);
    }

    @Override
    public void logout() {
        accessToken = null;
    }

    @Override
    public void requestToken(ResultCallback cb) {
        AccessToken token = accessToken;
        cb.onResult(token != null ? Outcome.SUCCESS : Outcome.FAILURE, token, null);
    }

    @Override
    public AccessToken getAccessToken2() {
        return accessToken;
    }

    /** Asks for the status of the current ride; with no service reachable it reports FAILURE. */
    public void fetchRideStatus(ResultCallback cb) {
        rideUpdates = true;
        cb.onResult(Outcome.FAILURE, null, null);
    }

    public void stopRideUpdates() {
        rideUpdates = false;
    }

    /** Stops ride updates and drops the Uber account. */
    public void disconnect() {
        stopRideUpdates();
        logout();
    }
}
