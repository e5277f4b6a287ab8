/*
 * Default payload getters for response variants: each one throws UnsupportedOperationException
 * with the getResult() text, so a subclass overrides only the getter that holds its own payload.
 */
package unnamed;

abstract class AbstractFetchAppInfoResponse extends EvalKitResponse {
  @Override
  public String getStatus() {
    throw new UnsupportedOperationException(this.getResult().toString());
  }

  @Override
  public String getMessage() {
    throw new UnsupportedOperationException(this.getResult().toString());
  }

  @Override
  public VersionInfo getResponse() {
    throw new UnsupportedOperationException(this.getResult().toString());
  }
}
