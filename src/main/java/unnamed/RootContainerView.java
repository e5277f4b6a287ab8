package unnamed;

/**
 * The root container of a constraint layout: it places its children like any container, but its
 * own drawn position is not updated by a parent container.
 */
public class RootContainerView extends ContainerView {
}
