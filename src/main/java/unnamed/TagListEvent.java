/*
 * Tag list event with its action and whether data is present.
 */
package unnamed;

public abstract class TagListEvent {
    public abstract TagListAction action();

    public abstract boolean hasData();
}
