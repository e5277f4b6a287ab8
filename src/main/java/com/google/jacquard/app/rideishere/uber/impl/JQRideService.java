package com.google.jacquard.app.rideishere.uber.impl;

import com.google.jacquard.app.rideishere.uber.model.JQRide;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Webservice endpoint for the current ride request of the Rides API.
 */
public interface JQRideService {
  /**
   * The leading slash resolves from the host root of the Retrofit base URL, dropping any base
   * path.
   */
  @GET("/v1/requests/current")
  Call<JQRide> getCurrentRideStatus();
}
