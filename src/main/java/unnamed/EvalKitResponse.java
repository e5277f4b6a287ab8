/*
 * Abstract result of an eval kit request: version info, status, message and result kind.
 */
package unnamed;

public abstract class EvalKitResponse {
  public abstract VersionInfo getResponse();

  public abstract String getStatus();

  public abstract String getMessage();

  public abstract EvalKitResult getResult();
}
