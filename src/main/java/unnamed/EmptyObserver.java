/*
 * Callback3 that discards both outcomes: errors are ignored, and a success value is only cast to
 * VersionInfo, which throws ClassCastException for any other type.
 */
package unnamed;

public final class EmptyObserver implements Callback3 {

  public EmptyObserver() {}

  @Override
  public final void onError2(int code, Object ob) {}
  
  @Override
  public final void onSuccess(Object object) {
    object = ((VersionInfo) object);
  }
}
