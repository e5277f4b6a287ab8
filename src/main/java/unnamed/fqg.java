package unnamed;

import java.util.AbstractList;

/**
 * An immutable list whose element count is kept in c; foe holds the elements.
 */
public abstract class fqg<E> extends AbstractList<E> {
    public int c;
}
