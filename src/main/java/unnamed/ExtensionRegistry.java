package unnamed;

/** The extension parsers of a metrics record, by field number. */
public interface ExtensionRegistry<T> extends Wrapper<T> {}
