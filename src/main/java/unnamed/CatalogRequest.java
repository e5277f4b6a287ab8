package unnamed;

/**
 * Arguments of the ask-me screen, read from its bundle: the ability (ACTION), the gesture
 * (TRIGGER_UUID), the garment serial (GARMENT_SERIAL) and whether the screen was opened from the
 * catalog (IS_CATALOG_SCREEN), in which case the query is saved once the ability is assigned.
 */
public final class CatalogRequest {
  public final String ability;
  public final String triggerEventUuid;
  /** The garment serial number, under the name its callers read. */
  public final String abilityId;
  public final boolean saveQueryOnAssign;

  public CatalogRequest(String ability, String triggerEventUuid, String garmentSerialNumber,
      boolean isMainScreen) {
    this.ability = ability;
    this.triggerEventUuid = triggerEventUuid;
    this.abilityId = garmentSerialNumber;
    this.saveQueryOnAssign = isMainScreen;
  }
}
