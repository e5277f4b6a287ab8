package unnamed;

/** Binds the fields of a fragment; ProductPageFragment holds one and reads no member of it yet. */
public final class FieldBinder {}
