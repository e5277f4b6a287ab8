package unnamed;

/**
 * Wrapper class for model information
 */

public final class ModelHolder {
    public final DataType2 model;

    /**
     * Stores the model reference as given; the field cannot be reassigned.
     */
    public ModelHolder(DataType2 model) {
        this.model = model;
    }
}
