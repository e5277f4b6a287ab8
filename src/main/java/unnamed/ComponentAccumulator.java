package unnamed;

import java.util.Set;

/** Adds each component to the set that is being gathered. */
public final class ComponentAccumulator implements Combiner<Set<Component>, Component, Set<Component>> {
    public static final ComponentAccumulator INSTANCE = new ComponentAccumulator();

    private ComponentAccumulator() {
    }

    @Override
    public final Set<Component> combine(Set<Component> components, Component component) {
        components.add(component);
        return components;
    }
}
