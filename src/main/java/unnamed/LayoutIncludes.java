package unnamed;

/** The included-layouts record of {@link IncludedLayoutsRecord} under the name its callers use. */
public class LayoutIncludes extends IncludedLayoutsRecord {

    public LayoutIncludes(int bindingCount) {
        super(bindingCount);
    }
}
