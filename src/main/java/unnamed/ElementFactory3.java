package unnamed;

/** Builds the logged visual elements of the account menu. */
public interface ElementFactory3 {}
