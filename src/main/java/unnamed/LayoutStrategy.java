package unnamed;

/**
 * A layout adjustment applied to the footer.
 */
public class LayoutStrategy {

    final PolicyFooterView footer;

    public LayoutStrategy(PolicyFooterView footerView) {
        footer = footerView;
    }

    /**
     * Does nothing by default; subclasses override it to rearrange the footer.
     */
    public void applyLayout() {

    }
}
