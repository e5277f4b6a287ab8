package unnamed;

/** The extension of a metrics record that the account menu adds. */
public interface ClientExtension {}
