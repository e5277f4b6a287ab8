package unnamed;

/** The account listener of an account disc. */
public final class DefaultAccountOwner implements AccountListener {}
