package unnamed;

/**
 * Holder for the ring dimensions.
 */
public final class RingSpecHolder {
  /**
   * Set once at construction; the holder carries nothing else.
   */
  public final RingDimensions ringDimensions;
  
  public RingSpecHolder(RingDimensions ringDimensions) {
    this.ringDimensions = ringDimensions;
  }
}
