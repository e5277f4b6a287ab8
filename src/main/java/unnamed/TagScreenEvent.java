/*
 * Tag screen event exposing the screen action it carries.
 */
package unnamed;

public abstract class TagScreenEvent {
    public abstract TagScreenAction action();
}
