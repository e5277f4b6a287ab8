/*
 * A value pair of a ring drawable factory and a content description, with equals and hashCode that
 * accept null in either field and a readable toString.
 */
package unnamed;

/**
 * Represents the content of a ring (the ring picture and the accessibility label).
 */
public final class RingContent {
  /** A factory of the ring drawable */
  public ScalableRingDrawableFactory scalableRingDrawableFactory;

  /** The content to be set as the ContentDescription of the disc. */
  public String contentDescription;

  public RingContent() {}

  public RingContent(
      ScalableRingDrawableFactory scalableRingDrawableFactory,
      String contentDescription) {
    this.scalableRingDrawableFactory = scalableRingDrawableFactory;
    this.contentDescription = contentDescription;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RingContent) {
      RingContent that = (RingContent) o;
      // Two null factories count as equal; otherwise the factory's equals decides. The same rule
      // is then applied to the description.
      if (this.scalableRingDrawableFactory == null
          ? that.scalableRingDrawableFactory == null
          : this.scalableRingDrawableFactory.equals(that.scalableRingDrawableFactory)) {
        if (this.contentDescription == null
            ? that.contentDescription == null
            : this.contentDescription.equals(that.contentDescription)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A null field contributes 0. The hash is the factory hash xor 1000003, times the fixed
    // multiplier, xor the description hash, so contents that are equal under equals get equal
    // hashes.
    int result = (scalableRingDrawableFactory == null)
        ? 0
        : this.scalableRingDrawableFactory.hashCode();
    result ^= 1000003;
    result *= -721379959;
    result ^= (contentDescription == null)
        ? 0
        : this.contentDescription.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    String valueOfScalableRingDrawableFactory = String.valueOf(scalableRingDrawableFactory);
    // ringDrawableFactory is printed from a null value, so that part always reads "null".
    String valueOfRingDrawableFactory = String.valueOf((Object) null);
    String valueOfContentDescription = String.valueOf(contentDescription);

    // The capacity is only a hint and does not change the output.
    return new StringBuilder(
        84 + valueOfScalableRingDrawableFactory.length() +
            valueOfRingDrawableFactory.length() +
            valueOfContentDescription.length())
        .append("RingContent{scalableRingDrawableFactory=")
        .append(valueOfScalableRingDrawableFactory)
        .append(", ringDrawableFactory=").append(valueOfRingDrawableFactory)
        .append(", contentDescription=")
        .append(valueOfContentDescription)
        .append("}").toString();
  }
}
