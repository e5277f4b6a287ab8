package unnamed;

import java.util.List;

/** The list that an ImmutableListBuilder builds; size is its length. */
public final class RegularImmutableList<E> extends ImmutableList<E> {
  public final int size;

  RegularImmutableList(List<E> items) {
    super(items);
    this.size = items.size();
  }
}
