/*
 * Lists three product types as plain constants, with no fields or methods.
 */
package unnamed;

public enum ProductType2 {
    PARIS_BACKPACK,
    SNAP_TAG,
    LEVIS_2
}
