package unnamed;

/** Gives a new AssistantLauncher on each get. */
public final class AssistantLauncherFactory implements Factory<AssistantLauncher> {
  public static final AssistantLauncherFactory INSTANCE = new AssistantLauncherFactory();

  @Override
  public final AssistantLauncher get() {
    return new AssistantLauncher();
  }
}
