/*
 * Holds one CloudDataAccess reference, final and set at construction.
 */
package unnamed;

public final class ModelHolder3 {
    public final CloudDataAccess model;

    public ModelHolder3(CloudDataAccess model) {
        this.model = model;
    }
}
