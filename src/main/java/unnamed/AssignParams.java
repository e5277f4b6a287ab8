/*
 * Holds an ability, a trigger event id and a listener, in one of two modes chosen by the
 * constructor. Built with three arguments (or through create), equality, hashing and toString
 * cover ability, triggerEventUuid and listener. Built with two, the same methods switch to private
 * helpers that read only ability and triggerEventUUID. Each of those methods checks the flag set
 * by the two-argument constructor before doing anything else.
 */
package unnamed;

/**
 * Value holder. Equality and hashing cover all three fields. Built by the two-argument constructor
 * it holds only ability and triggerEventUUID, and equals, hashCode and toString use just those two.
 */
public final class AssignParams {
    public String ability;
    public ParcelableState listener;
    public String triggerEventUuid;
    // Set only by the two-argument constructor.
    private boolean abilityAndTriggerOnly;

    public AssignParams() {
    }

    public static AssignParams create(String ability, String triggerEventUUID, ParcelableState listener) {
        return new AssignParams(ability, triggerEventUUID, listener);
    }

    @Override
    public final boolean equals(Object o) {
        if (abilityAndTriggerOnly) {
            return equalsAbilityAndTrigger(o);
        }
        if (o == this) {
            return true;
        }
        if (o instanceof AssignParams) {
            AssignParams other = (AssignParams) o;
            String str = this.ability;
            // The strings are compared null-safely, so two null abilities match. The listener is
            // then compared with its own equals, so this.listener must not be null here.
            if (str == null ? other.ability == null : str.equals(other.ability)) {
                String str2 = this.triggerEventUuid;
                if ((str2 == null ? other.triggerEventUuid == null : str2.equals(other.triggerEventUuid)) && this.listener.equals(other.listener)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (abilityAndTriggerOnly) {
            return hashCodeAbilityAndTrigger();
        }
        String str = this.ability;
        int i = 0;
        // For each field, XOR its hash with the running value, then multiply by 1000003. A null
        // string counts as 0.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.triggerEventUuid;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return ((hashCode ^ i) * 1000003) ^ this.listener.hashCode();
    }

    @Override
    public final String toString() {
        if (abilityAndTriggerOnly) {
            return toStringAbilityAndTrigger();
        }
        String str = this.ability;
        String str2 = this.triggerEventUuid;
        String valueOf = String.valueOf(this.listener);
        // 52 is the length of the fixed text: 21 + 19 + 11 + 1 characters.
        return new StringBuilder(String.valueOf(str).length() + 52 + String.valueOf(str2).length() + String.valueOf(valueOf).length()).append("AssignParams{ability=").append(str).append(", triggerEventUUID=").append(str2).append(", listener=").append(valueOf).append("}").toString();
    }

    public AssignParams(String ability, String triggerEventUUID, ParcelableState listener) {
        this.ability = ability;
        this.triggerEventUuid = triggerEventUUID;
        this.listener = listener;
    }

  /**
   * Only the two-argument constructor sets it. Neither constructor checks for null, yet the
   * two-field equals, hashCode and toString require ability and triggerEventUUID to be non-null.
   */
  public String triggerEventUUID;

  /**
   * Reads triggerEventUUID on both sides, a separate field from the triggerEventUuid used by the
   * three-field mode.
   */
  private boolean equalsAbilityAndTrigger(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssignParams) {
      AssignParams other = (AssignParams) o;
      if (ability.equals(other.ability) && triggerEventUUID.equals(other.triggerEventUUID)) {
        return true;
      }
    }
    return false;
  }

  private int hashCodeAbilityAndTrigger() {
    // 0xf4243 is 1000003 in hex, so this repeats the first two steps of the three-field hash.
    return (ability.hashCode() ^ 0xf4243) * 1000003 ^ triggerEventUUID.hashCode();
  }

  private String toStringAbilityAndTrigger() {
    String ability = this.ability;
    String triggerEventUUID = this.triggerEventUUID;
    int abilityLength = ability.length();
    int uuidLength = triggerEventUUID.length();
    // 41 is the fixed text: 21 + 19 + 1 characters.
    return new StringBuilder(abilityLength + 41 + uuidLength)
        .append("AssignParams{ability=").append(ability)
        .append(", triggerEventUUID=").append(triggerEventUUID)
        .append("}").toString();
  }

  /**
   * Leaves listener and triggerEventUuid null. In this mode only ability and triggerEventUUID
   * carry data.
   */
  public AssignParams(String ability, String triggerEventUUID) {
    this.ability = ability;
    this.triggerEventUUID = triggerEventUUID;
    this.abilityAndTriggerOnly = true;
  }
}
