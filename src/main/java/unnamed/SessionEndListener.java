package unnamed;

import com.google.jacquard.app.MainActivity;

public final class SessionEndListener implements OnCompleteListener {
    public final MainActivity activity;

    /**
     * The task result is not checked. Ride updates stop first, then the Uber and Lyft connected flags
     * are cleared.
     */
    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        RideManager.getInstance(mainActivity.getApplicationContext()).stopRideUpdates();
        mainActivity.session.setUberConnected(false);
        mainActivity.session.setLyftConnected(false);
    }

    public SessionEndListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
