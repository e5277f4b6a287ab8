package unnamed;

/**
 * Plain mutable fields, the same set as Identity's arguments. The flag stays null until it is set.
 */
public final class AbilityArgumentsBuilder {
  public String abilityId;
  public String triggerEventUuid;
  public Boolean isFromCatalogScreen;
}
