package unnamed;

/** Builds the visual elements of the account menu. */
public interface ElementFactory2 {}
