/*
 * Payload-free SHOW_SOFT_KEYBOARD variant. INSTANCE is the sole object because the constructor is
 * private, so identity-based equals and identityHashCode stay consistent.
 */
package unnamed;

final class MusicConfigShowSoftKeyboard extends AbstractMusicConfigNavigation {

  static final MusicConfigShowSoftKeyboard INSTANCE = new MusicConfigShowSoftKeyboard();

  @Override
  public final AssignAction2 getAction() {
    return AssignAction2.SHOW_SOFT_KEYBOARD;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private MusicConfigShowSoftKeyboard() {
  }

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "MusicConfigNavigation{showSoftKeyboard}";
  }
}
