package unnamed;

import com.google.jacquard.app.MainActivity;

public final class SessionEndListener implements OnCompleteListener {
    public final MainActivity activity;

    /**
     * The task result is not checked. Ride updates stop first, then the login and connected flags
     * are cleared.
     */
    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        RideManager.getInstance(mainActivity.getApplicationContext()).stopRideUpdates();
        mainActivity.session.setLoggedIn(false);
        mainActivity.session.setConnected(false);
    }

    public SessionEndListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
