// Stand-in for the Uber SDK's ride model Driver: part of a ride as the Uber API returns it.
package com.uber.sdk.rides.client.model;

public class Driver {
}
