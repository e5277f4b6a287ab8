/*
 * User choices on a consent screen: go back, learn more, or personalize.
 */
package unnamed;

public enum ConsentAction {
    BACK,
    LEARN_MORE,
    PERSONALIZE
}
