/*
 * Forwards app analytics to Firebase Analytics. Tag events, custom KPI events and screen views are
 * each turned into an event name plus a Bundle holding action, value, product ids and the stored
 * user pin, then logged through sendEvent. The constructor reads the stored user pin, queues the
 * app version code to the measurement client, and hooks an AnalyticsForwarder into FileLogger when
 * a logger exists. A gesture-session tracker keeps its start time, last gesture time and a
 * scheduled flag in the "AnalyticsApi" SharedPreferences, so that state survives process restarts.
 * Each onAnalyticsToggle(true) call counts as a gesture, while onAnalyticsToggle(false) only
 * checks whether the session has gone idle.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.jacquard.analytics.impl.AlarmAnalyticsReceiver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class AnalyticsManager implements AnalyticsCallbacks {

	/**
	 * Compared against the upper-cased, underscored category; a match makes onTagEventWithExtras
	 * fold the action and value into the event name.
	 */
	private static final String[] specialCategories = { "GARMENT_FW", 
		"ETA_NAVIGATION_MODE", 
		"ASSIGNED_ABILITY", 
		"CALLSTEXTS_VIP" 
	};
	/**
	 * Application context, so holding it here does not keep an Activity alive.
	 */
	private final Context context;
	private final FirebaseAnalytics analytics;
	private final AnalyticsForwarder listener;
	/**
	 * Cached copy of the "user_pin" preference; sendEvent adds it to every event whenever it is
	 * non-empty.
	 */
	private String user_pin;
	/**
	 * Set only by getInstance; the public constructor leaves it untouched, so direct construction
	 * yields separate managers.
	 */
	public static AnalyticsManager instance;
	/**
	 * Grows by one entry per custom event or screen view while the logCacheEnabled preference is
	 * true; nothing in this class removes entries.
	 */
	public static final ArrayList<ActivityRef> activityRefs = new ArrayList<ActivityRef>();  
	/**
	 * Product ids set by setIdentifiers and copied into KPI and screen events by
	 * addProductIds(Bundle); they are null until then.
	 */
	private String vId;
	private String pId,sId;
	
	public AnalyticsManager(Context context) {
		this.context = context.getApplicationContext();
		this.analytics = FirebaseAnalytics.getInstance(this.context);
		// The version code is queued to the measurement client once here, and tag events also
		// carry it on each event as VERSION_CODE.
		String versionCode = String.valueOf( getVersionCode() );
		MeasurementClient client = analytics.a;
		client.execute(new VersionCodeTask(client, versionCode));
		SharedPreferences bootstrapPrefs = this.context.getSharedPreferences("AnalyticsApi", 0);
		// The empty default means no user_pin is attached to events until onUserId stores one.
		user_pin = bootstrapPrefs.getString("user_pin", "");
		if(ObjectEquality.instance == null){
			ObjectEquality.instance = new ObjectEquality();
		}
		listener = new AnalyticsForwarder(this);
		// The forwarder is wired in only if FileLogger's instance already exists; a logger created
		// later does not get it from here.
		if (FileLogger.instance != null) {
			FileLogger.instance.crashReporter = listener;
		}
	}
	
	@Deprecated
	public static AnalyticsManager getInstance(Context context) {
		// The first caller's context builds the instance; contexts passed on later calls are
		// ignored.
		if (instance == null) {
			instance = new AnalyticsManager(context);
		}
		return instance;
	}

	/**
	 * Builds the base event Bundle. The action is always set, and the value is stored either as a
	 * long "value" or as a string "event_value". Whitespace is stripped before the digit test, so
	 * "12 5" becomes putLong("value", 125) while "12a" stays event_value "12a". A null value adds
	 * neither key.
	 */
	private Bundle buildBundle(String action, String value) {
		final Bundle bundle = new Bundle();
		bundle.putString("action", action);
		if (!partnerName.isEmpty()) {
			bundle.putString("partner", partnerName);
		}

		if (null != value) {
			String trimmedString = value.replaceAll("\\s+", ""); //$NON-NLS-1$ //$NON-NLS-2$
			// An empty or whitespace-only value, such as "  ", is kept verbatim as event_value.
			if (trimmedString != null && trimmedString.length() > 0) {
				String longValue = trimmedString;
				boolean isAString = false;

				for (int i = 0; i < trimmedString.length(); i++) {
					if (!Character.isDigit(trimmedString.charAt(i))) {
						isAString = true;
						break;
					}
				}
				if (isAString) {
					bundle.putString("event_value", value);
				} else {
					// Only digits reach here, so no sign is accepted; a digit run beyond the long
					// range makes parseLong throw NumberFormatException.
					bundle.putLong("value", Long.parseLong(longValue));
				}
			} else {
				bundle.putString("event_value", value);
			}
		}
		return bundle;
	}

	/**
	 * Returns -1 when the app's own package can't be found, so callers get "-1" rather than an
	 * exception.
	 */
	private long getVersionCode() { 
		try { 
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return pInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) { 
			return -1; 
		} 
	}

	@Override
	public final void onUserId(String userId) {

		SharedPreferences bootstrapPrefs = context.getSharedPreferences("AnalyticsApi", 0);
		// commit writes synchronously, so the pin is stored before the field is updated.
		bootstrapPrefs.edit().putString("user_pin", userId).commit();
		this.user_pin = userId;
	}

	@Override
	public final void onTagEvent(AnalyticsEvent tagEvent) {
		// Same path as onTagEventWithExtras, with no extras merged.
		onTagEventWithExtras(tagEvent, null);
	}

	@Override
	public final void onTagEventWithExtras(AnalyticsEvent tagEvent, Bundle extras) {

		FileLogger.logInfo(getClass().getSimpleName(), " Analytics log event " + tagEvent.category() + "-" + tagEvent.action() + "-"+ tagEvent.value());
		// Special categories are folded together with action and value into the event name
		String category = tagEvent.category() == null ? null : tagEvent.category().toUpperCase().replace(' ', '_');
		Bundle bundle = null;
		if (category == null || category.isEmpty()) {
			bundle = buildBundle(tagEvent.action(), tagEvent.value());
		} else {
			// For a special category, the action and value are folded into the name. For example,
			// category "GARMENT_FW" with action "JQ_LED" and value "ON": removing underscores
			// gives "JQLED" and "ON", removing JQ gives "LED", and the name becomes
			// "GARMENT_FW_LED_ON". The action and value must be non-null here.
			if (true == AnalyticsManager.hasSpecificEvtCategory(category)) {
				String action = tagEvent.action();
				String value = tagEvent.value();
				if(category.equalsIgnoreCase("ASSIGNED_ABILITY")){
					category = "ASSIGNAB";
				}

				// let's remove any '_', 'JQG' and 'JQ'
				if (true == action.contains("_") || true == value.contains("_")) {
					action = action.replace("_", "");
					value = value.replace("_", "");
				}
				if (true == action.contains("JQG") || true == action.contains("JQ")
				||  true == value.contains("JQG") || true == value.contains("JQ")) {
					action = action.replace("JQG", "").replace("JQ", "");
					value = value.replace("JQG", "").replace("JQ", "");
				}

				category =  category +"_"+ action +"_"+ value;
				
				// Dots become underscores, so "1.2.3" in a value gives "1_2_3".
				if ( true == category.contains(".") )
					category = category.replace(".", "_");

				category = category.replaceAll("\\s+", "").toUpperCase();
				// Names over 40 characters are cut to 38 and then end with "_", giving 39
				// characters; a 45-character name keeps its first 38.
				if (category.length() > 40) {
					category = category.substring(0, Math.min(category.length(), 38));
					category = category + "_";
				}
				// The action and value now live in the name, so the bundle carries only an empty
				// action and an empty event_value.
				bundle = buildBundle("", "");
			}else{
				bundle = buildBundle(tagEvent.action(), tagEvent.value());	
			}
		}		
		// Extras are merged after the base keys, so they override colliding keys. event_type, the
		// product ids and VERSION_CODE are set afterwards and win over extras.
		if(null != extras) {
			bundle.putAll(extras);
		}
		bundle.putString("event_type", "UI");
		// Tag events use the ids carried on the event, not the ones stored by setIdentifiers.
		addProductIds(tagEvent.vendorId(), tagEvent.productId(), tagEvent.skuId(), bundle);
		bundle.putString("VERSION_CODE", String.valueOf(getVersionCode()));
		sendEvent(category, bundle);
	}

	@Override
	public final void onCustomEvent(final String category, final String action, final String value) {
		if(isLogCacheEnabled() == true){
			ActivityRef activityRef = new ActivityRef();
			activityRefs.add(activityRef);
		}

		FileLogger.logInfo(getClass().getSimpleName(), " Analytics log KPI event " + category + action + value);
		// The category is upper-cased with spaces turned into underscores, without the
		// special-category folding that tag events get.
		String cs = category.toUpperCase().replace(' ', '_');
		Bundle bundle = buildBundle(action, value);
		bundle.putString("event_type", "KPI");
		addProductIds(bundle);
		sendEvent(cs, bundle);
	}

	@Override
	public final void onScreenView(final Activity activity, final String screenName) {
		/*
		 * Record the activity in the log cache when enabled
		 */
		if(isLogCacheEnabled() == true){
			ActivityRef activityRef = new ActivityRef();
			// Only this second ActivityRef, built from the activity, is added to the cache.
			activityRef = new ActivityRef(activity);
			activityRefs.add(activityRef);
		}

		FileLogger.logInfo(getClass().getSimpleName(), screenName.length() != 0 ? " Analytics log screen "
				.concat(screenName) : new String(" Analytics log screen "));
		String sn = screenName.toUpperCase().replace(' ', '_');
		Bundle bundle = buildBundle("", "");
		addProductIds(bundle);
		// The screen is reported both as Firebase's current screen and as an event named after it.
		this.analytics.setCurrentScreen(activity, sn, null);
		sendEvent(sn, bundle);
	}

	@Override
	public final void onDataCollection(boolean isEnabled) {
		// Hands the flag to the measurement client as a queued task rather than applying it here.
		MeasurementClient client = analytics.a;
		Boolean enabled = isEnabled;
		client.execute(new DataCollectionTask(client, enabled));
	}

	@Override
	public final void onAnalyticsToggle(final boolean sessionStarted) {

		long currenttime = System.currentTimeMillis();
		FileLogger.logDebug("AnalyticsApi", "Gesture Session currentT=".concat(Long.toString(currenttime)));	
		// Read before saveLastGestureTime overwrites it, so the idle gap below is measured from
		// the previous gesture.
		long lastsessiontime = getLastGestureTime();

		if (true == sessionStarted) {

			saveLastGestureTime(currenttime);
			long tmpcurrenttime  = System.currentTimeMillis();
			// A stored start of 0 means no session was ever recorded. Only then is the start event
			// sent and the repeating alarm registered, because later session ends store a non-zero
			// start.
			if(0 == getSessionStartTime()) {
				saveSessionStartTime(tmpcurrenttime);
				String sessionStart = getTimeZoneStamp();
				FileLogger.logDebug("AnalyticsApi", "Gesture Session Start triggered:".concat(sessionStart));
				onCustomEvent("GESTURE_SESSION_START", sessionStart, "1");
				/*
				 * Session starts here - setup a alarm to check every 30 minutes 
				 */	
				alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
				Intent intent = new Intent(context, AlarmAnalyticsReceiver.class);
				alarmIntent = PendingIntent.getBroadcast(context, /* requestCode */0, intent, 0);
				/*
				 * Gesture session uses a 30 minute alarm window
				 */
				long alarmWindowTime = 1800000L;
				// ELAPSED_REALTIME_WAKEUP with inexact repeating: it first fires about 30 minutes
				// from now, then roughly every 30 minutes, waking the device, and the system may
				// shift the exact times.
				alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + alarmWindowTime,
						alarmWindowTime,
						alarmIntent);
				FileLogger.logDebug("AnalyticsApi", "Gesture alarm initialized");			
			}
			/*
			 * Started - session for the first time
			 */
			if(false == isGestureSessionScheduled()){
				saveSessionStartTime(currenttime);	
			}
			setGestureSessionScheduled(true);		
		}
		/*
		 * This case mostly contains stop.
		 */
		long timeGap = currenttime - lastsessiontime;
		if(true == sessionStarted){
			if (timeGap <= 1800000L) {
				return;
			}
			FileLogger.logDebug("AnalyticsApi", "Gesture Session gesture received and session ends");
		}
		else{		
			/*
			 * Handle the alarm chk and gesture session stop event here
			 */
			FileLogger.logDebug("AnalyticsApi", "Gesture Session alarm chk");				
			boolean gestureframeworkevt = isGestureSessionScheduled();
			
			// The check ends the session only if one is scheduled and the last gesture is more
			// than 30 minutes old.
			if(timeGap <= 1800000L || false == gestureframeworkevt) {
				return;
			}				
			FileLogger.logDebug("AnalyticsApi", "Gesture Session alarm chk and session ends");	   			        	
		}    
		/*
		 * At the stop event of gesture session 
		 * send out the total time interval
		 * between start and stop
		 */
		int  sessionTimeInterval = PolicyFooterCustomizer.toInt((lastsessiontime - getSessionStartTime())/ 1000);
		// Resetting both times and the flag leaves the next true call to begin a fresh session.
		saveSessionStartTime(currenttime);
		saveLastGestureTime(currenttime);
		setGestureSessionScheduled(false);
		String sessionEnd = getTimeZoneStamp();
		FileLogger.logDebug("AnalyticsApi", "Gesture Session Duration = ".concat(Integer.toString(sessionTimeInterval)));
		FileLogger.logDebug("AnalyticsApi", "Gesture Session Start triggered");
		// This event carries the current hour stamp as its action and "1" as its value.
		onCustomEvent("GESTURE_SESSION_START", sessionEnd, "1");
		// A zero or negative duration sends no duration event. After an idle gap with no scheduled
		// session, the start was just set to now, so the duration comes out negative.
		if(sessionTimeInterval <= 0) {
			/*
			 * Bail out not interested in analytics header set to 0 
			 */
			return;
		}		
		onCustomEvent("GESTURE_SESSION_DURATION",  "session_end", Integer.toString(sessionTimeInterval));
	}

	public long getSessionStartTime(){
		SharedPreferences bootstrapPrefs = context.getSharedPreferences("AnalyticsApi", 0);
		long sessionStart = bootstrapPrefs.getLong("startGSessionTime", 0L);
		return sessionStart;
	}

	/**
	 * The event name is passed through unchanged; user_pin is added only when it is non-empty.
	 */
	public void sendEvent(String eventName, Bundle params) {
		if (!TextUtils.isEmpty(user_pin)) {
			params.putString("user_pin", user_pin);
		}
		analytics.a.logEvent(null, eventName, params, false);
	}

	/**
	 * Each preference helper commits synchronously to "AnalyticsApi", so values written during
	 * onAnalyticsToggle are read back by the next call.
	 */
	public void saveLastGestureTime(long timeInMilliSecs){
		SharedPreferences bootstrapPrefs = context.getSharedPreferences("AnalyticsApi", 0);
		SharedPreferences.Editor editor = bootstrapPrefs.edit();
		editor.putLong("lastGSessionTime", timeInMilliSecs);
		editor.commit();
	}

	public void setGestureSessionScheduled(boolean gestureSessionScheduled){
		SharedPreferences bootstrapPrefs = context.getSharedPreferences("AnalyticsApi", 0);
		SharedPreferences.Editor editor = bootstrapPrefs.edit();
		editor.putBoolean("gestureSessionScheduled", gestureSessionScheduled);
		editor.commit();
	}	

	public void saveSessionStartTime(long timeInMilliSecs){
		SharedPreferences bootstrapPrefs = context.getSharedPreferences("AnalyticsApi", 0);
		SharedPreferences.Editor editor = bootstrapPrefs.edit();
		editor.putLong("startGSessionTime", timeInMilliSecs);
		editor.commit();
	}

	public boolean isGestureSessionScheduled(){
		SharedPreferences bootstrapPrefs = context.getSharedPreferences("AnalyticsApi", 0);
		return bootstrapPrefs.getBoolean("gestureSessionScheduled", false);
	}	

	private long getLastGestureTime(){		
		SharedPreferences bootstrapPrefs = context.getSharedPreferences("AnalyticsApi", 0);
		long lastgesture = bootstrapPrefs.getLong("lastGSessionTime", 0L);
		return lastgesture;
	}

	/*
	 * Hour of day with the time zone offset
	 */
	private static final String getTimeZoneStamp() {    	
		Date date = new Date();  
		// The format is the hour 00 to 23 followed by the zone offset in parentheses, using the
		// default locale and time zone.
		DateFormat dateFormat = new SimpleDateFormat("HH (ZZZZZ)"); 
		String timezone = dateFormat.format(date);      
		return timezone;
	}

	/*
	 * Whether activity log caching is enabled
	 */
	public boolean isLogCacheEnabled(){		
		SharedPreferences bootstrapPrefs = context.getSharedPreferences("AnalyticsApi", 0);
		return bootstrapPrefs.getBoolean("logCacheEnabled", false);
	}

	/**
	 * Case-sensitive linear scan; the reference check is only a shortcut before equals.
	 */
	private static boolean hasSpecificEvtCategory(String category){

		for(String sp: AnalyticsManager.specialCategories){				
			if (sp == category || true == category.equals(sp)){		
				return true;		 
			}
		}    
		return false;
	}

	/**
	 * Stored for KPI and screen events; tag events ignore these.
	 */
	public void setIdentifiers(String vId,String pId,String sId) {
		this.vId= vId;
		this.pId= pId;
		this.sId=sId;

	}
	/**
	 * Empty, so buildBundle never adds a partner key.
	 */
	private final String partnerName = ""; 
	/**
	 * Set when the first gesture session starts, for the repeating analytics alarm.
	 */
	private AlarmManager alarmManager;
	private PendingIntent alarmIntent;


	/**
	 * Writes the three ids under VID, PID and SKU; null ids are written as null values.
	 */
	private void addProductIds(String vendorId, String productId, String skuId, Bundle bundle) {
		FileLogger.logDebug("AnalyticsApi", String.valueOf(vendorId)+String.valueOf(productId)+String.valueOf(skuId));
		bundle.putString("VID", vendorId);
		bundle.putString("PID", productId);
		bundle.putString("SKU", skuId);
	}
	private void addProductIds(Bundle bundle) {
		String vid = vId;
		String pid = pId;
		String sku = sId;
		FileLogger.logDebug("AnalyticsApi", String.valueOf(vid)+String.valueOf(pid)+String.valueOf(sku));
		bundle.putString("VID", vId);
		bundle.putString("PID", pId);
		bundle.putString("SKU", sId);
	}

}
