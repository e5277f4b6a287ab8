// Stand-in for Firebase Analytics: events go to a MeasurementClient that keeps them on the device.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import unnamed.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementClient a;

    private FirebaseAnalytics(MeasurementClient client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new MeasurementClient());
        }
        return instance;
    }

    /**
     * Logs from any thread, unlike Firebase, whose setCurrentScreen ignores calls made off the
     * main thread.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName());
        this.a.logEvent(null, "screen_view", params, false);
    }
}
