/*
 * DELETE_QUERY navigation event carrying a DeleteQueryParams with a dialog model and its
 * positive-button listener.
 */
package unnamed;

public final class DeleteQueryNavigation extends NavigationActionBase2 {

  private final DeleteQueryParams deleteQueryParams;

  @Override
  public final NavigationType2 getType() {
    return NavigationType2.DELETE_QUERY;
  }

  @Override
  public final boolean equals(Object o) {
    // Matches any AskNavigation of type DELETE_QUERY with equal params, whatever its class. The
    // hash comes from the params alone, so equal events share it.
    if (o instanceof AskNavigation) {
      AskNavigation other = (AskNavigation) o;
      if (NavigationType2.DELETE_QUERY == other.getType()
          && deleteQueryParams.equals(other.getDeleteQueryParams())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return deleteQueryParams.hashCode();
  }

  @Override
  public final String toString() {
    return "Navigation{deleteQuery=" + deleteQueryParams + "}";
  }

  public DeleteQueryNavigation(DeleteQueryParams deleteQueryParams) {
    this.deleteQueryParams = deleteQueryParams;
  }

  @Override public final DeleteQueryParams getDeleteQueryParams() {
    return deleteQueryParams;
  }
}
