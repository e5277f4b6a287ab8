/*
 * Holds one CounterHistory reference, fixed at construction.
 */
package unnamed;

public final class ModelHolder2 {

    public final CounterHistory model;

    public ModelHolder2(
            CounterHistory model) {
        this.model = model;
    }
}
