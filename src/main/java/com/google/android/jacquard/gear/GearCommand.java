/*
 * Abstract description of one device command: where it is sent, its protocol domain and opcode,
 * the firmware version range, a delay, and an optional protobuf extension with its typed message.
 * Instances are built through builder(), which returns the generated builder that enforces the
 * required fields.
 */
package com.google.android.jacquard.gear;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.atap.jacquard.protocol.JacquardProtocol;

import unnamed.FirmwareVersion;

public abstract class GearCommand<T> {
  public enum Target {
    TAG,
    GEAR,
  }

  public abstract Target target();

  public abstract JacquardProtocol.Domain domain();

  public abstract JacquardProtocol.Opcode opcode();

  public abstract FirmwareVersion minVersion();
  public abstract FirmwareVersion maxVersion();

  public abstract long delay();

  /**
   * T ties the extension's value type to message(), so a payload of the wrong type fails at
   * compile time.
   */
  public abstract GeneratedExtension<JacquardProtocol.Request, T> extension();
  public abstract T message();

  /**
   * Returns a fresh builder on each call. Extension and message may be left unset, but the other
   * properties must be set before build().
   */
  public static <T> Builder<T> builder() {
    return new AutoValue_GearCommand.Builder<T>();
  }

  public abstract static class Builder<T> {
    public abstract Builder<T> target(Target target);
    public abstract Builder<T> domain(JacquardProtocol.Domain domain);
    public abstract Builder<T> opcode(JacquardProtocol.Opcode opcode);
    public abstract Builder<T> minVersion(FirmwareVersion version);
    public abstract Builder<T> maxVersion(FirmwareVersion version);
    public abstract Builder<T> delay(long delayms);
    public abstract Builder<T> extension(GeneratedExtension<JacquardProtocol.Request, T> extension);
    public abstract Builder<T> message(T message);

    public abstract GearCommand<T> build();
  }
}
