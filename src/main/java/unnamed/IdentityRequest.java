package unnamed;

/** A request to find the account identity that a metric is recorded for. */
public interface IdentityRequest {}
