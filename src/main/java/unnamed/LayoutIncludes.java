package unnamed;

/** The included-layouts record of {@link bv} under the name its callers use. */
public class LayoutIncludes extends bv {

    public LayoutIncludes(int bindingCount) {
        super(bindingCount);
    }
}
