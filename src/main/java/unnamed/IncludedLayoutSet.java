package unnamed;

/** The included-layouts record of {@link IncludedLayoutsRecord} under the name its callers use. */
public class IncludedLayoutSet extends IncludedLayoutsRecord {

    public IncludedLayoutSet(int bindingCount) {
        super(bindingCount);
    }
}
