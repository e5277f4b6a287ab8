package unnamed;

/**
 * A plain holder. enabled is a boxed Boolean, so it may be null as well as true or false.
 */
public final class AbilityDetails {
    /**
     * Ability's Id
     */
    public String abilityId;

    /**
     * Ability's description
     */
    public String description;

    /**
     * Ability's title
     */
    public String title;

    /**
     * Ability's enabled status
     */
    public Boolean enabled;
}
