package unnamed;

/** Listens to the data of one account. */
public interface AccountListener {}
