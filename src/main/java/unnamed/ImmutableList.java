package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** A list fixed at creation: reads pass through, every change throws. */
public class ImmutableList<E> extends AbstractList<E> {
  private static final ImmutableList<Object> EMPTY = new ImmutableList<>(Collections.emptyList());

  private final List<E> items;

  ImmutableList(List<E> items) {
    this.items = Collections.unmodifiableList(items);
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> of() {
    return (ImmutableList<E>) EMPTY;
  }

  @SafeVarargs
  public static <E> ImmutableList<E> of(E... items) {
    return new ImmutableList<>(new ArrayList<>(Arrays.asList(items)));
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableList<E> copyOf(Collection<? extends E> items) {
    if (items instanceof ImmutableList) {
      return (ImmutableList<E>) items;
    }
    return new ImmutableList<>(new ArrayList<E>(items));
  }

  public static <E> Builder<E> builder() {
    return new Builder<>();
  }

  public static <E> Builder<E> j() {
    return builder();
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  /** Collects items in order, then makes an {@link ImmutableList} of them. */
  public static class Builder<E> extends ImmutableListBuilder<E> {
    @Override
    public Builder<E> add(E item) {
      super.add(item);
      return this;
    }

    @Override
    public Builder<E> addAll(Iterable<? extends E> items) {
      super.addAll(items);
      return this;
    }
  }

  public java.util.Iterator<E> unmodifiableIterator() {
    return items.iterator();
  }
}
