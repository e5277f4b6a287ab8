package unnamed;

/**
 * Holds one Counter reference, fixed at construction.
 */
public final class ModelHolder2 {

    public final Counter model;

    public ModelHolder2(
            Counter model) {
        this.model = model;
    }
}
