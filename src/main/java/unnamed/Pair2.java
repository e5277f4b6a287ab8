/*
 * Immutable pair with value equality: two pairs are equal when both parts match under
 * Objects.equals, including nulls. hashCode XORs the two hashes, with null counted as 0, so equal
 * pairs hash alike, and (a, b) and (b, a) also hash alike.
 */
package unnamed;

public final class Pair2<F, S> {
  public final F first;
  public final S second;

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Pair2)) {
      return false;
    } else {
      Pair2 it = (Pair2) o;
      return java.util.Objects.equals(it.first, this.first) && java.util.Objects.equals(it.second, this.second);
    }
  }

  @Override
  public final int hashCode() {
    F first = this.first;
    int firstHash = first == null ? 0 : first.hashCode();
    S second = this.second;
    return firstHash ^ (second != null ? second.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "Pair{" + this.first + " " + this.second + "}";
  }

  public Pair2(F first, S second) {
    this.first = first;
    this.second = second;
  }
}
