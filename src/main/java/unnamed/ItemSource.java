package unnamed;

import java.util.List;

/**
 * Something that hands out its current items.
 */
public interface ItemSource {
    List getItems();
}
