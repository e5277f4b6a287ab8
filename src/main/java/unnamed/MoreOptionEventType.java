/*
 * Kinds of more-option events: an option click or opening details.
 */
package unnamed;

public enum MoreOptionEventType {
    MORE_OPTION_CLICK,
    OPEN_DETAILS
}
