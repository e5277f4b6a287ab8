/*
 * Payload-free BACK variant. The private constructor makes INSTANCE its only object, so identity
 * equals and identityHashCode agree; callers compare against INSTANCE or test getAction().
 */
package unnamed;

public final class MusicConfigBack extends AbstractMusicConfigNavigation {
  public static final MusicConfigBack INSTANCE = new MusicConfigBack();

  @Override
  public final AssignAction2 getAction() {
    return AssignAction2.BACK;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private MusicConfigBack() {
  }

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "MusicConfigNavigation{back}";
  }
}
