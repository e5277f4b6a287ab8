/*
 * Mutable holder of Arguments2's five values; the boxed Booleans let every field stay null.
 */
package unnamed;

public final class PartialArguments {

    public String abilityId;

    public String garmentSerialNumber;

    public String triggerEventUuid;

    public Boolean isFromProductPage;

    public Boolean isFromCatalogScreen;
}
