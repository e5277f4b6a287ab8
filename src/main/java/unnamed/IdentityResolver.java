package unnamed;

/** Tells which account identity a metric belongs to. */
public interface IdentityResolver {}
