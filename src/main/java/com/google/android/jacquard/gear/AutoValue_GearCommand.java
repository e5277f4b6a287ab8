/*
 * Concrete immutable value class behind GearCommand, together with the builder that creates it.
 * The builder rejects null for the required properties when they are set. build() then checks that
 * target, domain, opcode, both versions and delay were all supplied before it calls the private
 * constructor. equals and hashCode cover all eight properties and treat extension and message as
 * the only nullable ones, so commands built from equal values compare equal and hash alike.
 */
package com.google.android.jacquard.gear;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.atap.jacquard.protocol.JacquardProtocol;

import unnamed.FirmwareVersion;

/**
 * T is the payload type, carried by message and bound by extension.
 */
final class AutoValue_GearCommand<T> extends GearCommand<T> {

  private final GearCommand.Target target;
  private final JacquardProtocol.Domain domain;
  private final JacquardProtocol.Opcode opcode;
  private final FirmwareVersion minVersion;
  private final FirmwareVersion maxVersion;
  /**
   * This is a primitive, while the builder keeps a boxed Long, so an unset delay is caught in
   * build() instead of quietly becoming 0.
   */
  private final long delay;
  /**
   * Extension and message may be null; the builder sets every other field non-null.
   */
  private final GeneratedExtension<JacquardProtocol.Request, T> extension;
  private final T message;

  /**
   * The constructor is private, so build() is the only way to create an instance; it relies on the
   * builder's checks and does no null checks of its own.
   */
  private AutoValue_GearCommand(
      GearCommand.Target target,
      JacquardProtocol.Domain domain,
      JacquardProtocol.Opcode opcode,
      FirmwareVersion minVersion,
      FirmwareVersion maxVersion,
      long delay,
      GeneratedExtension<JacquardProtocol.Request, T> extension,
      T message) {
    this.target = target;
    this.domain = domain;
    this.opcode = opcode;
    this.minVersion = minVersion;
    this.maxVersion = maxVersion;
    this.delay = delay;
    this.extension = extension;
    this.message = message;
  }

  @Override
  public GearCommand.Target target() {
    return target;
  }

  @Override
  public JacquardProtocol.Domain domain() {
    return domain;
  }

  @Override
  public JacquardProtocol.Opcode opcode() {
    return opcode;
  }

  @Override
  public FirmwareVersion minVersion() {
    return minVersion;
  }

  @Override
  public FirmwareVersion maxVersion() {
    return maxVersion;
  }

  @Override
  public long delay() {
    return delay;
  }

  @Override
  public GeneratedExtension<JacquardProtocol.Request, T> extension() {
    return extension;
  }

  @Override
  public T message() {
    return message;
  }

  @Override
  public String toString() {
    return "GearCommand{"
        + "target="
        + target
        + ", "
        + "domain="
        + domain
        + ", "
        + "opcode="
        + opcode
        + ", "
        + "minVersion="
        + minVersion
        + ", "
        + "maxVersion="
        + maxVersion
        + ", "
        + "delay="
        + delay
        + ", "
        + "extension="
        + extension
        + ", "
        + "message="
        + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GearCommand) {
      GearCommand<?> that = (GearCommand<?>) o;
      // Any GearCommand is compared through its accessors, not only this class. equals is called
      // directly on the required fields because the builder never lets them be null.
      return (this.target.equals(that.target()))
          && (this.domain.equals(that.domain()))
          && (this.opcode.equals(that.opcode()))
          && (this.minVersion.equals(that.minVersion()))
          && (this.maxVersion.equals(that.maxVersion()))
          && (this.delay == that.delay())
          && ((this.extension == null) ? (that.extension() == null) : this.extension.equals(that.extension()))
          && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is folded in by multiplying by 1000003 and XORing its hash, in the same order
    // as equals, so equal commands give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.target.hashCode();
    h$ *= 1000003;
    h$ ^= this.domain.hashCode();
    h$ *= 1000003;
    h$ ^= this.opcode.hashCode();
    h$ *= 1000003;
    h$ ^= this.minVersion.hashCode();
    h$ *= 1000003;
    h$ ^= this.maxVersion.hashCode();
    h$ *= 1000003;
    // The high 32 bits of delay are mixed into the low ones before the compound XOR truncates the
    // result to int. For delay 0x100000005, the low bits of the operand are 5 ^ 1 = 4.
    h$ ^= (this.delay >>> 32) ^ this.delay;
    h$ *= 1000003;
    // A null extension or message contributes 0, which matches the null handling in equals.
    h$ ^= (extension == null) ? 0 : this.extension.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    return h$;
  }

