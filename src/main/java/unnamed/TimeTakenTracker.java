package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Measures onboarding time across activity recreation by saving the timer start in a bundle.
 */
public final class TimeTakenTracker {

	private static final String TAG = TimeTakenTracker.class.getSimpleName();

	/*
	 * False until restored from a saved bundle; reset by restartTimer.
	 */
	public boolean onBoarding = false;
	public final ElapsedTimer timer = new ElapsedTimer();

	/*
	 * Saves the start time and the onboarding flag into a bundle
	 */
	public Bundle createBundle(String name) {
		Bundle bundle = new Bundle();
		FileLogger.logDebug(TAG, "<< Created Bundle for " + name + "  with time " + String.valueOf(timer.startTime));	
		bundle.putLong("LOGTIME", timer.startTime);
		// This is always stored as true, so any tracker restored from this bundle will log.
		bundle.putBoolean("ON_BOARDING_FLOW", true);
		return bundle;
	}

	/*
	 * Logs the elapsed seconds if the onboarding flow is active
	 */   
	public long logTimeTaken(final Context context,final String eventCategory,final String event) {
		long timeTaken = 0;
		if(onBoarding){
			// Whole seconds, truncated.
			timeTaken = timer.getElapsedSeconds();		
			AnalyticsManager.getInstance(context).onCustomEvent(eventCategory, "time completed", String.valueOf(timeTaken));
		}
		else{
			FileLogger.logDebug(TAG, "<< Time Taken Event Not Logged for "+ event + " coz onBoarding was false");
		}
		return timeTaken;	
	}
	/*
	 * Restores the start time and the onboarding flag from a bundle
	 */
	public void restoreState(Bundle savedInstanceState, String name) {
		if (savedInstanceState != null) {
			// If LOGTIME is missing the start is 0, and the elapsed time becomes seconds since the
			// epoch.
			timer.startTime = savedInstanceState.getLong("LOGTIME", 0);
			FileLogger.logDebug(TAG, "<< Setting Log Time for " + name +" is " + Long.toString(timer.startTime));
			onBoarding = savedInstanceState.getBoolean("ON_BOARDING_FLOW", false);
		}
		else
			FileLogger.logDebug(TAG, "<< Bundle found Null for " + name);

	}  

	/*
	 * Restarts the timer and clears the onboarding flag
	 */
	public void restartTimer() {
		timer.startTime = System.currentTimeMillis();
		FileLogger.logVerbose(TAG, "Logging the new Time..." + String.valueOf(timer.startTime));
		// After a restart nothing is logged until state is restored from a bundle again.
		onBoarding = false;
	}
}
