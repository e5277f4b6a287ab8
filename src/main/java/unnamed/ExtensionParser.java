package unnamed;

/** Reads one extension of a metrics record. */
public interface ExtensionParser<T, E> {}
