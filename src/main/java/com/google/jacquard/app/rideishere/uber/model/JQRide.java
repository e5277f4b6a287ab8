/*
 * Holds one ride as read from JSON: each @Json annotation names the key that Moshi maps onto that
 * field, and the nested JQLocation type carries the pickup and destination points with an optional
 * ETA. Getters expose every field. Only destination, pickup, status string and time stamp can be
 * replaced after parsing.
 */
package com.google.jacquard.app.rideishere.uber.model;

import com.squareup.moshi.Json;
import com.uber.sdk.rides.client.model.Driver;
import com.uber.sdk.rides.client.model.Location;
import com.uber.sdk.rides.client.model.Vehicle;

/**
 * A modification of {@link com.uber.sdk.rides.client.model.Ride}
 */
public class JQRide {
  @Json(name = "destination")
  private JQLocation destination;
  @Json(name = "driver")
  private Driver driver;
  @Json(name = "location")
  private Location location;
  @Json(name = "pickup")
  private JQLocation pickup;
  @Json(name = "product_id")
  private String productId;
  @Json(name = "request_id")
  public String requestId;
  /**
   * Primitive fields such as shared and surgeMultiplier read as false and 0.0 when their key is
   * absent.
   */
  @Json(name = "shared")
  private boolean shared;
  @Json(name = "status")
  private String status;
  @Json(name = "statusString")
  private String statusString;
  @Json(name = "surge_multiplier")
  private float surgeMultiplier;
  @Json(name = "vehicle")
  private Vehicle vehicle;
  /**
   * Defaults to the time the object is constructed; a timeStamp key in the JSON, or a call to
   * setTimeStamp, replaces it.
   */
  @Json(name = "timeStamp")
  private long timeStamp = System.currentTimeMillis();

  /**
   * Boxes the primitive field, so the result is never null; an absent key gives 0.0.
   */
  public Float getSurgeMultiplier() {
    return this.surgeMultiplier;
  }

  public JQLocation getDestination() {
    return this.destination;
  }

  public Driver getDriver() {
    return this.driver;
  }

  public Location getLocation() {
    return this.location;
  }

  public JQLocation getPickup() {
    return this.pickup;
  }

  public String getProductId() {
    return this.productId;
  }

  /**
   * Gives the same value as the public requestId field, taken from the request_id key.
   */
  public String getRideId() {
    return this.requestId;
  }

  public String getStatus() {
    return this.status;
  }

  public String getStatusString() {
    return this.statusString;
  }

  public long getTimeStamp() {
    return this.timeStamp;
  }

  public Vehicle getVehicle() {
    return this.vehicle;
  }

  public boolean isShared() {
    return this.shared;
  }

  public void setDestination(JQLocation destination) {
    this.destination = destination;
  }

  public void setPickup(JQLocation pickup) {
    this.pickup = pickup;
  }

  public void setStatusString(String statusString) {
    this.statusString = statusString;
  }

  public void setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
  }

  /** A modification of {@link com.uber.sdk.rides.client.model.Location} */
  public static class JQLocation {
    /**
     * eta is boxed so that a missing value stays null, unlike latitude and longitude, which
     * default to 0.0.
     */
    private Integer eta;
    private double latitude;
    private double longitude;

    public Integer getEta() {
      return this.eta;
    }

    public double getLatitude() {
      return this.latitude;
    }

    public double getLongitude() {
      return this.longitude;
    }

    public void setEta(Integer eta) {
      this.eta = eta;
    }

    public void setLatitude(double latitude) {
      this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
      this.longitude = longitude;
    }
  }
}
