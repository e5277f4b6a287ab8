/*
 * Holds one CloudDataAccess reference in a public, mutable field.
 */
package unnamed;

public final class DataHolder {

    public CloudDataAccess data;
}
