package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects items in order, then makes an {@link ImmutableList} of them. */
public class ImmutableListBuilder<E> {
  private final List<E> items = new ArrayList<>();

  public ImmutableListBuilder<E> add(E item) {
    items.add(item);
    return this;
  }

  public ImmutableListBuilder<E> addAll(Iterable<? extends E> newItems) {
    for (E item : newItems) {
      items.add(item);
    }
    return this;
  }

  public ImmutableList<E> build() {
    return new RegularImmutableList<>(new ArrayList<>(items));
  }
}
