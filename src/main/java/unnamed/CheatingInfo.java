/*
 * Immutable value holding one cheating-detection result: a type code, a confidence score and two
 * filter flags, read back through the CheatingEvent accessors. equals, hashCode and toString all
 * cover the same four fields in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

final class CheatingInfo extends CheatingEvent {
  private final int cheatingType;
  private final int confidence;
  private final boolean kickEventFiltered;
  private final boolean playerMotionEventFiltered;

  /**
   * Accepts any CheatingEvent, not just CheatingInfo, and compares through its accessors, so
   * another implementation with the same four values is equal; the confidence field is matched
   * against cheatingScore().
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof CheatingEvent) {
      CheatingEvent cheatingEvent = (CheatingEvent) o;
      return this.cheatingType == cheatingEvent.cheatingType()
          && this.confidence == cheatingEvent.cheatingScore()
          && this.kickEventFiltered == cheatingEvent.kickEventFiltered()
          && this.playerMotionEventFiltered == cheatingEvent.playerMotionEventFiltered();
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Each field adds one round: multiply by 1000003, then XOR the value, with booleans entering
    // as 1231 or 1237 as Boolean.hashCode gives them. For cheatingType 2 the first round gives 1 *
    // 1000003 ^ 2 = 1000001.
    int h = 1;
    h *= 1000003;
    h ^= cheatingType;
    h *= 1000003;
    h ^= confidence;
    h *= 1000003;
    h ^= (this.kickEventFiltered) ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.playerMotionEventFiltered) ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    return "JQMLCheating{"
        + "cheatingType="
        + cheatingType
        + ", confidence="
        + confidence
        + ", kickEventFiltered="
        + kickEventFiltered
        + ", playerMotionEventFiltered="
        + playerMotionEventFiltered
        + "}";
  }

  public CheatingInfo(int cheatingType, int confidence, boolean kickEventFiltered, boolean playerMotionEventFiltered) {
    this.cheatingType = cheatingType;
    this.confidence = confidence;
    this.kickEventFiltered = kickEventFiltered;
    this.playerMotionEventFiltered = playerMotionEventFiltered;
  }

  @SerializedName("cheating_type")
  @Override
  public int cheatingType() {
    return cheatingType;
  }

  /**
   * The confidence field is exposed as cheatingScore and, unlike the other three accessors,
   * carries no serialized name.
   */
  @Override
  public final int cheatingScore() {
    return confidence;
  }

  @SerializedName("kick_event_filtered")
  @Override
  public boolean kickEventFiltered() {
    return kickEventFiltered;
  }

  @SerializedName("player_motion_event_filtered")
  @Override
  public boolean playerMotionEventFiltered() {
    return playerMotionEventFiltered;
  }
}
