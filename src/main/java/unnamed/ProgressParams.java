/*
 * Value holder for the progress number shown on the update screen, compared and hashed by that
 * number alone.
 */
package unnamed;

/** Progress shown on the update screen. */
public final class ProgressParams {

  /** The current progress. */
  public int progress;

  public ProgressParams() {}

  public static ProgressParams create(int progress) {
    return new ProgressParams(progress);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProgressParams) {
      ProgressParams other = (ProgressParams) o;
      if (progress == other.progress) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString() {
    return "ProgressParams{progress=" + progress + "}";
  }

  public ProgressParams(int progress) {
    this.progress = progress;
  }

  @Override
  public int hashCode() {
    // XOR with a fixed constant keeps equal progress values at equal hashes, matching equals.
    return progress ^ 0xf4243;
  }
}
