package unnamed;

import java.util.Comparator;

/** Comparator whose ordering depends on the kind it was created with; kind 13 puts the newest timestamp first. */
public final class SortComparator implements Comparator<Long> {
  private final int comparatorKind;

  public SortComparator(int comparatorKind) {
    this.comparatorKind = comparatorKind;
  }

  @Override
  public final int compare(Long timestamp1, Long timestamp2) {
    // Swapped operands put the newest timestamp first.
    return timestamp2.compareTo(timestamp1);
  }
}
