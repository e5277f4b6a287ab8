/*
 * Immutable value that holds the signal Observable, the job Observable and the CancelToken of one
 * GearCommandQueue entry; all three must be non-null. Equality and hashing are built from these
 * three values through their own equals and hashCode.
 */
package com.google.android.jacquard.gear;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import unnamed.Observable2;

final class AutoValue_GearCommandQueue_CommandEntry extends GearCommandQueue.CommandEntry {

  private final Observable2<JacquardProtocol.Response> signal;
  private final Observable2<JacquardProtocol.Response> job;
  private final GearCommandQueue.CancelToken token;

  /**
   * Arguments are checked in the order signal, job, token, so when several are null the exception
   * names the first one; with all three null it reads "Null signal".
   */
  public AutoValue_GearCommandQueue_CommandEntry(
      Observable2<JacquardProtocol.Response> signal,
      Observable2<JacquardProtocol.Response> job,
      GearCommandQueue.CancelToken token) {
    if (signal == null) {
      throw new NullPointerException("Null signal");
    }
    this.signal = signal;
    if (job == null) {
      throw new NullPointerException("Null job");
    }
    this.job = job;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public Observable2<JacquardProtocol.Response> signal() {
    return signal;
  }

  @Override
  public Observable2<JacquardProtocol.Response> job() {
    return job;
  }

  @Override
  public GearCommandQueue.CancelToken token() {
    return token;
  }

  @Override
  public String toString() {
    return "CommandEntry{"
        + "signal="
        + signal
        + ", "
        + "job="
        + job
        + ", "
        + "token="
        + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CommandEntry implementation is accepted and compared through its accessors. The source
    // Throwable declared on CommandEntry is not part of equality.
    if (o instanceof GearCommandQueue.CommandEntry) {
      GearCommandQueue.CommandEntry that = (GearCommandQueue.CommandEntry) o;
      return (this.signal.equals(that.signal()))
          && (this.job.equals(that.job()))
          && (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same 1000003 multiply-and-XOR scheme in the same field order as equals, so equal
    // entries hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.signal.hashCode();
    h$ *= 1000003;
    h$ ^= this.job.hashCode();
    h$ *= 1000003;
    h$ ^= this.token.hashCode();
    return h$;
  }

}
