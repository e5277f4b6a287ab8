package unnamed;

/** The visual elements of the account menu. */
public interface ElementSource {}
