package unnamed;

/** Makes the drawable of an account disc's ring at the size of the disc. */
public interface ScalableRingDrawableFactory {}
