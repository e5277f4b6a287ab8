package unnamed;

/**
 * The base of API options that are compared by value: besides their own values they carry one
 * flag, which their equals and hashCode take in. Nothing in the code sets it, so it stays false.
 */
public abstract class AbstractOptions {
  public boolean flag;
}
