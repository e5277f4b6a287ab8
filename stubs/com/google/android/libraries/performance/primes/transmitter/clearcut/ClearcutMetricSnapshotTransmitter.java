// Stand-in for the Primes Clearcut transmitter: performance metrics have nowhere to go here, so nothing is sent.
package com.google.android.libraries.performance.primes.transmitter.clearcut;

public class ClearcutMetricSnapshotTransmitter {
}
