package com.google.jacquard.app.rideishere.uber.model;

import unnamed.FileLogger;

/**
 * An object that stores the state of a current Uber ride session.
 */
public class UberSession {
  private static final String TAG = UberSession.class.getSimpleName();
  /**
   * startSession does not reset these flags.
   */
  public boolean rideIsHereNotified = false;
  public boolean rideIsNearNotified = false;
  private String rideRequestId = null;

  public boolean isSessionOngoing(String rideId) {
    // This throws if rideId is null. It returns false until startSession has stored an id.
    return rideId.equals(this.rideRequestId);
  }

  public void startSession(String rideRequestId) {
    FileLogger.logDebug(TAG, "Started Uber Ride Session");
    this.rideRequestId = rideRequestId;
  }
}
