/*
 * Broadcast receiver that, on each received intent, takes the shared analytics manager for the
 * given context and calls its analytics toggle with false.
 */
package com.google.jacquard.analytics.impl;

import android.content.Context;
import android.content.Intent;

import unnamed.AnalyticsCallbacks;
import unnamed.AnalyticsManager;
import unnamed.WakefulReceiverBase;

public class AlarmAnalyticsReceiver extends WakefulReceiverBase {

    AnalyticsCallbacks analyticsManager;

    public AlarmAnalyticsReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        analyticsManager = AnalyticsManager.getInstance(context);
        analyticsManager.onAnalyticsToggle(false);
    }
}
