package unnamed;

/** The model of one visual element of the account menu. */
public interface ElementModel {}
