/*
 * Holds one object and gives it value semantics: two wrappers are equal when their values are
 * equal, compared through ObjectUtils.equalsNullSafe, and hashCode and toString forward to that
 * value.
 */
package unnamed;

public final class DisplayCutoutWrapper {

  private final Object value;

  public DisplayCutoutWrapper(Object value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DisplayCutoutWrapper that = (DisplayCutoutWrapper) o;
    return ObjectUtils.equalsNullSafe(value, that.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "DisplayCutoutCompat{" + value + "}";
  }

}
