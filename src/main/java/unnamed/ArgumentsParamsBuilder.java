package unnamed;

/**
 * Plain mutable fields, the same set as ArgumentsParams. The flag stays null until it is set.
 */
public final class ArgumentsParamsBuilder {
  public String ability;
  public String triggerEventUuid;
  public String serialNumber;
  public Boolean isFromCatalogScreen;
}
