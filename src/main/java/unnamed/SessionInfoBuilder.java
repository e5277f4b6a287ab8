/*
 * Holds a session's fields as they are read. Each setter stores one count and returns the builder,
 * so calls can be chained.
 */
package unnamed;

import java.util.List;

/**
 * Collects a session's counters while its JSON is read; a counter never set stays null, which
 * the reader reports as missing.
 */
final class SessionInfoBuilder {
  /**
   * The counters are boxed Integers, so null can mark one that was never set. Once a setter has
   * run, its field holds a value and is never null again.
   */
  Integer sessionId;
  Integer numberOfKicks;
  Integer numberOfMotions;
  Integer numberOfUnclassified;
  Integer numberOfKickTooShort;
  Integer numberOfDiagnosticData;
  Integer numberOfError;
  Integer durationMs;
  Integer errorTypes;
  /**
   * mlStats and mlCheating have no setter in this class; package code assigns them directly and
   * they stay null otherwise.
   */
  List<MlStat> mlStats;
  List<CheatingEvent> mlCheating;

  /**
   * The int argument is autoboxed; calling a setter again simply overwrites the earlier value.
   */
  final SessionInfoBuilder setSessionId(int value) {
    this.sessionId = value;
    return this;
  }

  final SessionInfoBuilder setNumberOfKicks(int value) {
    this.numberOfKicks = value;
    return this;
  }

  final SessionInfoBuilder setNumberOfMotions(int value) {
    this.numberOfMotions = value;
    return this;
  }

  final SessionInfoBuilder setNumberOfUnclassified(int value) {
    this.numberOfUnclassified = value;
    return this;
  }

  final SessionInfoBuilder setNumberOfKickTooShort(int value) {
    this.numberOfKickTooShort = value;
    return this;
  }

  final SessionInfoBuilder setNumberOfDiagnosticData(int value) {
    this.numberOfDiagnosticData = value;
    return this;
  }

  final SessionInfoBuilder setNumberOfError(int value) {
    this.numberOfError = value;
    return this;
  }

  final SessionInfoBuilder setDurationMs(int value) {
    this.durationMs = value;
    return this;
  }

  final SessionInfoBuilder setErrorTypes(int value) {
    this.errorTypes = value;
    return this;
  }
}
