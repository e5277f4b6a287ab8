package unnamed;

/** Matches activity results with request code 3. */
public final class UpgradeInProgressPredicate implements Filter {

  @Override
  public final boolean apply(Object obj) {
    // Any object that is not an ActivityResult throws ClassCastException here.
    return ((ActivityResult) obj).requestCode == 3;
  }
}
