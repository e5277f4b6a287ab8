/*
 * Plain mutable holder of one assignment's three identifiers, compared by identity.
 */
package unnamed;

public final class AbilityAssignRecord {
    public String abilityId;
    public String triggerEventUuid;
    public String garmentSerialNumber;

}
