/*
 * Receives geofencing broadcasts, rebuilds a transition code and a geofence list from the intent
 * extras, and switches the always-together ability on or off from that transition. The geofence
 * list arrives as a list of marshalled Parcel byte arrays, and each one is turned back into a
 * ParcelableGeofence. Transition 4 disables the ability and transition 2 enables it. Any other
 * code, or an intent with neither geofences nor an error code, changes nothing.
 */
package com.google.jacquard.app.ability.alwaystogether;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.location.internal.ParcelableGeofence;

import java.util.ArrayList;

import unnamed.AlwaysTogetherAbility;
import unnamed.FileLogger;
import unnamed.GeofencingEvent;
import unnamed.PreferencesHolder;

public class GeofencingHandler extends BroadcastReceiver {
  private static final String TAG = GeofencingHandler.class.getSimpleName();

  /**
   * Sets the live ability only if its singleton exists, but always writes the preference, which
   * stores the opposite of enable: disabling writes true and enabling writes false.
   */
  private static final void updateGeofenceStatus(Context context, boolean enable) {
    AlwaysTogetherAbility abilty = AlwaysTogetherAbility.instance();
    if (abilty != null) {
      abilty.enableIt(enable);
    }
    new PreferencesHolder(context).store.prefs.edit().putBoolean("_always_together_geofences_status", !enable).apply();
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    FileLogger.logInfo(TAG, "Received call back in geo fence handler");
    GeofencingEvent geofencingEvent;
    if (intent == null) {
      geofencingEvent = null;
    } else {
      // Both extras fall back to -1 when absent, and -1 also serves as the "no error" value tested
      // further down.
      int errorCode = intent.getIntExtra("gms_error_code", -1);
      int transition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
      // Unknown transition types are reported as -1
      switch (transition) {
        case -1:
        case 1:
        case 2:
        case 4:
          break;
        default:
          transition = -1;
          break;
      }
      ArrayList serializedGeofences = (ArrayList) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
      ArrayList<ParcelableGeofence> geofences;
      if (serializedGeofences == null) {
        geofences = null;
      } else {
        geofences = new ArrayList<>(serializedGeofences.size());
        int size = serializedGeofences.size();
        for (int i = 0; i < size; i++) {
          byte[] bytes = (byte[]) serializedGeofences.get(i);
          // Each entry is unmarshalled into a fresh Parcel and rewound to position 0 before the
          // creator reads it, and the parcel is recycled once the geofence is built.
          Parcel parcel = Parcel.obtain();
          parcel.unmarshall(bytes, 0, bytes.length);
          parcel.setDataPosition(0);
          geofences.add(ParcelableGeofence.CREATOR.createFromParcel(parcel));
          parcel.recycle();
        }
      }
      Location location = (Location) intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");
      // An event is built when the geofence list is present or an error code came in, so an error
      // intent with no list still yields an event whose geofence list is null.
      if (geofences == null && errorCode == -1) {
        geofencingEvent = null;
      } else {
        geofencingEvent = new GeofencingEvent(transition, geofences);
      }
    }
    if (geofencingEvent != null) {
      int eventTransition = geofencingEvent.transition;
      FileLogger.logDebug(TAG, new StringBuilder(34).append("onReceive transition = ").append(eventTransition).toString());
      int geofenceCount = geofencingEvent.geofences == null ? 0 : geofencingEvent.geofences.size();
      FileLogger.logDebug(TAG, new StringBuilder(49).append("onReceive Triggering Geo fences size= ").append(geofenceCount).toString());
      if (eventTransition == 4) {
        updateGeofenceStatus(context, false);
      } else if (eventTransition == 2) {
        updateGeofenceStatus(context, true);
      }
    }
  }
}
