package unnamed;

/** The included-layouts record of {@link bv} under the name its callers use. */
public class IncludedLayoutSet extends bv {

    public IncludedLayoutSet(int bindingCount) {
        super(bindingCount);
    }
}
