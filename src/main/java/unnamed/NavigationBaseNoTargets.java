/*
 * Tag navigation base: forgetTagParams() and tagDetailsParams() both throw
 * UnsupportedOperationException naming type(), for kinds that carry neither value.
 */
package unnamed;

abstract class NavigationBaseNoTargets extends NavigationBase {
  public NavigationBaseNoTargets() {
  }

  @Override public ForgetTagParams forgetTagParams() {
    throw new UnsupportedOperationException(this.type().toString());
  }

  @Override public NavigationOtherTarget tagDetailsParams() {
    throw new UnsupportedOperationException(this.type().toString());
  }
}