  static final class Builder<T> extends GearCommand.Builder<T> {
    private GearCommand.Target target;
    private JacquardProtocol.Domain domain;
    private JacquardProtocol.Opcode opcode;
    private FirmwareVersion minVersion;
    private FirmwareVersion maxVersion;
    /**
     * Boxed so that null can mean never set; delay(long) autoboxes the value.
     */
    private Long delay;
    private GeneratedExtension<JacquardProtocol.Request, T> extension;
    private T message;

    public Builder() {
    }

    @Override
    public GearCommand.Builder<T> target(GearCommand.Target target) {
      if (target == null) {
        throw new NullPointerException("Null target");
      }
      this.target = target;
      return this;
    }

    @Override
    public GearCommand.Builder<T> domain(JacquardProtocol.Domain domain) {
      if (domain == null) {
        throw new NullPointerException("Null domain");
      }
      this.domain = domain;
      return this;
    }

    @Override
    public GearCommand.Builder<T> opcode(JacquardProtocol.Opcode opcode) {
      if (opcode == null) {
        throw new NullPointerException("Null opcode");
      }
      this.opcode = opcode;
      return this;
    }

    @Override
    public GearCommand.Builder<T> minVersion(FirmwareVersion minVersion) {
      if (minVersion == null) {
        throw new NullPointerException("Null minVersion");
      }
      this.minVersion = minVersion;
      return this;
    }

    @Override
    public GearCommand.Builder<T> maxVersion(FirmwareVersion maxVersion) {
      if (maxVersion == null) {
        throw new NullPointerException("Null maxVersion");
      }
      this.maxVersion = maxVersion;
      return this;
    }

    @Override
    public GearCommand.Builder<T> delay(long delay) {
      this.delay = delay;
      return this;
    }

    /**
     * There is no null check here because extension and message are optional and may be left
     * unset.
     */
    @Override
    public GearCommand.Builder<T> extension(GeneratedExtension<JacquardProtocol.Request, T> extension) {
      this.extension = extension;
      return this;
    }

    @Override
    public GearCommand.Builder<T> message(T message) {
      this.message = message;
      return this;
    }

    @Override
    public GearCommand<T> build() {
      // delay is required even though 0 is a valid value, so it must be set explicitly.
      if (this.target == null
          || this.domain == null
          || this.opcode == null
          || this.minVersion == null
          || this.maxVersion == null
          || this.delay == null) {
        // Every missing name is collected instead of stopping at the first. With only target and
        // delay set, the message is "Missing required properties: domain opcode minVersion
        // maxVersion".
        StringBuilder missing = new StringBuilder();
        if (this.target == null) {
          missing.append(" target");
        }
        if (this.domain == null) {
          missing.append(" domain");
        }
        if (this.opcode == null) {
          missing.append(" opcode");
        }
        if (this.minVersion == null) {
          missing.append(" minVersion");
        }
        if (this.maxVersion == null) {
          missing.append(" maxVersion");
        }
        if (this.delay == null) {
          missing.append(" delay");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.delay is unboxed here, after the check above has ruled out null. build() does not
      // reset the builder, so calling it again creates a new command from the current values.
      return new AutoValue_GearCommand<>(
          this.target,
          this.domain,
          this.opcode,
          this.minVersion,
          this.maxVersion,
          this.delay,
          this.extension,
          this.message);
    }
  }

}
