package unnamed;

/**
 * Plain mutable fields, the same set as Arguments2. The two flags stay null until they are set.
 */
public final class AutoReplySettingsArgumentsBuilder {
  public String abilityId;
  public String garmentSerialNumber;
  public String triggerEventUuid;
  public Boolean isFromProductPage;
  public Boolean isFromCatalogScreen;
}
