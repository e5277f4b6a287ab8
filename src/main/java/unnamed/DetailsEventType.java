/*
 * Kinds of details events; opening details is the only one.
 */
package unnamed;

public enum DetailsEventType {
    OPEN_DETAILS
}
