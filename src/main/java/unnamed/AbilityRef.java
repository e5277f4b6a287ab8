package unnamed;

/** The id of the ability that a configuration screen shows. */
public final class AbilityRef {
    public final String id;

    public AbilityRef(String id) {
        this.id = id;
    }
}
