/*
 * Single shared ADD_PRODUCT edge case. The private constructor allows only INSTANCE, and equals
 * and hashCode use identity, so comparisons are reference checks.
 */
package unnamed;

public final class AddProductEdgeCase extends EdgeCase {

  public static final AddProductEdgeCase INSTANCE = new AddProductEdgeCase();

  private AddProductEdgeCase() {}

  @Override
  public EdgeCaseAction getAction() {
    return EdgeCaseAction.ADD_PRODUCT;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(this);
  }

  @Override
  public boolean equals(Object o) {
    return o == this;
  }

  @Override
  public String toString() {
    return "EdgeCase{addProduct}";
  }
}
