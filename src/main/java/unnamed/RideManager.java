package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.jacquard.app.rideishere.uber.impl.JQRideService;
import com.google.jacquard.app.rideishere.uber.model.JQRide;
import com.google.jacquard.app.rideishere.uber.model.UberSession;
import com.squareup.moshi.Moshi;
import com.uber.sdk.android.core.auth.AccessTokenManager;
import com.uber.sdk.android.core.auth.LoginManager;
import com.uber.sdk.core.auth.AccessToken;
import com.uber.sdk.core.auth.Scope;
import com.uber.sdk.core.client.internal.BigDecimalAdapter;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The app's Uber account and ride status. Signing in goes through the Uber SDK's LoginManager,
 * which keeps the access token; each sign-in is posted as a connected ride service. The current
 * ride is read from the rides API at the uber_api_url setting with that token. A FAILURE always
 * carries a message; a login's SUCCESS none (the token is getAccessToken2's).
 */
public final class RideManager implements UberAuthClient {
    private static final List<Scope> SCOPES = Arrays.asList(Scope.PROFILE, Scope.REQUEST);
    private static RideManager instance;

    public final Context context;
    private final AccessTokenManager tokenStorage;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The ride that notifications were last worked out for; each type is notified once a ride. */
    private UberSession session;
    private boolean rideUpdates;

    private RideManager(Context context) {
        this.context = context;
        this.tokenStorage = new AccessTokenManager(context);
    }

    public static synchronized RideManager getInstance(Context context) {
        if (instance == null) {
            instance = new RideManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void login(Activity activity, ResultCallback cb) {
        new LoginManager(tokenStorage, token -> {
            cb.onResult(Outcome.SUCCESS, null, null);
            EventBus2.getDefault().postSticky(RideServiceConnection.forService("Uber"));
        }, SCOPES).login(activity);
    }

    @Override
    public void logout() {
        tokenStorage.removeAccessToken();
        session = null;
    }

    /** Answers the kept token; without one, signs in first and then answers. */
    @Override
    public void requestToken(ResultCallback cb) {
        AccessToken token = tokenStorage.getAccessToken();
        if (token != null) {
            cb.onResult(Outcome.SUCCESS, token, null);
            return;
        }
        login(null, (outcome, signedIn, type) -> mainHandler.post(new CallbackRunnable2(this, cb)));
    }

    @Override
    public AccessToken getAccessToken2() {
        return tokenStorage.getAccessToken();
    }

    /**
     * Asks for the status of the current ride. SUCCESS carries the ride, with its status text,
     * and the notification it calls for (null when none).
     */
    public void fetchRideStatus(ResultCallback cb) {
        rideUpdates = true;
        AccessToken token = tokenStorage.getAccessToken();
        if (token == null) {
            cb.onResult(Outcome.FAILURE, "Not signed in to Uber", null);
            return;
        }
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token.getToken()).build())).build();
        new Retrofit.Builder().baseUrl(context.getString(R.string.uber_api_url)).client(client)
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().add(new BigDecimalAdapter()).build()))
                .build().create(JQRideService.class).getCurrentRideStatus().enqueue(new Callback<JQRide>() {
                    @Override
                    public void onResponse(Call<JQRide> call, Response<JQRide> response) {
                        if (!rideUpdates) {
                            return;
                        }
                        JQRide ride = response.body();
                        if (ride == null) {
                            cb.onResult(Outcome.FAILURE, "Ride status: HTTP " + response.code(), null);
                            return;
                        }
                        cb.onResult(Outcome.SUCCESS, ride, notificationFor(ride));
                    }

                    @Override
                    public void onFailure(Call<JQRide> call, Throwable t) {
                        if (!rideUpdates) {
                            return;
                        }
                        cb.onResult(Outcome.FAILURE, "Ride status: " + t.getMessage(), null);
                    }
                });
    }

    /** "arriving" tells that the ride is here; "accepted" with a pickup ETA that it is near. */
    private RideNotificationType notificationFor(JQRide ride) {
        if (session == null || !session.isSessionOngoing(ride.getRideId())) {
            session = new UberSession();
            session.startSession(ride.getRideId());
        }
        Integer eta = ride.getPickup() == null ? null : ride.getPickup().getEta();
        if ("arriving".equals(ride.getStatus()) && !session.rideIsHereNotified) {
            session.rideIsHereNotified = true;
            ride.setStatusString(context.getString(R.string.uber_ride_arriving));
            return RideNotificationType.NOTIFICATION_RIDE_IS_HERE;
        }
        if ("accepted".equals(ride.getStatus()) && eta != null && !session.rideIsNearNotified) {
            session.rideIsNearNotified = true;
            ride.setStatusString(context.getString(R.string.uber_ride_near, eta));
            return RideNotificationType.NOTIFICATION_RIDE_IS_NEAR;
        }
        return null;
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
