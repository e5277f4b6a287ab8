/*
 * Empty final subclass of BaseImpl that adds no members.
 */
package unnamed;

public final class DefaultImpl extends BaseImpl {}
