/*
 * Holds a single BaseActivity reference that is fixed once construction ends.
 */
package unnamed;

/** A reference wrapper. */
public final class ActivityHolder2 {

  public final BaseActivity activity;

  public ActivityHolder2(BaseActivity activity) {
    this.activity = activity;
  }
}
