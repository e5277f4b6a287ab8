/*
 * LIST_TAG outcome that carries VidPidParams. It equals any ListOutcome whose action is LIST_TAG
 * and whose params are equal, and it hashes by the params alone.
 */
package unnamed;

public final class ListTagNavigation extends AbstractTagNavigation {
  private final VidPidParams listTagData;
  @Override
  public final ListScreenAction getAction() { return ListScreenAction.LIST_TAG; }
  @Override
  public final VidPidParams getParams() { return listTagData; }
  public ListTagNavigation(VidPidParams params) { this.listTagData = params; }
  @Override
  public final boolean equals(Object o) {
    if (o instanceof ListOutcome) {
      ListOutcome that = (ListOutcome) o;
      // If listTagData is null, this line and hashCode throw NullPointerException.
      if (ListScreenAction.LIST_TAG == that.getAction() && this.listTagData.equals(that.getParams())) return true;
    }
    return false;
  }
  @Override
  public final int hashCode() {
    return this.listTagData.hashCode();
  }
  @Override
  public final String toString() {
    String data = String.valueOf(this.listTagData);
    // 20 is the length of "Navigation{listTag=" plus the closing brace, so the builder only has to
    // grow by the length of the params text.
    return new StringBuilder(20 + String.valueOf(data).length()).append("Navigation{listTag=").append(data).append("}").toString();
  }
}
